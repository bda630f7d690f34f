/*
 * Turns raw weather readings into localized text. Each method either bins a numeric reading into
 * inclusive ranges or maps an enum constant, then reads the matching string resource. It keeps no
 * state, and every method returns an empty string when no branch matches.
 */
package com.ai.marki.weather

import com.cyvirel.wm.bean.Skycon
import com.ai.marki.weather.api.bean.Wind
import tv.athena.util.RuntimeInfo

/**
 * Every method fetches RuntimeInfo.sApp on each call, so the text follows that context's current
 * resources rather than a cached copy.
 */
object WeatherDescriptor {
    /**
     * Aqi Description
     * @param[aqi] - Air quality index
     *
     * @return AQI Description
     */
    fun describeAqi(aqi: Int): String {
        // The ranges are inclusive and leave no gaps between whole numbers, e.g. 100 yields aqi_1
        // and 101 yields aqi_2.
        val context = RuntimeInfo.sApp
        // Readings below 0 or above 300 yield an empty string.
        return when (aqi) {
            in 0..50 -> context.getString(R.string.aqi_0)
            in 51..100 -> context.getString(R.string.aqi_1)
            in 101..150 -> context.getString(R.string.aqi_2)
            in 151..200 -> context.getString(R.string.aqi_3)
            in 201..300 -> context.getString(R.string.aqi_4)
            else -> ""
        }
    }

    /**
     * Skycon Description
     */
    fun describeSkycon(skycon: Skycon): String {
        val context = RuntimeInfo.sApp
        // Twenty listed Skycon constants each map to their own string; any constant not listed
        // here falls to the else branch and yields an empty string.
        return when (skycon) {
            Skycon.CLEAR_DAY -> context.getString(R.string.skycon_clear_day)
            Skycon.CLEAR_NIGHT -> context.getString(R.string.skycon_clear_night)
            Skycon.PARTLY_CLOUDY_DAY -> context.getString(R.string.skycon_partly_cloudy_day)
            Skycon.PARTLY_CLOUDY_NIGHT -> context.getString(R.string.skycon_partly_cloudy_night)
            Skycon.CLOUDY -> context.getString(R.string.skycon_cloudy)
            Skycon.LIGHT_HAZE -> context.getString(R.string.skycon_light_haze)
            Skycon.MODERATE_HAZE -> context.getString(R.string.skycon_moderate_haze)
            Skycon.HEAVY_HAZE -> context.getString(R.string.skycon_heavy_haze)
            Skycon.LIGHT_RAIN -> context.getString(R.string.skycon_light_rain)
            Skycon.MODERATE_RAIN -> context.getString(R.string.skycon_moderate_rain)
            Skycon.HEAVY_RAIN -> context.getString(R.string.skycon_heavy_rain)
            Skycon.STORM_RAIN -> context.getString(R.string.skycon_storm_rain)
            Skycon.FOG -> context.getString(R.string.skycon_fog)
            Skycon.LIGHT_SNOW -> context.getString(R.string.skycon_light_snow)
            Skycon.MODERATE_SNOW -> context.getString(R.string.skycon_moderate_snow)
            Skycon.HEAVY_SNOW -> context.getString(R.string.skycon_heavy_snow)
            Skycon.STORM_SNOW -> context.getString(R.string.skycon_storm_snow)
            Skycon.DUST -> context.getString(R.string.skycon_dust)
            Skycon.SAND -> context.getString(R.string.skycon_sand)
            Skycon.WIND -> context.getString(R.string.skycon_wind)
            else -> ""
        }
    }

    /**
     * Ultraviolet Description
     */
    fun describeUltraviolet(ultraviolet: Int): String {
        val context = RuntimeInfo.sApp
        // Only the whole numbers 0 through 11 have text, one string per value; 12 or more, or any
        // negative index, yields an empty string.
        return when (ultraviolet) {
            0 -> context.getString(R.string.ultraviolet_0)
            1 -> context.getString(R.string.ultraviolet_1)
            2 -> context.getString(R.string.ultraviolet_2)
            3 -> context.getString(R.string.ultraviolet_3)
            4 -> context.getString(R.string.ultraviolet_4)
            5 -> context.getString(R.string.ultraviolet_5)
            6 -> context.getString(R.string.ultraviolet_6)
            7 -> context.getString(R.string.ultraviolet_7)
            8 -> context.getString(R.string.ultraviolet_8)
            9 -> context.getString(R.string.ultraviolet_9)
            10 -> context.getString(R.string.ultraviolet_10)
            11 -> context.getString(R.string.ultraviolet_11)
            else -> ""
        }
    }

