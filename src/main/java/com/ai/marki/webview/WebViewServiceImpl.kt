/*
 * Opens urls either in an outside app through ACTION_VIEW or in InternalWebViewActivity. The
 * internal path can first require a UDB cookie: when one is already held it is saved to the url's
 * domain, otherwise a UDB login runs first. The page opens only after the cookie is saved, and
 * every failure on this path is only logged, with no message to the user.
 */
package com.ai.marki.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ai.marki.user.api.IUdbCookieService
import com.ai.marki.webview.api.WebViewService
import com.dralavo.log.LogHelper
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

@ServiceRegister(serviceInterface = WebViewService::class)
class WebViewServiceImpl : WebViewService {

    override fun openExternalPage(activity: Activity, url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }

        // True when no activity resolves the intent or when starting it throws; either case shows
        // the failure toast.
        val error: Boolean = try {
            val resolve = intent.resolveActivity(activity.packageManager)
            if (resolve != null) {
                activity.startActivity(intent)
                false
            } else {
                true
            }
        } catch (e: Exception) {
            LogHelper.error("WebViewService", e, "openExternalPage fail")
            true
        }

        if (error) {
            ToastUtils.show(R.string.webview_open_external_fail)
        }
    }

    override fun openInternalPage(
        activity: Activity,
        url: String,
        title: String?,
        needCookie: Boolean
    ) {
        // When the cookie service is not registered, nothing opens and the failure is only logged.
        if (needCookie) {
            val userService = Axis.getService(IUdbCookieService::class.java)
            if (userService != null) {
                if (userService.hasUdbCookie()) {
                    saveCookieAndOpen(activity, url, title)
                } else {
                    // The page opens from the login callback, and only when the login reports
                    // success.
                    userService.udbLogin {
                        if (it) {
                            saveCookieAndOpen(activity, url, title)
                        } else {
                            LogHelper.debug(TAG, "openInternalPage udb login fail")
                        }
                    }
                }
            } else {
                LogHelper.debug(TAG, "openInternalPage udbService is null")
            }
        } else {
            InternalWebViewActivity.launch(activity, url, title)
        }
    }

    private fun saveCookieAndOpen(activity: Activity, url: String, title: String?) {
        val userService = Axis.getService(IUdbCookieService::class.java)
        // Looks the service up again, so a missing service counts the same as a failed save and
        // the page is not opened.
        val success = userService != null && userService.saveUdbCookieToDomain(url)
        if (success) {
            LogHelper.debug(TAG, "openInternalPage url = $url, title:$title")
            InternalWebViewActivity.launch(activity, url, title)
        } else {
            LogHelper.debug(
                TAG,
                "openInternalPage saveUdbCookie fail url:$url, title: $title"
            )
        }
    }

    companion object {
        private const val TAG = "WebViewServiceImpl"
    }
}
