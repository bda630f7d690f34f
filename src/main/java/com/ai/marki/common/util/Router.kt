package com.ai.marki.common.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.athena.core.axis.Axis
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object Router {

    /**
     * 构建 Marki URI：marki://marki.ai.com/path?key=value
     */
    fun buildMarkiUri(path: String, params: Map<String, Any>?): String {
        val builder = Uri.Builder()
        builder.scheme("marki")
        builder.authority("marki.ai.com")

        // The leading slash is dropped because appendEncodedPath adds its own separator; the path
        // goes in unencoded while each query value is encoded from its toString().
        val p = if (path.startsWith("/")) path.substring(1) else path
        builder.appendEncodedPath(p)

        params?.forEach { (k, v) ->
            builder.appendQueryParameter(k, v.toString())
        }
        return builder.build().toString()
    }

    /**
     * 标准化 URI
     */
    private fun normalizeUri(url: String): Uri? {
        return try {
            val uri = Uri.parse(url)
            // Strings without both a scheme and a host are rejected, and navigateFrom then returns
            // without posting any callback.
            if (uri.scheme.isNullOrEmpty() || uri.host.isNullOrEmpty()) return null

            val action = uri.getQueryParameter("action")
            if (!action.isNullOrEmpty()) {
                val builder = Uri.Builder().apply {
                    scheme("marki")
                    authority("marki.ai.com")
                    appendEncodedPath(action)
                    
                    val path = "/$action"
                    // Web 页面（/web/interweb、/web/exweb）时，将完整的 url 作为参数附加，不再复制原始参数
                    if (path == "/web/interweb" || path == "/web/exweb") {
                        // The whole original string, action included, travels in one url parameter
                        // for the web page.
                        appendQueryParameter("url", url)
                    } else {
                        // 其他场景：保留除 action 以外的所有原始参数
                        uri.queryParameterNames.forEach { key ->
                            if ("action" != key) {
                                appendQueryParameter(key, uri.getQueryParameter(key))
                            }
                        }
                    }
                }
                return builder.build()
            }
            uri
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 通过 TaskExecutor 投递执行回调
     */
    private fun postCallback(callback: ((Boolean) -> Unit)?, res: Boolean) {
        if (null == callback) return
        
        // The callback runs later on the executor's handler, not on the caller's stack.
        TaskExecutor.getHandler().post { 
            callback(res)
        }
    }

    /**
     * 异步导航逻辑
     */
    fun navigate(context: Context, url: String) {
        navigateFrom(context, url, From.Native)
    }

    fun navigateFrom(context: Context, url: String, from: From, callback: ((Boolean) -> Unit)? = null) {
        LogHelper.info("Router", "navigation url=$url from=$from")

        // Only the native lookup uses the normalized URI; the Flutter and web fallbacks get the
        // original url string.
        val uri = normalizeUri(url) ?: return

        // Native 内部尝试匹配
        if (isRouteFound(context, uri)) {
            postCallback(callback, true)
            return
        }

        // 未匹配时按来源检查 Flutter 支持或打开 Web 页面
        when (from) {
            // From native code the callback always gets true, after either Flutter or the web page
            // is opened.
            From.Native -> {
                checkFlutterSupport(url) { isFlutter ->
                    if (isFlutter) {
                        openFlutterPage(context, url)
                    } else {
                        openWebPage(context, url)
                    }
                    postCallback(callback, true)
                }
            }

            // Links from Flutter skip the support check and are never handed back to Flutter.
            From.Flutter -> {
                openWebPage(context, url)
                postCallback(callback, true)
            }

            From.WebView -> {
                checkFlutterSupport(url) { isFlutter ->
                    if (isFlutter) {
                        openFlutterPage(context, url)
                        postCallback(callback, true)
                    } else {
                        // False tells a WebView caller that no page was opened for this link.
                        postCallback(callback, false) 
                    }
                }
            }
        }
    }

    /**
     * 检查 Flutter 是否支持该协议
     */
    private fun checkFlutterSupport(url: String, callback: (Boolean) -> Unit) {
        // A missing service or a null stream from isSupportProtocol reaches the elvis branch and
        // calls back false at once; a null emitted value also counts as false.
        Axis.getService(TeamFlutterService::class.java)
            ?.isSupportProtocol(url)
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { isSupp -> callback(isSupp == true) },
                { e -> 
                    callback(false)
                    LogHelper.error("Router", e, "navigation isSupportProtocol fail")
                }
            ) ?: callback(false)
    }

    /**
     * 检查路由是否存在
     */
    private fun isRouteFound(context: Context, uri: Uri): Boolean {
        // The callback may arrive on another thread, so the result is held in an AtomicReference
        // and the latch lets this thread wait for it.
        val foundState = AtomicReference(false)
        val latch = CountDownLatch(1) 

        try {
            // If neither onFound nor onLost arrives within 200 ms, foundState stays false and the
            // link counts as unmatched.
            ARouter.getInstance().build(uri).navigation(context, object : NavigationCallback {
                override fun onFound(postcard: Postcard) {
                    foundState.set(true)
                    latch.countDown()
                }
                override fun onLost(postcard: Postcard) {
                    foundState.set(false)
                    latch.countDown()
                }
                override fun onArrival(postcard: Postcard) {}
                override fun onInterrupt(postcard: Postcard) {}
            })

            // 等待查询结果，设定 200ms 超时
            latch.await(200, TimeUnit.MILLISECONDS)

        } catch (e: Exception) {
            Log.e("Router", "navigation wait error", e)
        }

        return foundState.get()
    }

    // --- 基础跳转方法 ---

    private fun openFlutterPage(context: Context, url: String) {
        // Does nothing when no TeamFlutterService is registered.
        Axis.getService(TeamFlutterService::class.java)?.toFlutter(context, url)
    }

    private fun openWebPage(context: Context, originalUrl: String) {
        try {
            // 默认兜底外链逻辑：如果传入的不是 HTTP 链接，则使用默认链接
            val targetUrl = if (originalUrl.startsWith("http") || originalUrl.startsWith("https")) {
                originalUrl
            } else {
                "https://link.example/app?action=web/exweb"
            }

            ARouter.getInstance()
                .build("/web/interweb")
                .withString("url", targetUrl)
                .navigation(context)
        } catch (e: Exception) {
            Log.e("Router", "default navigation  error", e)
        }
    }
}
