/*
 * Sends UI log lines to the UILog set through setUiLog, and otherwise to Android's Log after
 * formatting them with LogFormatter.
 */
package log

import android.util.Log
import ba.LogFormatter
import tv.athena.util.log.UILog

object UiLogHelper {
    private var uiLog: UILog? = null

    @JvmStatic
    fun logInfo(tag: String, format: String, vararg args: Any?) {
        uiLog?.i(tag, format, *args) ?: Log.i(tag, LogFormatter.format(format, *args))
    }

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String, format: String, error: Throwable? = null, vararg args: Any?) {
        uiLog?.e(tag, format, error, *args) ?: Log.e(
            tag,
            if (error != null)
                LogFormatter.format("$format \nException occurs at ${Log.getStackTraceString(error)}", *args)
            else
                LogFormatter.format(format, *args)
        )
    }

    fun setUiLog(uiLog: UILog?) {
        this.uiLog = uiLog
    }
}
