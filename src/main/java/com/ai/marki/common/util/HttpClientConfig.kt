package com.ai.marki.common.util

import com.ai.marki.common.net.RedirectInterceptor

object HttpClientConfig {

    /**
     * 为 okhttp3 添加自定义的拦截器。
     */
    @JvmStatic
    fun addNetworkInterceptor(builder: okhttp3.OkHttpClient.Builder) {
        // Each call adds a new RedirectInterceptor to the given builder.
        // An application interceptor: a network interceptor may not change the host, and
        // RedirectInterceptor does.
        builder.addInterceptor(RedirectInterceptor())
    }

}
