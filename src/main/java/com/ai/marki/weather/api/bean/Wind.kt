/*
 * Serializable wind reading; WeatherService formats its speed and direction into text.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class Wind(var speed: Float, var direction: Float) : Serializable
