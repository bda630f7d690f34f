/*
 * Passes a click on to onThrottledClick only when more than intervalTime milliseconds have passed
 * since the last click that was let through.
 */
package com.cyvirel.wmeditor.util

import android.view.View

/**
 * 不可重入的点击
 */
abstract class ThrottledClickListener(private val intervalTime: Long) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // With intervalTime 500 and the last accepted click at 1000, a click at 1500 is dropped,
        // because the gap must exceed the interval, not just equal it.
        if (currentTimeMillis - lastClickTime > intervalTime) {
            lastClickTime = currentTimeMillis
            onThrottledClick()
        }
    }

    abstract fun onThrottledClick()
}
