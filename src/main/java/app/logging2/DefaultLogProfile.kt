/*
 * Log profile that sends service log output through KLogOutput and reports logcat output as
 * disabled.
 */
package app.logging2

import com.yy.platform.baseservice.profile.LogProfile

class DefaultLogProfile: LogProfile {
    override fun getLog(): LogProfile.ILog {
        return KLogOutput()
    }

    override fun isLogCat(): Boolean {
        return false
    }

    override fun logPath(): String {
        return ""
    }
}
