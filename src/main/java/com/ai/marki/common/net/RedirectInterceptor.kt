package com.ai.marki.common.net

import com.ai.marki.common.app.isBizEnvEnabled
import com.dralavo.log.LogHelper
import okhttp3.Interceptor
import okhttp3.Response
import tv.athena.util.RuntimeInfo
import java.io.IOException

/**
 * @名称 : RedirectInterceptor
 * @用途 : 重定向处理
 */
class RedirectInterceptor : Interceptor {
    val apiBaseUrl = "https://legacy-media.example"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var originUrl = request.url.toString()
        // Requests whose URL contains apiBaseUrl are sent only with that prefix swapped for the
        // staging or production host, chosen by isBizEnvEnabled. All other requests are sent
        // unchanged.
        if (originUrl.contains(apiBaseUrl)) {
            var location =
                originUrl.replace(
                    apiBaseUrl, if (RuntimeInfo.isBizEnvEnabled()) "https://staging.backend.example" else "https://backend.example"
                )
            LogHelper.info(
                "RedirectInterceptor",
                "重定向地址 originUrl = $originUrl location = $location"
            )
            request = request.newBuilder().url(location).build()
            return chain.proceed(request)
        }
        return chain.proceed(request)
    }
}
