/*
 * Serializable snapshot of current conditions held by Result: sky condition, temperature and
 * apparent_temperature, pressure, humidity and visibility, plus nested Wind, LifeIndex and
 * AirQuality objects.
 */
package com.ai.marki.weather.api.bean

import com.cyvirel.wm.bean.Skycon
import java.io.Serializable

class Realtime(var skycon: Skycon,
               var temperature: Float,
               var apparent_temperature: Float,
               var pressure: Float,
               var humidity: Float,
               var wind: Wind,
               var visibility: Float,
               var life_index: LifeIndex,
               var air_quality: AirQuality) : Serializable
