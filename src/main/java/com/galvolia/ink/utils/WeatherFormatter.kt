/*
 * Renders Weather fields into text from a pattern string, using the same scheme as the coordinate
 * formatter. Each regex match becomes a value in match order. Every token in the pattern is then
 * replaced by %s, and the values are filled back in with String.format after literal percent signs
 * are doubled.
 */
package com.galvolia.ink.utils

import com.galvolia.ink.template.Weather
import java.util.regex.Pattern

/**
 * 天气格式化
 */
internal class WeatherFormatter(private val format: String) {

    /**
     * Group 1 is a single field letter, group 2 a single-quoted literal, and group 3 is V with an
     * optional precision digit in group 4. Every unquoted listed letter is a token, so literal
     * words must be quoted: 'Temp:'T with temp 25 gives Temp:25.
     */
    private val pattern = "([DTAPHWwUpadscCMmNnOoSB])|('[^']*')|(V([\\d]?))"

    /**
     * 天气信息的格式化
     *
     * 格式：
     * - D:天气描述 T:温度 A:体感温度 P:气压 H:湿度 W:风向
     * - w:风速 U:紫外线 p:pm2.5 a:aqi d:aqi描述
     * - s:so2 c:co M:pm10Desc m:pm10 N:no2Desc n:no2
     * - O:o3Desc o:o3 S:so2Desc C:coDesc B:pm2.5Desc V:visibility
     *
     * @param weather [Weather]
     * @return 格式化后的天气文本
     */
    fun format(weather: Weather): String {
        val matcher = Pattern.compile(pattern).matcher(format)
        var sb = mutableListOf<String>()
        while (matcher.find()) {
            val result = if (matcher.group(1) != null) {
                when (matcher.group(1)) {
                    "D" -> weather.desc
                    "T" -> weather.temp
                    "A" -> weather.apparentTemp
                    "P" -> weather.pressure
                    "H" -> weather.humidity
                    "W" -> weather.windDirection
                    "w" -> weather.windSpeed
                    "U" -> weather.ultraviolet
                    "p" -> weather.pm25
                    "a" -> weather.aqi
                    "d" -> weather.aqiDesc
                    "s" -> weather.so2
                    "c" -> weather.co
                    "M" -> weather.pm10Desc
                    "m" -> weather.pm10
                    "N" -> weather.no2Desc
                    "n" -> weather.no2
                    "O" -> weather.o3Desc
                    "o" -> weather.o3
                    "S" -> weather.so2Desc
                    "C" -> weather.coDesc
                    "B" -> weather.pm25Desc
                    else -> ""
                }
            } else if (matcher.group(2) != null) {
                matcher.group(2).replace("'", "")
            } else if (matcher.group(3) != null) {
                val digitsStr = matcher.group(4)
                val digits = try {
                    digitsStr?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
                // Visibility is parsed as a number and rounded to the given digits, 0 by default:
                // V1 on 12.34 gives 12.3, and unparsable text gives null.
                weather.visibility?.toDoubleOrNull()?.let { String.format("%.${digits}f", it) }
            } else {
                ""
            }
            // Any null value becomes an empty string, so the argument count still matches the %s
            // placeholders.
            sb.add(result ?: "")
        }
        val finalStr = matcher.reset(format.replace("%", "%%")).replaceAll("%s")
        return String.format(finalStr, *sb.toTypedArray())
    }

}
