/*
 * Answers Flutter's "getWeatherNow" with a string map of current weather. It uses the most recent
 * location if its coordinates are valid; otherwise it asks the location service for a new fix.
 * Each request adds its Flutter result to pendingResults, and that same list is handed to every
 * WeatherListener, so one weather reply answers and clears all queued callers. Location failures
 * are reported as error "LOCATE_FAILED" and weather failures as "WEATHER_FAILED".
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.LocationService
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.weather.api.IWeatherListener
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.WeatherResult
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis
import com.ai.marki.team.flutter.FlutterChannelManager

/**
 * 天气channel
 */
class WeatherChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        MethodChannel(binaryMessenger, METHOD_NAME_WEATHER).setMethodCallHandler { call, result ->
            when (call.method) {
                "getWeatherNow" -> locateAndRequestWeather(
                    result
                )
            }
        }
    }

    /**
     * Replies to every Flutter caller still waiting in [results], once each, with a map of
     * strings: temperature, condition text and wind as "direction speed".
     */
    class WeatherListener(val results: MutableList<MethodChannel.Result>) : IWeatherListener {
        override fun onFailed(throwable: Throwable) {
            LogHelper.error("WeatherDataSource", throwable, "获取天气失败")
            // Fails every queued caller, then empties the shared list so no caller is answered
            // twice.
            results.forEach { result -> result.error("WEATHER_FAILED", throwable.message, null) }
            results.clear()
        }

        override fun onSuccess(it: WeatherResult) {

            val map = HashMap<String, String>()

            // Without a WeatherService this returns before replying, and the queued results stay
            // in the list until a later reply.
            val weatherService = Axis.getService(WeatherService::class.java) ?: return
            val realTime = it.result.realtime
            // toInt truncates toward zero; for example, 23.7 becomes "23" and -0.5 becomes "0".
            map["temperature"] = realTime.temperature.toInt().toString()

            val skycon = weatherService.getDesc(realTime.skycon)
            map["condTxt"] = skycon

            val wind = realTime.wind
            val windDirection = weatherService.getWindDirection(wind)
            val windSpeed = weatherService.getWindSpeed(wind)
            // The direction and speed strings from the service are joined with one space.
            map["windScale"] = "$windDirection $windSpeed"

            results.forEach { result -> result.success(map) }
            results.clear()
        }
    }

    /**
     * This one list is shared by reference with each WeatherListener, so clearing it there also
     * empties it here.
     */
    private val pendingResults = ArrayList<MethodChannel.Result>()

    fun requestWeather(
        longitude: Double,
        latitude: Double, result: MethodChannel.Result
    ) {
        val weatherService = Axis.getService(WeatherService::class.java)
        weatherService?.apply {
            // The service holds one listener, so callers whose requests overlap wait together and
            // the first reply answers them all.
            pendingResults.add(result)
            weatherService.setWeatherListener(WeatherListener(pendingResults))
            weatherService.getWeatherNow(longitude, latitude)
        }
    }

    fun locateAndRequestWeather(result: MethodChannel.Result) {
        FlutterChannelManager.getCurrentActivity()?.let {
            val locationService = Axis.getService(LocationService::class.java)
            val recentLocation = locationService?.recent()

            // Without a usable cached location, the code falls through to a fresh locate call.
            if (recentLocation != null && recentLocation.isVailCoordinate()) {
                requestWeather(
                    recentLocation.longitude,
                    recentLocation.latitude, result
                )
                return
            } else {
                // 3000L is passed unchanged as the locate request argument.
                val req = 3000L
                Axis.getService(LocationService::class.java)?.locate(req) { locationResult ->
                    if (locationResult.isSuccess()) {
                        // A successful result with a null location falls back to coordinates 0.0,
                        // 0.0.
                        requestWeather(
                            locationResult.location?.longitude ?: 0.0,
                            locationResult.location?.latitude ?: 0.0, result
                        )
                    } else {
                        result.error("LOCATE_FAILED", "locate failed", null)
                    }
                }
            }
        }
    }

    companion object {
        private const val METHOD_NAME_WEATHER = "com.ai.marki/weather"
    }

}
