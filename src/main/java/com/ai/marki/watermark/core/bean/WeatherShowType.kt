package com.ai.marki.watermark.core.bean

/**
 * Selects which single Weather field, or desc plus temp, is shown.
 */
enum class WeatherShowType {
    DESC_TEMP, //天气和气温
    DESC, //天气
    TEMP,
    TEMP_LITE,
    APPARENT_TEMP, //体感温度
    APPARENT_TEMP_LITE, //体感温度
    PRESSURE, //气压
    HUMIDITY, //湿度
    WIND,
    VISIBILITY, //能见度
    ULTRAVIOLET, //紫外线
    PM25,
    AQI,
}
