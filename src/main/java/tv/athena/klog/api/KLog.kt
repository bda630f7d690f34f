package tv.athena.klog.api

import android.util.Log
import ba.LogFormatter

/**
 * The app's logging front: formats the message with its arguments (String.format style, as the
 * callers write them) and writes it to the Android log, or, once the log service has applied its
 * config, hands the line to the service's file log ([fileLog]).
 */
object KLog {

    /** Set by the log service when its config is applied; until then lines go to the Android log. */
    @Volatile
    var fileLog: ((priority: Int, tag: String, msg: String, tr: Throwable?, args: Array<out Any?>) -> Unit)? = null

    @JvmStatic
    fun v(tag: String, msg: String, vararg args: Any?) = log(Log.VERBOSE, tag, msg, null, args)

    @JvmStatic
    fun d(tag: String, msg: String, vararg args: Any?) = log(Log.DEBUG, tag, msg, null, args)

    @JvmStatic
    fun i(tag: String, msg: String, vararg args: Any?) = log(Log.INFO, tag, msg, null, args)

    @JvmStatic
    fun w(tag: String, msg: String, vararg args: Any?) = log(Log.WARN, tag, msg, null, args)

    @JvmStatic
    fun e(tag: String, msg: String, vararg args: Any?) = log(Log.ERROR, tag, msg, null, args)

    @JvmStatic
    fun e(tag: String, msg: String, tr: Throwable?, vararg args: Any?) = log(Log.ERROR, tag, msg, tr, args)

    private fun log(priority: Int, tag: String, msg: String, tr: Throwable?, args: Array<out Any?>) {
        fileLog?.let { return it(priority, tag, msg, tr, args) }
        val text = LogFormatter.format(msg, *args)
        Log.println(priority, tag, if (tr == null) text else text + '\n' + Log.getStackTraceString(tr))
    }
}
