/*
 * Supplies the current weather as LiveData, fetched once a location fix is available. When it
 * gains an active observer and holds no weather yet, it reads the LocationService's latest
 * location. A valid coordinate triggers a WeatherService request; otherwise it observes location
 * updates until a valid one arrives. A successful response is mapped into a Weather and posted,
 * and each success or failure is reported as a statistic. Losing the last observer cancels the
 * pending request and stops watching the location.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.common.app.isOverseaArea
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.watermark.core.bean.Weather
import com.ai.marki.weather.api.IWeatherListener
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.WeatherResult
import com.dralavo.log.LogHelper
import io.reactivex.disposables.Disposable
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * The initial Weather has an empty desc, which onActive reads as nothing having been fetched yet.
 */
internal class WeatherLiveData : MutableLiveData<Weather>(Weather("", 0, 0, 0, 0, "", "", 0f, "",
    0, 0, "")) {

    /**
     * Disposable of the latest weather request; it is replaced on each request and cleared in
     * onInactive.
     */
    private var weatherRequest: Disposable? = null

    // Stops watching the location once a valid coordinate has triggered a weather request
    private val locationObserver = Observer<LocationResult> {
        if (fetchIfValidLocation(it)) {
            stopLocationUpdates()
        }
    }

    /**
     * Returns whether the fix is usable; on false the caller starts or keeps observing location
     * updates.
     */
    private fun fetchIfValidLocation(it: LocationResult?): Boolean {
        return if (LocationResult.isVailCoordinate(it)) {
            it?.location?.let { loc ->
                requestWeather(loc.longitude, loc.latitude)
            }
            true
        } else {
            false
        }
    }

    private fun postWeather(it: WeatherResult) {
        val weatherService = Axis.getService(WeatherService::class.java) ?: return
        val realTime = it.result.realtime
        val desc = weatherService.getDesc(realTime.skycon)
        val windDirection = weatherService.getWindDirection(realTime.wind)
        val windSpeed = weatherService.getWindSpeed(realTime.wind)
        val ultraviolet = weatherService.getUltraviolet(realTime.life_index.ultraviolet.index)
        // Overseas regions use the US AQI value and others the China value, and the chosen value
        // also feeds getAqiDesc.
        val aqi = if (RuntimeInfo.isOverseaArea) {
            realTime.air_quality.aqi.usa
        } else {
            realTime.air_quality.aqi.chn
        }
        val aqiDesc = weatherService.getAqiDesc(aqi)
        // postValue lets the listener deliver from any thread; humidity arrives as a fraction,
        // e.g. 0.65 becomes 65, and toInt truncates, e.g. 23.7 degrees becomes 23.
        postValue(Weather(
            desc = desc,
            temp = realTime.temperature.toInt(),
            apparentTemp = realTime.apparent_temperature.toInt(),
            pressure = realTime.pressure.toInt(),
            humidity = (realTime.humidity * 100).toInt(),
            windDirection = windDirection,
            windSpeed = windSpeed,
            visibility = realTime.visibility,
            ultraviolet = ultraviolet,
            pm25 = realTime.air_quality.pm25,
            aqi = aqi,
            aqiDesc = aqiDesc
        ))
        reportResult(true, null)
    }

    /**
     * Disposes any earlier request before starting a new one. Results come back through the
     * listener set on the service, not through the returned Disposable. If the service is absent,
     * nothing is requested and no statistic is reported.
     */
    private fun requestWeather(longitude: Double, latitude: Double) {
        val requester = weatherRequest
        if (requester != null) {
            requester.dispose()
        }
        val weatherService = Axis.getService(WeatherService::class.java)
        if (weatherService != null) {
            weatherService.setWeatherListener(object : IWeatherListener {
                override fun onSuccess(result: WeatherResult) {
                    postWeather(result)
                }

                override fun onFailed(throwable: Throwable) {
                    LogHelper.error("WeatherDataSource", throwable, "获取天气失败")
                    reportResult(false, throwable.message)
                }
            })
            weatherRequest = weatherService.getWeatherNow(longitude, latitude)
        }
    }

    private fun stopLocationUpdates() {
        Axis.getService(LocationService::class.java)?.apply {
            val live = observable()
            live?.removeObserver(locationObserver)
        }
    }

    /**
     * key1 is "1" on success and "2" on failure; key2 is "0" on success, "1" when offline, and
     * otherwise the error message, or "" if there is none.
     */
    private fun reportResult(success: Boolean, error: String?) {
        val state = if (success) {
            "0"
        } else {
            val hasNetwork = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
            if (hasNetwork) {
                if (error == null) {
                    ""
                } else {
                    error
                }
            } else {
                "1"
            }
        }
        val desc = if (success) {
            "1"
        } else {
            "2"
        }
        val params = mapOf(
            "key1" to desc,
            "key2" to state
        )
        StatisticManager.reportResult("90304", params)
    }

    /**
     * Once a weather with a non-empty desc has been posted, reactivation reuses it instead of
     * fetching again.
     */
    override fun onActive() {
        if (value?.desc?.isNotEmpty() == true) {
            return
        }
        Axis.getService(LocationService::class.java)?.apply {
            val live = observable()
            if (live != null) {
                if (!fetchIfValidLocation(live.value)) {
                    live.observeForever(locationObserver)
                }
            }
        }
    }

    /**
     * The next onActive starts over unless a weather was already posted.
     */
    override fun onInactive() {
        weatherRequest?.let {
            it.dispose()
            weatherRequest = null
        }
        stopLocationUpdates()
    }
}
