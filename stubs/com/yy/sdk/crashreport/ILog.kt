package com.yy.sdk.crashreport

import android.util.Log

/**
 * Stand-in for the crash-report SDK's log hook (the SDK is not served): the SDK writes its own
 * log lines through the ILog it is given; by default they go to logcat.
 */
interface ILog {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
