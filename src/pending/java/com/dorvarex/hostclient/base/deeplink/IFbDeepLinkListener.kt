/*
 * Receives a deep-link launch URI with optional extra parameters.
 */
package com.dorvarex.hostclient.base.deeplink

import android.net.Uri

interface IFbDeepLinkListener {
    /**
     * 处理框架的deeplink启动事件
     */
    fun handleFbDeepLink(uri: Uri, extendParam: HashMap<String, Any>?): Unit
}
