package com.ai.marki.common.widget

import android.view.View

/**
 * textId 0 means empty text; reset false only updates the text of a view already shown.
 */
interface LoadingViewOperation {
    /**
     * 展示 Loading
     *
     * @param textId 文本ID
     * @param parent 父布局
     */
    fun showLoading(
        textId: Int = 0,
        parent: View? = null,
        reset: Boolean = true,
    )

    /**
     * 展示 Loading
     *
     * @param text 文本
     * @param parent 父布局
     */
    fun showLoading(
        text: CharSequence?,
        parent: View? = null,
        reset: Boolean = true,
    )

    /**
     * 隐藏Loading
     */
    fun hideLoading()

    /**
     * 立即关闭 Loading
     */
    fun hideLoadingImmediately()
}
