/*
 * Logger for LogManager that forwards each message to KLog at the matching Android priority, using
 * the tag "Marki" when none is given.
 */
package com.ai.marki.common.app

import com.dralavo.log.BaseLogger
import tv.athena.klog.api.KLog

class LogPrinter : BaseLogger() {
    override fun writeLog(priority: Int, tag: String?, msg: String, tr: Throwable?) {
        val tagString = if (tag != null) {
            tag
        } else {
            "Marki"
        }
        // ASSERT is written at error level, other priorities are dropped, and only the message
        // text is forwarded without tr.
        when (priority) {
            android.util.Log.VERBOSE -> KLog.v(tagString, msg)
            android.util.Log.DEBUG -> KLog.d(tagString, msg)
            android.util.Log.INFO -> KLog.i(tagString, msg)
            android.util.Log.WARN -> KLog.w(tagString, msg)
            android.util.Log.ERROR -> KLog.e(tagString, msg)
            android.util.Log.ASSERT -> KLog.e(tagString, msg)
        }
    }

}
