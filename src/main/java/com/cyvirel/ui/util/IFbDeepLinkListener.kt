package com.cyvirel.ui.util

import android.net.Uri

/**
 * Receives deep links; extendParam may be null.
 */
interface IFbDeepLinkListener {

    /**
     * 处理深度链接回调
     * @param uri 跳转链接
     * @param extendParam 携带参数
     */
    fun handleFbDeepLink(uri: Uri, extendParam: HashMap<String, Any>?)
}
