package o8

import com.yy.platform.loginlite.ILog
import tv.athena.klog.api.KLog

/** The sign-in core's log, handed on to KLog. */
class AuthCoreCallback : ILog {
    override fun i(tag: String, msg: String) {
        KLog.i(tag, msg)
    }
}
