package tv.athena.filetransfer.impl.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Started by updateForeground through ForegroundServiceHelper. Binding returns a LocalBinder that
 * gives in-process clients this instance.
 */
class ForegroundAssistService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return LocalBinder()
    }

    inner class LocalBinder : Binder() {
        /**
         * Return this instance of ForegroundAssistService so clients can call public methods.
         */
        val service: ForegroundAssistService
            get() = this@ForegroundAssistService
    }
}
