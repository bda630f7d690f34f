/*
 * Moves a Service into the foreground with help from a bound ForegroundAssistService. When
 * ForegroundAssistConnection connects, both services call startForeground with the same id, this
 * process's pid, and one shared notification. The assist service then leaves the foreground with
 * its notification removed. The connection held in the connection field is then unbound and
 * cleared. stopForeground takes the wrapped service out of the foreground.
 */
package tv.athena.filetransfer.impl.util

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.Process
import tv.athena.filetransfer.impl.service.FileTransferProcess
import tv.athena.filetransfer.impl.service.ForegroundAssistService
import tv.athena.klog.api.KLog

class ForegroundServiceHelper(
    service: Service
) {

    val service = service
    companion object {
        val pid = Process.myPid()
    }
    private var connection: ForegroundAssistConnection? = null
    inner class ForegroundAssistConnection : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            KLog.i("ServiceForegroundHelper","onServiceConnected")
            // Assumes the binder comes from ForegroundAssistService.LocalBinder; any other binder
            // throws ClassCastException.
            val assistService = (binder as ForegroundAssistService.LocalBinder).service
            val notification = createNotification(10211211)
            // If createNotification returned null, neither service enters the foreground, but the
            // assist service is still stopped and unbound.
            notification?.let {
                assistService.startForeground(pid, it)
                service?.startForeground(pid, it)
            }
            assistService.stopForeground(true)
            val conn = connection
            if (conn != null) {
                service?.unbindService(conn)
                connection = null
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {
            KLog.d("ServiceForegroundHelper","onServiceDisconnected")
        }
    }

    fun createNotification(iconId: Int): Notification? {
        // Any exception while building the intent or the notification yields null instead of
        // propagating.
        try {
            // FLAG_IMMUTABLE is added only on API 23 and higher.
            val pendingIntentFlag: Int =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getActivity(service, 0, Intent(service, FileTransferProcess::class.java), pendingIntentFlag)
            val builder = Notification.Builder(service)
                .setSmallIcon(iconId)
                .setContentIntent(pendingIntent)
            return builder.build()
        }catch (e: Exception){
           return null
        }
    }

    fun startForegroundAssist(assistServiceCls: Class<*>) {
        // Only builds a notification; the assist service class is not used.
        createNotification(0)
    }

    fun stopForeground() {
        service?.stopForeground(true)
    }

}
