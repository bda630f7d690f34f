/*
 * Repeats a request after a non-2xx response while the device reports a network connection, up to
 * maxRetries attempts in total, and returns the last response.
 */
package network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import tv.athena.http.HttpManager
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 支持重连
 */
internal class RetryInterceptor(
    private val maxRetries: Int // 最大重试次数
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var tryCount = 1
        Log.d(HttpManager.tag, "RetryInterceptor = $tryCount response = $response")
        // 尝试请求
        RuntimeInfo.context?.let {
            // maxRetries includes the first attempt: with 3, at most three calls are made. With 1
            // or less, or a null RuntimeInfo.context, there is no retry, and an exception from
            // proceed ends the loop.
            while (NetworkUtils.isNetworkConnected(it) && !response.isSuccessful && tryCount < maxRetries) {
                tryCount++  //  重试次数 + 1
                Log.d(HttpManager.tag, "RetryInterceptor = $tryCount response = $response")
                response.close() // OkHttp refuses a new call on the chain while the failed answer is open
                response = chain.proceed(request)
            }
        }
        return response
    }
}
