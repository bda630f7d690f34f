/*
 * Keeps one repeating system alarm that broadcasts the refresh-config action at the interval
 * stored in AppConfig. initIfNeeded starts setup once. After a one-second delay on a coroutine
 * task, setup schedules the alarm and registers a callback so that a change to
 * refresh_interval_time reschedules it. Each scheduling cancels the matching earlier PendingIntent
 * before setting the new one.
 */
package tv.athena.config.manager.trigger

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import tv.athena.config.manager.AppConfig
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.TimeUnits
import tv.athena.util.taskexecutor.CoroutinesTask

class RefreshConfigTimer {

    private val requestCode = 11112222
    private var initialized = false

    fun startAsyncInit() {
        CoroutinesTask {
            scheduleRefreshWithContext()
            registerKeyListener()
        }.runDelay(1000)
    }

    fun initIfNeeded() {
        if (!initialized) {
            initialized = true
            startAsyncInit()
        }
    }

    private fun registerKeyListener() {
        KLog.i("AppConfig", "register Key %s Changed Event! ", "refresh_interval_time")
        AppConfig.addKeyChangedCallBack("refresh_interval_time",
            object : ConfigKeyChangedCallBack {
                override fun keyChanged(valuse: String) {
                    KLog.i("AppConfig", "Key %s Changed! ", "refresh_interval_time")
                    scheduleRefreshWithContext()
                }
            })
    }

    private fun setRepeatingAlarm(context: Context) {
        KLog.i("AppConfig", "set repeating refresh config Alarm  ")
        val intent = Intent(RefreshConfigReceiver.ACTION_REFRESH_CONFIG).setPackage(context.packageName)
        val broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // interval is stored in seconds
        val l = AppConfig.getLong("refresh_interval_time", TimeUnits.Hours.toSeconds(6)) * 1000

        // The same request code and intent match the earlier PendingIntent, so cancelling drops
        // the old schedule before the new interval applies.
        alarmManager.cancel(broadcast)
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), l, broadcast)
    }

    private fun scheduleRefreshWithContext() {
        // Does nothing when no app context is available.
        RuntimeInfo.appContext()?.let { setRepeatingAlarm(it) }
    }

}
