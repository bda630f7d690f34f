package com.yy.sdk.crashreport.anr

import android.content.Context

/**
 * Stand-in for the crash-report SDK's ANR watch (not served). The main-thread watchdog is not
 * rebuilt: start() watches nothing, so the listener is never told of an ANR.
 */
class ANRDetector(context: Context, listener: ANRListener) {

    interface ANRListener {
        fun onAnr(stackTrace: String) {}
    }

    fun start() {
    }
}
