package com.cyvirel.wm.util

import com.cyvirel.sdk.MarkLogger
import com.cyvirel.wm.bean.WeatherResult
import net.NetManager
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The realtime weather (skycon JSON, the WeatherResult beans) for a coordinate, asked through the
 * SDK's NetManager; the path is the realtime weather path the app's weather service names.
 */
internal object WeatherRepository {

    interface WeatherApi {
        @GET("v2.5/{token}/{longitude},{latitude}/realtime.json")
        suspend fun realtime(
            @Path("token") token: String,
            @Path("longitude") longitude: Double,
            @Path("latitude") latitude: Double
        ): WeatherResult
    }

    private val api: WeatherApi by lazy { NetManager.createService(WeatherApi::class.java) }

    private var lastWeather: WeatherResult? = null

    /** The last weather fetched; null before one succeeded (the camera's capture report reads it). */
    fun getLastWeather(): WeatherResult? = lastWeather

    /** Null when the request fails. */
    suspend fun fetchWeather(longitude: Double, latitude: Double): WeatherResult? {
        return try {
            api.realtime("YOUR_CAIYUN_API_TOKEN", longitude, latitude).also { lastWeather = it }
        } catch (e: Exception) {
            MarkLogger.w("WeatherRepository", "fetchWeather failed: ${e.message}")
            null
        }
    }
}
