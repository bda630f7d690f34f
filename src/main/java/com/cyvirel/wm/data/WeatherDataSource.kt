/*
 * Supplies weather for the current location and fetches it when no description is present.
 * loadData returns the current value if it has a description. Otherwise it starts an asynchronous
 * fetch and returns fallbackWeather in the meantime. The fetch runs on the IO dispatcher, and its
 * result is converted by toWeather and set on the main dispatcher.
 */
package com.cyvirel.wm.data

import com.galvolia.ink.template.Weather
import com.cyvirel.wm.IWmLocScene
import com.cyvirel.wm.bean.WeatherResult
import com.cyvirel.wm.util.WeatherDescriptions
import com.cyvirel.wm.util.WeatherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 天气数据源
 * 处理天气信息的获取和更新
 * 继承BaseDataSource,能够接收位置信息并据此获取天气数据
 */
internal class WeatherDataSource(locScene: IWmLocScene, weather: Weather) : BaseDataSource<Weather>(locScene, weather) {

    /**
     * Returned while the current value has no description. It starts as the weather passed to the
     * constructor.
     */
    var fallbackWeather: Weather = weather


    /**
     * 根据当前位置信息加载天气数据
     * 如果当前没有天气数据,则请求新的天气数据
     *
     * @return 当前的天气数据
     */
    override fun loadData(): Weather {
        // Every refresh without a description starts a new request.
        if (value.desc.isNullOrEmpty()) {
            requestWeatherInfo()
            return fallbackWeather
        }
        return value
    }

    /**
     * 将天气结果转换为Weather对象
     *
     * @param result 天气结果对象
     * @return 转换后的Weather对象
     */
    fun toWeather(result: WeatherResult) : Weather {
        val realtime = result.result.realtime
        val weatherDescriptions = WeatherDescriptions
        val desc = weatherDescriptions.getSkyconDescription(realtime.skycon)
        val windDesc = weatherDescriptions.getWindDirectionDescription(realtime.wind)
        val windSpeedDesc = weatherDescriptions.getWindSpeedDescription(realtime.wind)
        val lifeIndex = weatherDescriptions.getUltravioletDescription(realtime.life_index.ultraviolet.index)
        val aqi = realtime.air_quality.aqi.usa
        val aqiDesc = weatherDescriptions.getAqiDescription(aqi)
        // Humidity is multiplied by 100, so 0.65 becomes 65. Values are passed by position in this
        // order, with null in the eleventh place.
        return Weather(
            desc, realtime.temperature.toString(), realtime.apparent_temperature.toString(),
            realtime.pressure.toString(), (realtime.humidity * 100).toString(),
            windDesc, windSpeedDesc, realtime.visibility.toString(),
            lifeIndex, realtime.air_quality.pm25.toString(),
            null, aqi.toString(), aqiDesc
        )
    }

    /**
     * 位置信息有效时,请求新的天气数据
     */
    private fun requestWeatherInfo() {
        locResult?.locInfo?.apply {
            // No request is made without a location or with invalid coordinates. A null fetch
            // result leaves the value unchanged.
            if (isVailCoordinate()) {
                CoroutineScope(Dispatchers.Main).launch {
                    val result = withContext(Dispatchers.IO) {
                        WeatherRepository.fetchWeather(longitude, latitude)
                    }
                    result?.apply {
                        setValue(toWeather(this))
                    }
                }
            }
        }
    }


}
