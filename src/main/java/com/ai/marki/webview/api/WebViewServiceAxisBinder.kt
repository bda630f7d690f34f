/*
 * Lets Axis build WebViewService; each buildAxisPoint call returns a new WebViewServiceImpl and
 * ignores the class argument.
 */
package com.ai.marki.webview.api

import com.ai.marki.webview.WebViewServiceImpl
import tv.athena.core.axis.AxisProvider

class `WebViewService$$AxisBinder` : AxisProvider<WebViewService> {
    override fun buildAxisPoint(clazz: Class<WebViewService>): WebViewService {
        return WebViewServiceImpl()
    }
}
