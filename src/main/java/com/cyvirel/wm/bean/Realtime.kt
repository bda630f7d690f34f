/*
 * Serializable snapshot of current weather readings, nesting sky condition, wind, life index and
 * air quality objects.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class Realtime(
    var skycon: Skycon,
    var temperature: Float,
    var apparent_temperature: Float, //感知气温
    var pressure: Float,
    var humidity: Float,
    var wind: Wind,
    var visibility: Float,
    var life_index: LifeIndex,
    var air_quality: AirQuality
) : Serializable
