/*
 * Serializable air-quality record holding pm25 and an AQI pair.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class AirQuality(
    var pm25: Int,
    var aqi: AQI
) : Serializable
