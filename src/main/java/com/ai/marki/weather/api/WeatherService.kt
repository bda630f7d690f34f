/*
 * Declares the weather service: a cancellable fetch of current weather by longitude and latitude,
 * a nullable last result, listener registration, and formatters that turn wind, sky condition,
 * ultraviolet index and AQI values into display strings.
 */
package com.ai.marki.weather.api

import com.cyvirel.wm.bean.Skycon
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.Wind

import io.reactivex.disposables.Disposable

interface WeatherService {

    /**
     * 实时天气 根据经纬度拿到天气
     */
    fun getWeatherNow(longitude: Double, latitude: Double): Disposable

    fun getWindSpeed(wind: Wind): String

    fun getWindDirection(wind: Wind): String

    fun getDesc(skycon: Skycon): String

    fun getUltraviolet(ultraviolet: Int): String

    /**
     *  获取AQI参数
     */
    fun getAqiDesc(aqi: Int): String

    fun recentWeatherResult(): WeatherResult?

    fun setWeatherListener(weatherListener: IWeatherListener)
}
