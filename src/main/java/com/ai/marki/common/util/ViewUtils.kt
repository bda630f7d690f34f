/*
 * Adds a click listener that drops clicks arriving too soon after the previous click on the same
 * view.
 */
package com.ai.marki.common.util

import android.util.SparseArray
import android.view.View

/**
 * One map shared by all views, keyed by hashCode and created on first use.
 */
private val viewClickTimeMap = lazy { SparseArray<Long>() }

/**
 * 防止快速重复点击：距上次点击未超过 intervalDuration 毫秒时不触发回调，但仍会刷新点击时间。
 */
fun View.setOnClickThrottleFirst(intervalDuration: Long, onClickListener: (View) -> Unit) {
    this.setOnClickListener {
        val viewHashCode = this.hashCode()
        val lastClickTime = viewClickTimeMap.value.get(viewHashCode) ?: 0L
        // With an interval of 500, clicks at 0, 300 and 700 ms fire only the first, because the
        // time is refreshed after every click.
        if (System.currentTimeMillis() - lastClickTime > intervalDuration) {
            onClickListener.invoke(this)
        }
        viewClickTimeMap.value.put(viewHashCode, System.currentTimeMillis())
    }
}
