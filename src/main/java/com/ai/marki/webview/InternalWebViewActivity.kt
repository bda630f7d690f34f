/*
 * Hosts an in-app WebView page that is opened by route or by an explicit intent carrying a url and
 * an optional title. Toolbar setup injects those extras, configures the WebView, its clients and
 * the JS bridge, then loads the url with device and session headers. Page start and finish events
 * drive a simulated progress bar held in a coroutine job. Navigations are handed to the app router
 * first and always consumed, with non-web schemes sent out as ACTION_VIEW or parsed intents. Load
 * errors on http pages swap in a bundled error page, which the back key then refuses to go back
 * from.
 */
package com.ai.marki.webview

import account.UserSession
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.sArea
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.webview.databinding.WebviewInternalActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.commonutil.rom.RomDetector
import com.dralavo.log.LogHelper
import com.ai.marki.user.login.ActivityLeakFixer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.util.DeviceUtil
import tv.athena.util.RuntimeInfo

@Route(path = "/web/interweb")
class InternalWebViewActivity : BaseActivity() {

    /**
     * Only read after the layout from getLayoutId is set up, which onPreToolbarSetup relies on
     * when it touches the WebView.
     */
    private val binding: WebviewInternalActivityBinding by viewBindingActivity(WebviewInternalActivityBinding::bind)

    /**
     * Filled by ARouter injection from the extra of the same name; launch puts it under this key.
     * Stays null when the extra is missing, and then nothing is loaded.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * Mirrors the showBtn query flag of the url last passed to loadUrlWithHeaders.
     */
    private var showButton = false

