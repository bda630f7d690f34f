/*
 * Passes a deep-link URI and optional extra parameters to one settable listener. A null URI or an
 * unset listener makes the call do nothing.
 */
package com.cyvirel.ui.util

import android.content.Context
import android.net.Uri

/**
 * @Description:分发
 */
object DeepLinkDispatcher {

    @JvmField
    var deepLinkListener: IFbDeepLinkListener? = null

    fun openDeepLink(context: Context?, uri: Uri?) {
        dispatchDeepLink(context, uri, null)
    }

    fun dispatchDeepLink(context: Context?, uri: Uri?, extendParam: HashMap<*, *>?) {
        if (uri == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        deepLinkListener?.handleFbDeepLink(uri, extendParam as HashMap<String, Any>?)
    }
}
