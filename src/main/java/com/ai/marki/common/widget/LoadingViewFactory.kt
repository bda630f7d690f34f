/*
 * Creates loading indicators; when the result is null, the delegate shows nothing.
 */
package com.ai.marki.common.widget

interface LoadingViewFactory {
    /**
     * 创建一个加载view
     */
    fun onCreateLoadingView(): LoadingView?
}
