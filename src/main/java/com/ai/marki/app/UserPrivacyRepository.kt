/*
 * Fetches a user-privacy id from the backend through a Retrofit client that is built lazily on
 * first use. The base URL comes from ServerSetting when it is set; otherwise it is the test or
 * production host, chosen by the business-environment flag. The client adds fixed channel, version
 * and OS headers, header-level logging, metrics events and the shared network interceptors, with
 * 10-second connect, read and write timeouts. getUserPrivacyId runs the call on the IO dispatcher
 * and returns 0 when the call fails or the response has no id.
 */
package com.ai.marki.app

import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.net.HttpLogger
import com.ai.marki.common.net.MetricsEventListener
import com.ai.marki.common.net.NetMetrics
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.HttpClientConfig
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.RetrofitEx
import retrofit2.converter.gson.GsonConverterFactory
import tv.athena.util.RuntimeInfo
import java.io.IOException
import java.util.concurrent.TimeUnit

object UserPrivacyRepository {
    /**
     * Resolved once, when the object is initialized, so later changes to ServerSetting.baseUrl do
     * not reach this repository.
     */
    private val BASE_URL = com.ai.marki.common.net.ServerSetting.baseUrl ?:
        if (RuntimeInfo.isBizEnvEnabled()) "https://test-api.photoapp.example"
        else "https://api.photoapp.example"

    private val retrofit: RetrofitEx by lazy {
        // Adds channel, version and OS headers to every request
        val builder = OkHttpClient.Builder().addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Any exception raised while building or proceeding with the request is logged and
                // rethrown, so the caller still sees the failure.
                try {
                    val newRequest = chain.request().newBuilder().apply {
                        header("dw-channel", "GP")
                        header("dw-version", AboutApp.versionName)
                        header("dw-os", "adr")
                    }.build()
                    return chain.proceed(newRequest)
                } catch (e: Exception) {
                    LogHelper.error("UserPrivacyRepository", "网络请求失败", e)
                    throw e
                }
            }
        })

        // HEADERS level logs request and response lines with their headers, but not bodies.
        val logging = HttpLoggingInterceptor(HttpLogger()).apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        }
        builder.addInterceptor(logging)
        builder.eventListener(MetricsEventListener(NetMetrics.reporter))
        HttpClientConfig.addNetworkInterceptor(builder)
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        val okHttpClient = builder.build()
        RetrofitEx.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
    }

    /**
     * Created on first access, which in turn forces the lazy retrofit client to be built.
     */
    private val userPrivacyService: IUserPrivacyService by lazy {
        retrofit.create(IUserPrivacyService::class.java)
    }

    /**
     * Example: a response whose data.pid is 42 returns 42. A null response, null data or null pid
     * returns 0, and any exception is logged with its message and also yields 0.
     */
    suspend fun getUserPrivacyId(): Long {
        return withContext(Dispatchers.IO) {
            try {
                val response = userPrivacyService.getUserPrivacyId()
                response?.data?.pid ?: 0
            } catch (e: Exception) {
                LogHelper.error("UserPrivacyRepository", "getUserPrivacyId e ${e.message}")
                0
            }
        }
    }
}