    /**
     * Held so a second page start does not launch a second ticker and so stopProgress can cancel
     * the running one.
     */
    private var progressJob: Job? = null

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Must run first, because url and title are only filled by this injection and are read on
        // the following lines.
        ARouter.getInstance().inject(this)
        // Initial title only; onReceivedTitle overwrites it once the page reports its own title.
        actionBar?.title = title ?: ""
        actionBar?.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        initWebView()
        // Loading comes after initWebView so that the clients, settings and bridge are already in
        // place for the first request.
        url?.let { loadUrlWithHeaders(it) }
    }

    override fun getLayoutId(): Int = R.layout.webview_internal_activity

    private fun initChromeClient() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                title?.let { getToolbar()?.title = it }
            }
        }
    }

    private fun initWebSettings() {
        val settings = binding.webView.settings
        // 混合模式
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 自适应屏幕
        settings.loadWithOverviewMode = true
        // webView 与 js 交互
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.savePassword = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 不允许缩放页面
        settings.setSupportZoom(false)
        // 隐藏原生的缩放按钮
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.textZoom = 100
        // Together with the two lines below, this keeps file URLs from reading local files or
        // other origins; the bundled error page is still loaded by the WebView itself.
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // Every load goes to the network, so pages never come from the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 支持自动加载图片
        settings.loadsImagesAutomatically = true
        // 编码设置
        settings.defaultTextEncodingName = "utf-8"
    }

    private fun initWebView() {
        binding.webView.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // 添加js 交互接口的时候直接尝试清除系统注入的js 接口
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            // Pages reach JsBridge through the nativeHost name; the bridge receives this activity.
            addJavascriptInterface(JsBridge(this@InternalWebViewActivity), "nativeHost")
            setInitialScale(100)
            isHorizontalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }

        initWebSettings()
        initWebViewClient()
        initChromeClient()
        binding.openButton.setOnClickListener { onOpenClick(it) }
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
                failingUrl: String?
            ) {
                // Replaces only http or https failures, and never the error page itself, so a
                // failure cannot keep reloading ERROR_URL.
                if (failingUrl != null && failingUrl.startsWith("http") && ERROR_URL != failingUrl) {
                    binding.webView.loadUrl(ERROR_URL)
                }
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, _url: String?): Boolean {
                LogHelper.error("WebView", "shouldOverrideUrlLoading url=${_url}")
                // A null url is consumed without loading anything.
                val url = _url ?: return true
                // Every url goes to the router first; when the router reports false for an http
                // url, the callback loads it here with the headers.
                Router.navigateFrom(this@InternalWebViewActivity, url, From.WebView, callback = {
                    LogHelper.error("WebView", "统一跳转跳转结果$it")
                    if (!it && url.startsWith("http")) {
                        loadUrlWithHeaders(url)
                    }
                })
                when {
                    // Schemes other than http, file and ftp are given to the system; if no app
                    // takes them, the exception is printed and the intent check below still runs.
                    url.startsWith("http").not() && url.startsWith("file").not()
                            && url.startsWith("ftp").not() -> {
                        // 非自己开发业务子页面的处理
                        try {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            )
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                if (url.startsWith("intent")) {
                    try {
                        startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                            // 网页传来的 intent 只能打开可浏览的目标，不能指定组件
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                            selector = null
                        })
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Every path returns true, so the WebView never follows a link by itself; http
                // pages load only through the router callback.
                return true
            }
        }
    }

    private fun loadUrlWithHeaders(url: String) {
        val uri = Uri.parse(url)
        // A missing parameter counts as false. For example, ...?showBtn=true shows the open
        // button.
        val showBtn = uri.getQueryParameter(PARAMS_SHOW_BTN) == "true"
        showButton = showBtn
        binding.openButton.isVisible = showButton

        val map = mapOf(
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
            "dw-wmversion" to "1.3.0",
            "dw-channel" to AboutApp.appChannel,
            "x-appid" to AppIdProvider.appId,
            "x-timestamp" to System.currentTimeMillis().toString()
        )
        LogHelper.error("WebView", "loadUrl url=${url}")
        // The headers carry the session token and device ids, so they go over https only
        if ("https".equals(uri.scheme, ignoreCase = true)) {
            binding.webView.loadUrl(url, map)
        } else {
            binding.webView.loadUrl(url)
        }
    }

    private fun startProgress() {
        binding.progressBar.visibility = View.VISIBLE

        // A running ticker keeps going; only the visibility is refreshed.
        if (progressJob?.isActive == true) return

        progressJob = lifecycleScope.launch {
            delay(100)
            // Ticks every 50 ms after a 100 ms wait, adding 10 up to 50 and then 5. Starting from
            // 0 it goes 10, 20 … 60, then 65 … 95 and stops. stopProgress does not reset the
            // value, so a later start continues from where the bar stopped.
            while (binding.progressBar.progress < 95) {
                val progress = binding.progressBar.progress
                binding.progressBar.progress = if (progress > 50) {
                    progress + 5
                } else {
                    progress + 10
                }
                delay(50)
            }
        }
    }

    private fun stopProgress() {
        binding.progressBar.visibility = View.GONE
        progressJob?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On the error page the back key falls through to the default, instead of going back to
        // the page that failed.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()
            && binding.webView.url != ERROR_URL
        ) {
            // 返回上一页
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy, while the binding is still usable.
        binding.webView.destroy()
        if (RomDetector.isHuawei() || RomDetector.isHonor()){
            ActivityLeakFixer.fixLeak(this)
        }
        super.onDestroy()

    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {
        private const val ERROR_URL = "file:///android_asset/web_error.html"

        /** 是否展示button */
        private const val PARAMS_SHOW_BTN = "showBtn"

        fun launch(activity: Activity, url: String, title: String?) {
            activity.startActivity(
                Intent(activity, InternalWebViewActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("title", title ?: "")
                }
            )
        }

        /**
         * Uses the url field from the launch extras, not the page now shown, and passes it back
         * through the router.
         */
        private fun InternalWebViewActivity.onOpenClick(view: View) {
            StatisticManager.reportClick("70002")
            url?.let {
                Router.navigateFrom(this, it, from = From.WebView)
            }
        }
    }
}
