/*
 * Process-wide logger that prefixes every message with the calling thread's id and name and hands
 * it to a replaceable delegate, which starts as the logcat-backed AndroidLogger.
 */
package com.galvolia.glcore.utils

object LogDispatcher : Logger {

    private var delegate: Logger = AndroidLogger()

    /**
     * The new delegate receives all later calls, including those made through the level helpers
     * below.
     */
    fun setLogger(logger: Logger) {
        delegate = logger
    }

    override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
        // For example, "hi" logged from thread 1 named "main" reaches the delegate as
        // "[1:main]:hi".
        delegate.log(
            level,
            tag,
            "[${Thread.currentThread().id}:${Thread.currentThread().name}]:$msg",
            tr
        )
    }

    fun verbose(tag: String, msg: String, tr: Throwable? = null) {
        log(Logger.VERBOSE, tag, msg, tr)
    }

    fun debug(tag: String, msg: String, tr: Throwable? = null) {
        log(Logger.DEBUG, tag, msg, tr)
    }

    fun info(tag: String, msg: String, tr: Throwable? = null) {
        log(Logger.INFO, tag, msg, tr)
    }

    fun warn(tag: String, msg: String, tr: Throwable? = null) {
        log(Logger.WARN, tag, msg, tr)
    }

    fun error(tag: String, msg: String, tr: Throwable? = null) {
        log(Logger.ERROR, tag, msg, tr)
    }
}
