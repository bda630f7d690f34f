package network

import okhttp3.Interceptor
import okhttp3.Response

internal class CacheControlInterceptor(private var maxAge: Long) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Overrides server caching headers so the response is cacheable as public for maxAge
        // seconds.
        return chain.proceed(chain.request())
            .newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .header(
                "Cache-Control", "public, max-age=$maxAge"
            )
            .build()
    }
}