    /**
     * Wind Direction Description
     * ----------------------------------------
     * | VALUE         | DESC                 |
     * ----------------------------------------
     * | 348.76 - 11.25  | N        北        |
     * | 11.2 - 33.75    | NNE      东北偏北   |
     * | 33.76 - 56.25   | NE       东北      |
     * | 56.26 - 78.75   | ENE      东北偏东   |
     * | 78.76 - 101.25  | E        东        |
     * | 101.26 - 123.75 | ESE      东南偏东   |
     * | 123.76 - 146.25 | SE       东南      |
     * | 146.26 - 168.75 | SSE      东南偏南   |
     * | 168.76 - 191.25 | S        南        |
     * | 191.26 - 213.75 | SSW      西南偏南   |
     * | 213.76 - 236.25 | SW       西南      |
     * | 236.26 - 258.75 | WSW      西南偏西   |
     * | 258.76 - 281.25 | W        西        |
     * | 281.26 - 303.75 | WNW      西北偏西   |
     * | 303.76 - 326.25 | NW       西北      |
     * | 326.26 - 348.75 | NNW      西北偏北   |
     */
    fun describeWindDirection(wind: Wind): String {
        // Unlike the other methods, this one takes the whole Wind object and reads only its
        // direction field.
        val context = RuntimeInfo.sApp
        // The direction is widened to Double so that fractional bearings compare against the
        // decimal range bounds, e.g. 45.0 falls in 33.76..56.25 and gives NE.
        val direction = wind.direction.toDouble()
        // Branches are tried top to bottom and the first match wins, so north is split into two
        // ranges on either side of the 360/0 wrap, and a bearing such as 11.22, which lies in both
        // the north and the NNE ranges, resolves to north; a bearing outside 0..360, such as 361.0
        // or -5.0, returns an empty string.
        return when (direction) {
            in 348.76..360.0, in 0.0..11.25 -> context.getString(R.string.wind_direction_n)
            in 11.2..33.75 -> context.getString(R.string.wind_direction_nne)
            in 33.76..56.25 -> context.getString(R.string.wind_direction_ne)
            in 56.26..78.75 -> context.getString(R.string.wind_direction_ene)
            in 78.76..101.25 -> context.getString(R.string.wind_direction_e)
            in 101.26..123.75 -> context.getString(R.string.wind_direction_ese)
            in 123.76..146.25 -> context.getString(R.string.wind_direction_se)
            in 146.26..168.75 -> context.getString(R.string.wind_direction_sse)
            in 168.76..191.25 -> context.getString(R.string.wind_direction_s)
            in 191.26..213.75 -> context.getString(R.string.wind_direction_ssw)
            in 213.76..236.25 -> context.getString(R.string.wind_direction_sw)
            in 236.26..258.75 -> context.getString(R.string.wind_direction_wsw)
            in 258.76..281.25 -> context.getString(R.string.wind_direction_w)
            in 281.26..303.75 -> context.getString(R.string.wind_direction_wnw)
            in 303.76..326.25 -> context.getString(R.string.wind_direction_nw)
            in 326.26..348.75 -> context.getString(R.string.wind_direction_nnw)
            else -> ""
        }
    }

    /**
     * Wind Speed Description
     */
    fun describeWindSpeed(wind: Wind): String {
        // Reads only the speed field of Wind, and the branches compare whole numbers only.
        val context = RuntimeInfo.sApp
        // toInt truncates toward zero, so 5.9 becomes 5 and maps to wind_speed_1, while 0.7
        // becomes 0 and maps to wind_speed_0.
        val speed = wind.speed.toInt()
        // Eighteen strings cover 0 through 220. After the single value 0, the bands grow wider as
        // speed rises, from five values (1..5) up to nineteen (202..220), and any speed of 221 or
        // more, or below 0, yields an empty string.
        return when (speed) {
            // Only an exact whole zero after truncation gets wind_speed_0, so it also covers any
            // speed below 1.
            0 -> context.getString(R.string.wind_speed_0)
            in 1..5 -> context.getString(R.string.wind_speed_1)
            in 6..11 -> context.getString(R.string.wind_speed_2)
            in 12..19 -> context.getString(R.string.wind_speed_3)
            in 20..28 -> context.getString(R.string.wind_speed_4)
            in 29..38 -> context.getString(R.string.wind_speed_5)
            in 39..49 -> context.getString(R.string.wind_speed_6)
            in 50..61 -> context.getString(R.string.wind_speed_7)
            in 62..74 -> context.getString(R.string.wind_speed_8)
            in 75..88 -> context.getString(R.string.wind_speed_9)
            in 89..102 -> context.getString(R.string.wind_speed_10)
            in 103..117 -> context.getString(R.string.wind_speed_11)
            in 118..133 -> context.getString(R.string.wind_speed_12)
            in 134..149 -> context.getString(R.string.wind_speed_13)
            in 150..166 -> context.getString(R.string.wind_speed_14)
            in 167..183 -> context.getString(R.string.wind_speed_15)
            in 184..201 -> context.getString(R.string.wind_speed_16)
            in 202..220 -> context.getString(R.string.wind_speed_17)
            else -> ""
        }
    }
}
