/*
 * Shows a web page for changing the account's bound phone number inside a WebView and closes once
 * the page reports a result. onPreToolbarSetup sets up the WebView, then loads a URL whose query
 * carries app, language, user and ticket values. https requests to the bind page's host also carry
 * a set of request headers. Page start and finish drive a coroutine that fills the progress bar,
 * link clicks go to the Router first, and load errors switch to a bundled error page. The page's
 * script calls JsBridge.invoke, which shows a toast, refreshes bind state on success and finishes
 * the activity.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.sArea
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.R
import com.ai.marki.user.databinding.UserBindPhoneNumberH5FragmentBinding
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.auth.api.Auth
import tv.athena.core.axis.Axis
import tv.athena.util.DeviceUtil
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils
import account.UserSession

class ChangeBindPhoneNumH5Activity : BaseActivity() {

    private val binding: UserBindPhoneNumberH5FragmentBinding by ViewBindingDelegate { activity ->
        UserBindPhoneNumberH5FragmentBinding.bind(ActivityBindingUtils.getRootView(activity))
    }

    /**
     * The coroutine that advances the progress bar, kept so startProgress can tell whether one is
     * already running and stopProgress can cancel it.
     */
    private var progressJob: Job? = null

    companion object {
        private const val TAG = "ChangeBindPhoneNumH5Activity"
        private const val WEB_ERROR_FILE = "file:///android_asset/web_error.html"
        private const val BIND_PAGE_URL = "https://account.example/aq/mobile/bind/index.do"

        /**
         * Starts the screen with no extras, because every value the page needs is read from shared
         * objects when the URL and headers are built.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ChangeBindPhoneNumH5Activity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The WebView must be set up before the first load so the bridge, settings and clients are in
     * place for that request.
     */
    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        initWebView()
        loadPage(buildBindUrl())
    }

    /**
     * Builds BIND_PAGE_URL plus a query string from the map below. Entries whose value is null are
     * skipped, and the order of parameters follows HashMap iteration order, not the order they are
     * written in.
     */
    fun buildBindUrl(): String {
        return buildString {
            append(BIND_PAGE_URL)
            val params = hashMapOf<String?, Any?>(
                "appid" to AppIdProvider.appId,
                "callback" to "js",
                "lang" to DeviceUtil.getLanguage(),
                "uid" to UserSession.getUid().toString(),
                "ticket" to Auth.getOTP(""),
                "ticketType" to "0"
            )
            // The first kept entry gets '?' and each later one '&', so if appid were null the next
            // kept entry still opens with '?'.
            var isFirst = true
            for (key in params.keys) {
                val value = params[key] ?: continue
                if (isFirst) {
                    append("?")
                    isFirst = false
                } else {
                    append("&")
                }
                append(key)
                append("=")
                append(params[key])
            }
        }
    }

    /**
     * The headers go only to the bind page's own host. Any other URL reaching here, such as a link
     * the Router passed back, loads without them.
     */
    private fun loadPage(url: String) {
        val extraHeaders = mapOf(
            "dw-version" to AboutApp.versionName,
            "dw-os" to "adr",
            "dw-country" to DeviceUtil.getCountryCode(),
            "dw-sim-country" to CountryCodeUtil.getSimCountryCode(),
            "dw-language" to DeviceUtil.getLanguage(),
            "dw-uid" to UserSession.getUid().toString(),
            "dw-appname" to AboutApp.deviceInfo,
            "dw-deviceid" to AboutApp.guid,
            "dw-machaine" to DeviceUtil.getMachine(),
            "dw-sysversion" to DeviceUtil.getSysVersion(),
            "dw-package" to AboutApp.packageName,
            "dw-token" to UserSession.getToken(),
            "dw-timezone" to AboutApp.zoneOffset.toString(),
            "dw-area" to RuntimeInfo.sArea,
            "dw-wmversion" to "1.5.0",
            "dw-channel" to AboutApp.appChannel
        )

        // The query carries the one-time ticket, so only the part before it is logged
        LogHelper.error(TAG, "loadUrl url=${url.substringBefore('?')}")
        if (isBindPageHost(url)) {
            binding.webView.loadUrl(url, extraHeaders)
        } else {
            binding.webView.loadUrl(url)
        }
    }

    /**
     * True only when the URL uses https, compared case-insensitively, and its host equals the host
     * of BIND_PAGE_URL. Path and query are ignored, so any path on that host matches, while the
     * http form of the same URL does not.
     */
    private fun isBindPageHost(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(BIND_PAGE_URL)
        return "https".equals(target.scheme, ignoreCase = true) &&
            base.host != null && base.host.equals(target.host, ignoreCase = true)
    }

    private fun initWebView() {
        val webView = binding.webView
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // Removes these bridge names if present, so the only bridge object that scripts see is the
        // one added below.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        // Script on whatever page is loaded can call JsBridge.invoke through this name.
        webView.addJavascriptInterface(JsBridge(this), "AndroidJSInterfaceV2")
        webView.setInitialScale(100)
        webView.isHorizontalScrollBarEnabled = false
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        configureWebSettings()
        initWebViewClient()
        initWebChromeClient()
    }

    private fun configureWebSettings() {
        val webSettings = binding.webView.settings
        // An https page may not pull in http subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.savePassword = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        webSettings.textZoom = 100
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        // Each load goes to the network, so a reopened bind page is never served stale from cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
    }

    private fun initWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                stopProgress()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                startProgress()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                url: String?
            ) {
                // Only http(s) failures switch to the error page. The check against WEB_ERROR_FILE
                // keeps a failure of that page from reloading it again and again.
                if (url != null && url.startsWith("http") && WEB_ERROR_FILE != url) {
                    binding.webView.loadUrl(WEB_ERROR_FILE)
                }
            }

            // This always returns true, so the WebView never follows a link itself. Each
            // navigation goes through the Router first and reaches loadPage only if the Router did
            // not handle it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogHelper.error(TAG, "shouldOverrideUrlLoading url=$url")

                // A null URL is consumed without any navigation.
                if (url == null) return true

                Router.navigateFrom(
                    this@ChangeBindPhoneNumH5Activity, url,
                    From.WebView
                ) {
                    LogHelper.error(TAG, "统一跳转跳转结果$it")
                    // Only a URL the Router did not handle and that starts with http is loaded in
                    // place, going back through the header check. An unhandled custom-scheme link
                    // is dropped.
                    if (!it && url.startsWith("http")) {
                        loadPage(url)
                    }
                }

                return true
            }
        }
    }

    private fun initWebChromeClient() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title leaves the toolbar title unchanged.
                title?.let { getToolbar()?.title = it }
            }
        }
    }

    /**
     * Shows the bar and, unless a fill job is still active, starts one. After 100 ms it adds 10
     * while the value is at most 50 and 5 above that, every 50 ms, until it reaches 95. From 0
     * that runs 10, 20, 30, 40, 50, 60, 65 and on to 95.
     */
    private fun startProgress() {
        binding.progressBar.isVisible = true
        progressJob?.let {
            if (it.isActive) return
        }
        progressJob = lifecycleScope.launch {
            delay(100)
            while (binding.progressBar.progress < 95) {
                binding.progressBar.progress +=
                    if (binding.progressBar.progress > 50) 5 else 10
                delay(50.toLong())
            }
        }
    }

    /**
     * Hides the bar and stops the fill. The bar's value stays where it stopped.
     */
    private fun stopProgress() {
        binding.progressBar.isVisible = false
        progressJob?.cancel()
    }

    /**
     * The binding delegate binds this layout's root view.
     */
    override fun getLayoutId() = R.layout.user_bind_phone_number_h5_fragment

    // Receives the bind result from the page's script and closes the screen
    class JsBridge(val activity: Activity) {
        /**
         * WebView calls this on a background thread, not the main one, so the work is posted to
         * the UI thread. Only method affects the outcome, while module, data and callback are just
         * logged.
         */
        @JavascriptInterface
        fun invoke(module: String, method: String, data: String?, callback: String?) {
            LogHelper.info(
                TAG,
                "js invoke: \nmodule: $module \nmethod: $method \ndata: $data \ncallback: $callback"
            )
            TaskExecutor.runOnUiThread { handleBindResult(method, this) }
        }

        /**
         * Any method name other than the success name counts as a failure. Both paths finish the
         * activity.
         */
        private fun handleBindResult(method: String, bridge: JsBridge) {
            if ("onOsBindMobileSuccess" == method) {
                //更新绑定信息
                Axis.getService(TeamFlutterService::class.java)?.updateBindPhone()
                ToastUtils.show(R.string.user_binding_success)
            } else {
                ToastUtils.show(R.string.user_change_bind_phone_error)
            }
            bridge.activity.finish()
        }
    }

    /**
     * The WebView is destroyed after the superclass has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through the page's history first. On the error page, or with no history, it
        // falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            val url = binding.webView.url
            if (url != WEB_ERROR_FILE) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The WebView pauses before the activity's own pause work, and it resumes only after
        // super.onResume below.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

}
