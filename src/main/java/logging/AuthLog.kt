package logging

import tv.athena.klog.api.KLog

/** Log of the sign-in flows, under one tag. */
object AuthLog {
    private const val TAG = "Auth"

    fun info(msg: String) = KLog.i(TAG, msg)
}
