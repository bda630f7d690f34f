/*
 * Writes each incoming log message to KLog at info level under the "Service" tag, and logs a null
 * message as an empty string.
 */
package app.logging2

import com.yy.platform.baseservice.profile.LogProfile

import tv.athena.klog.api.KLog

class KLogOutput : LogProfile.ILog {
    override fun outputLog(msg: String?) {
        KLog.i("Service", msg ?: "")
    }
}
