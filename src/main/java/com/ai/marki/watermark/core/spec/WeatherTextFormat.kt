/*
 * Extends TextSpec with a weather format string and maps each WeatherShowType to a pattern in the
 * token syntax that WeatherFormat parses: single field letters, quoted literals, and V with an
 * optional precision digit.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.WeatherShowType

/**
 * 天气文本规格：format 为显示用的格式字符串。
 */
class WeatherTextFormat : TextSpec() {
    /**
     * The default is the same pattern that DESC_TEMP maps to.
     */
    var format: String = "D T'°C'"

    companion object {
        /**
         * 按显示类型返回对应的格式字符串
         */
        fun patternFor(showType: WeatherShowType): String {
            return when (showType) {
                WeatherShowType.DESC_TEMP -> "D T'°C'"
                WeatherShowType.DESC -> "D"
                WeatherShowType.TEMP -> "T'°C'"
                WeatherShowType.TEMP_LITE -> "T°"
                WeatherShowType.APPARENT_TEMP -> "A'°C'"
                WeatherShowType.APPARENT_TEMP_LITE -> "A°"
                WeatherShowType.PRESSURE -> "P'hPa'"
                WeatherShowType.HUMIDITY -> "H'%'"
                WeatherShowType.WIND -> "W w"
                // V2 prints visibility with two decimals, so 10.0 becomes 10.00KM.
                WeatherShowType.VISIBILITY -> "V2'KM'"
                WeatherShowType.ULTRAVIOLET -> "U"
                WeatherShowType.PM25 -> "p"
                WeatherShowType.AQI -> "a d"
            }
        }
    }
}
