/*
 * Contract for a loading indicator: its view, caption text and hidden-state notifications.
 */
package com.ai.marki.common.widget

import android.view.View

/**
 * 加载动画
 */
interface LoadingView {
    fun getView(): View?

    fun setText(text: CharSequence?)

    fun onHiddenChanged(hidden: Boolean)
}
