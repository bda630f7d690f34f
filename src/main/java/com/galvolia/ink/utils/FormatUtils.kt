package com.galvolia.ink.utils

import com.galvolia.ink.template.LatLng
import com.galvolia.ink.template.Weather
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 格式化工具类
 * - 例如时间的格式化、经纬度的格式化、天气信息的格式化……
 */
internal object FormatUtils {

    /**
     * 时间格式化
     *
     * @param time 要格式化的时间戳
     * @param format 时间的格式化模版
     * @return 时间的格式化字符串
     */
    fun formatTime(time: Long, format: String): String {
        // Any "a" (AM/PM marker) forces Locale.US, so the marker prints as AM/PM.
        val locale = if (format.contains("a")) Locale.US else Locale.getDefault()
        return SimpleDateFormat(format, locale).format(Date(time))
    }

    /**
     * 经纬度格式化
     *
     * @param latLng [LatLng]
     * @param format 格式化规则
     * @return 格式化后的经纬度
     */
    fun formatLatLng(latLng: LatLng, format: String): String {
        // 采用系统语言
        val locale = Locale.getDefault()
        // The default language decides whether n/e give Chinese words.
        return LatLngFormat(format, locale).format(latLng.lat, latLng.lng)
    }

    /**
     * 天气格式化
     *
     * @param weather [Weather]
     * @param format 格式化规则
     * @return 格式化后的天气文本
     */
    fun formatWeather(weather: Weather, format: String): String {
        return WeatherFormatter(format).format(weather)
    }

}
