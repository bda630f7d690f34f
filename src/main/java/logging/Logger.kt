package logging

import tv.athena.klog.api.KLog

/** Log of the third-party sign-in flow, under one tag. */
object Logger {
    private const val TAG = "Auth.ThirdParty"

    fun info(msg: String) = KLog.i(TAG, msg)

    fun warn(msg: String, tr: Throwable?) = KLog.w(TAG, "$msg $tr")

    fun error(msg: String, tr: Throwable?) = KLog.e(TAG, msg, tr)
}
