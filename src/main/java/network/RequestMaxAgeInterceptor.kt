/*
 * Adds a max-age directive to each outgoing request, reading the mutable maxAge on every call.
 */
package network

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 在[chain]中设置缓存时间
 * @param[maxAge]缓存的时间
 */
internal class RequestMaxAgeInterceptor(
    var maxAge: Long
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // toInt keeps only the low 32 bits of the Long; with maxAge 300 the request carries
        // "max-age=300".
        val cacheControl: CacheControl = CacheControl.Builder()
            .maxAge(maxAge.toInt(), TimeUnit.SECONDS) //设置max-age
            .build()
        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build())
    }
}
