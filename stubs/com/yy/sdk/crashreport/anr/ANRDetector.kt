package com.yy.sdk.crashreport.anr

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the crash-report SDK's ANR watch (not served). The main-thread watchdog is not
 * rebuilt: start() records the detector, and [onAnr] hands an ANR to its listener and keeps it.
 */
class ANRDetector(context: Context, private val listener: ANRListener) {

    interface ANRListener {
        fun onAnr(stackTrace: String) {}
    }

    fun start() {
        started.add(this)
    }

    fun onAnr(stackTrace: String) {
        anrs.add(stackTrace)
        listener.onAnr(stackTrace)
    }

    companion object {
        val started = CopyOnWriteArrayList<ANRDetector>()
        val anrs = CopyOnWriteArrayList<String>()
    }
}
