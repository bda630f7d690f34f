/*
 * Rewrites outgoing requests whose URL contains a fixed source base URL so that they go to the
 * configured target base URL; all other requests pass through unchanged.
 */
package net

import com.cyvirel.sdk.MarkLogger

import okhttp3.Interceptor
import okhttp3.Response

class RedirectInterceptor(private val targetBaseUrl: String) : Interceptor {
    private val sourceBaseUrl: String = "https://origin.example"

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()

        // 请求地址包含源地址时，替换为目标地址后请求（原始地址不请求）
        var originUrl = originRequest.url.toString()
        if (originUrl.contains(sourceBaseUrl)) {
            // String.replace swaps every occurrence of the source, and only the rewritten request
            // is sent, so the original URL is never requested.
            var newLocation = originUrl.replace(sourceBaseUrl, targetBaseUrl)
            MarkLogger.i(
                "RedirectInterceptor",
                "重定向地址 originUrl = $originUrl location = $newLocation"
            )
            return chain.proceed(originRequest.newBuilder().url(newLocation).build())
        }
        // 原始请求，返回原始响应
        return chain.proceed(originRequest)
    }
}
