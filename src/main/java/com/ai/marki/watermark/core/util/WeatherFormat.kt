/*
 * Fills a weather pattern with fields from a Weather value, using the same scan-then-substitute
 * approach as CoordinateFormat. Each matched token becomes one argument, and the pattern, with its
 * tokens replaced by %s and any % doubled, is passed to String.format.
 */
package com.ai.marki.watermark.core.util

import com.ai.marki.watermark.core.bean.Weather
import java.util.regex.Pattern

class WeatherFormat constructor(val format: String) {

    /**
     * Group 1 is a single field letter, group 2 is a quoted literal, and group 3 is V for
     * visibility, with group 4 as an optional one-digit precision. Unquoted text must avoid these
     * letters.
     */
    private val pattern = "([DTAPHWwUpad])|('[^']*')|(V([\\d]?))"

    fun format(weather: Weather): String {
        val matcher = Pattern.compile(pattern)
            .matcher(format)
        val args = ArrayList<String>()
        while (matcher.find()) {
            args.add(if (matcher.group(1) != null) {
                when (matcher.group(1)) {
                    "D" -> weather.desc
                    "T" -> weather.temp.toString()
                    "A" -> weather.apparentTemp.toString()
                    "P" -> weather.pressure.toString()
                    "H" -> weather.humidity.toString()
                    "W" -> weather.windDirection
                    "w" -> weather.windSpeed
                    "U" -> weather.ultraviolet
                    "p" -> weather.pm25.toString()
                    "a" -> weather.aqi.toString()
                    "d" -> weather.aqiDesc
                    else -> ""
                }
            } else if (matcher.group(2) != null) {
                matcher.group(2).replace("'", "")
            } else if (matcher.group(3) != null) {
                var precision = 0
                try {
                    val precisionStr = matcher.group(4)
                    if (precisionStr != null && precisionStr.isNotEmpty()) precision =
                        precisionStr.toInt()
                } catch (ignore: Exception) {
                }
                // Unlike CoordinateFormat, a missing digit gives %.0f, which rounds rather than
                // truncates. V2 with 10.0 gives 10.00.
                String.format("%." + precision + "f", weather.visibility)
            } else ""
            )
        }
        return String.format(matcher.reset(format.replace("%", "%%")).replaceAll("%s"), *args.toTypedArray<String>())
    }

}
