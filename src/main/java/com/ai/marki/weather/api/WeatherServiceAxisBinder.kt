/*
 * Supplies WeatherService to Axis lookups, building a new WeatherServiceImpl each time
 * buildAxisPoint runs.
 */
package com.ai.marki.weather.api

import com.ai.marki.weather.WeatherServiceImpl

import tv.athena.core.axis.AxisProvider

class `WeatherService$$AxisBinder` : AxisProvider<WeatherService> {
    override fun buildAxisPoint(clazz: Class<WeatherService>): WeatherService {
        return WeatherServiceImpl()
    }
}
