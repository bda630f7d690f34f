/*
 * Holds one weather reading as plain immutable values: a description, temperatures, pressure,
 * humidity, wind, visibility, ultraviolet, PM2.5, and the air-quality index with its text.
 */
package com.ai.marki.watermark.core.bean

class Weather(
        val desc: String,
        val temp: Int,
        val apparentTemp: Int, //体感温度
        val pressure: Int,//气压
        val humidity: Int,//湿度
        val windDirection: String,
        val windSpeed: String,
        val visibility: Float,//能见度
        val ultraviolet: String,//紫外线
        val pm25: Int,
        val aqi: Int,
        val aqiDesc: String
) {
}
