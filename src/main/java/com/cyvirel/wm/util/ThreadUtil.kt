package com.cyvirel.wm.util

import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread (the data sources' values are set there) and cancels it.
 */
internal object ThreadUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    fun post(task: () -> Unit) {
        mainHandler.post(task)
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    fun cancel(task: Runnable) {
        mainHandler.removeCallbacks(task)
    }
}
