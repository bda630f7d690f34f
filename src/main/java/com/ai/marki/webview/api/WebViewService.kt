/*
 * Declares two page-opening calls on an Activity; the internal one adds an optional title and
 * cookie flag.
 */
package com.ai.marki.webview.api

import android.app.Activity

interface WebViewService {

    fun openInternalPage(activity: Activity, url: String, title: String? = null, needCookie: Boolean = false)

    fun openExternalPage(activity: Activity, url: String)
}
