/*
 * Carries weather readings as nullable strings. The first ten fields must be passed to the
 * constructor, even if null. Each pollutant value is paired with a description field that defaults
 * to null, so callers can leave it out.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class Weather(
    val desc: String?,
    val temp: String?,
    val apparentTemp: String?,
    val pressure: String?,
    val humidity: String?,
    val windDirection: String?,
    val windSpeed: String?,
    val visibility: String?,
    val ultraviolet: String?,
    val pm25: String?,
    val pm25Desc: String? = null,

    val aqi: String? = null,
    val aqiDesc: String? = null,
    val co: String? = null,
    val coDesc: String? = null,
    val no2: String? = null,
    val no2Desc: String? = null,
    val o3: String? = null,
    val o3Desc: String? = null,
    val pm10: String? = null,
    val pm10Desc: String? = null,
    val so2: String? = null,
    val so2Desc: String? = null
)
