/*
 * Holds one process-wide Retrofit instance. init builds an OkHttp client with 30-second connect,
 * read and write timeouts that first adds the given headers and then applies the redirect
 * interceptor. createService builds API proxies from that instance. Only the first init takes
 * effect, and later calls with another base URL or other headers are ignored.
 */
package net

import com.cyvirel.sdk.MarkLogger

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {
    lateinit var retrofit: Retrofit
    /**
     * Set only after retrofit is assigned, so a caller that sees true also sees the built
     * instance.
     */
    private val initialized = AtomicBoolean(false)

    private fun addHeaders(headers: Map<String, String>,chain: Interceptor.Chain): Response {
        try {
            val builder = chain.request().newBuilder()

            // header() replaces any existing value under the same name, so these headers override
            // ones already set on the request.
            headers.forEach { (key, value) ->
                builder.header(key, value)
            }

            return chain.proceed(builder.build())
        } catch (e: Exception) {
            MarkLogger.w("NetManager", "init interceptor exception: " + e.message)
            throw e
        }
    }


    fun checkInitialized() {
        if (!initialized.get()) {
            throw IllegalStateException("NetManager is not initialized, please call init() first.")
        }
    }

    fun <T> createService(service: Class<T>): T {
        // Throws IllegalStateException when called before init, rather than a lateinit access
        // error.
        checkInitialized()
        return retrofit.create(service)
    }


    @Synchronized
    fun init(baseUrl: String, headers: Map<String, String> = emptyMap()) {
        // 保证只初始化一次
        if (initialized.get()) {
            return
        }

        val builder = OkHttpClient.Builder().addInterceptor { chain -> addHeaders(headers, chain) }
        builder.addInterceptor(RedirectInterceptor(baseUrl))
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)


        val okHttpClient = builder.build()

        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        initialized.set(true)
    }
}
