/*
 * Serializable top-level weather response: a status string plus the nested Result.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class WeatherResult(var status: String, var result: Result) : Serializable
