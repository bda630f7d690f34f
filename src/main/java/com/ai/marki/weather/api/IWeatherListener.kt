/*
 * Callback that receives a fetched WeatherResult or the error that stopped it.
 */
package com.ai.marki.weather.api

import com.ai.marki.weather.api.bean.WeatherResult

interface IWeatherListener {

    fun onSuccess(data: WeatherResult)

    fun onFailed(throwable: Throwable)
}
