package com.yy.sdk.crashreport

import android.util.Log

/**
 * Stand-in for the crash-report SDK's log hook (the SDK is not served): the SDK writes its own
 * log lines through the ILog it is given; by default they go to logcat.
 */
interface ILog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun e(tag: String, msg: String, tr: Throwable? = null) {
        Log.e(tag, msg, tr)
    }
}
