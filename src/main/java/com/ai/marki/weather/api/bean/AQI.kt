/*
 * Serializable holder of two integer air quality index values, chn and usa.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class AQI(var chn: Int, var usa: Int) : Serializable
