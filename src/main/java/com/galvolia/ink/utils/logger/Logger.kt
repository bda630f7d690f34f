/*
 * Sends SDK log calls to a replaceable delegate and falls back to Android logcat when no delegate
 * is set.
 */
package com.galvolia.ink.utils.logger

import android.util.Log

/**
 * The SDK's one logger: writes to the delegate set by WatermarkSdk.setLogger, else to logcat.
 */
object Logger {
    /**
     * While this is null, every call goes to logcat.
     */
    private var delegate: WatermarkLog? = null

    val instance: Logger get() = this
    val logger: Logger get() = this

    fun setDelegate(log: WatermarkLog?) {
        delegate = log
    }

    /**
     * A null delegate falls through the elvis to the logcat call at the same level.
     */
    fun d(tag: String, message: String) = delegate?.d(tag, message) ?: run { Log.d(tag, message); Unit }
    fun i(tag: String, message: String) = delegate?.i(tag, message) ?: run { Log.i(tag, message); Unit }
    fun w(tag: String, message: String) = delegate?.w(tag, message) ?: run { Log.w(tag, message); Unit }
    fun e(tag: String, message: String, t: Throwable? = null) {
        // The stack trace is folded into the text because the delegate's e receives only a message
        // string.
        val text = if (t == null) message else message + "\n" + Log.getStackTraceString(t)
        delegate?.e(tag, text) ?: Log.e(tag, text)
    }

    /**
     * Each alias forwards to d, i, w or e, so the delegate-or-logcat choice is made only there.
     */
    fun debug(tag: String, message: String) = d(tag, message)
    fun log(tag: String, message: String) = d(tag, message)
    fun info(tag: String, message: String) = i(tag, message)
    fun warn(tag: String, message: String) = w(tag, message)
    fun warning(tag: String, message: String) = w(tag, message)
    fun error(tag: String, message: String, t: Throwable? = null) = e(tag, message, t)
}
