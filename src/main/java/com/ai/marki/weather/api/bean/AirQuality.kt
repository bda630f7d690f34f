/*
 * Serializable air quality block pairing a pm25 reading with its AQI values.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class AirQuality(var pm25: Int, var aqi: AQI) : Serializable
