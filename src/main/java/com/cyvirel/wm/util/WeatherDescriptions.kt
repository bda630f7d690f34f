/*
 * Maps weather readings (air quality index, sky condition, ultraviolet index, wind direction and
 * wind speed) to localized text from string resources, read through the shared
 * MarkWmManager.context. Every method calls getString on that context, so it has to be usable
 * before any of them runs. Each method picks exactly one resource by numeric range or enum case.
 * Any value outside its table gives an empty string rather than an exception, so callers can
 * simply leave the description out.
 */
package com.cyvirel.wm.util

import com.cyvirel.wm.MarkWmManager
import com.cyvirel.wm.R
import com.cyvirel.wm.bean.Skycon
import com.cyvirel.wm.bean.Wind

/**
 * 天气描述
 */
object WeatherDescriptions {

    /**
     * Returns an empty string for negative values and for anything above 300.
     */
    internal fun getAqiDescription(aqi: Int): String {
        // The context is read afresh on each call, so the text follows whatever resources that
        // context resolves to at the time.
        val context = MarkWmManager.context
        // The bands run contiguously from 0 to 300, so an index of 120 falls in 101..150 and
        // returns wm_aqi_2.
        return if (aqi in 0..50) {
            context.getString(R.string.wm_aqi_0)
        } else if (aqi in 51..100) {
            context.getString(R.string.wm_aqi_1)
        } else if (aqi in 101..150) {
            context.getString(R.string.wm_aqi_2)
        } else if (aqi in 151..200) {
            context.getString(R.string.wm_aqi_3)
        } else if (aqi in 201..300) {
            context.getString(R.string.wm_aqi_4)
        } else {
            ""
        }
    }

    /**
     * Each listed Skycon constant maps one-to-one to a wm_skycon_ resource; any constant without a
     * branch here falls to else and yields an empty string.
     */
    internal fun getSkyconDescription(skycon: Skycon): String {
        val context = MarkWmManager.context
        return when (skycon) {
            Skycon.CLEAR_DAY -> context.getString(R.string.wm_skycon_clear_day)
            Skycon.CLEAR_NIGHT -> context.getString(R.string.wm_skycon_clear_night)
            Skycon.PARTLY_CLOUDY_DAY -> context.getString(R.string.wm_skycon_partly_cloudy_day)
            Skycon.PARTLY_CLOUDY_NIGHT -> context.getString(R.string.wm_skycon_partly_cloudy_night)
            Skycon.CLOUDY -> context.getString(R.string.wm_skycon_cloudy)
            Skycon.LIGHT_HAZE -> context.getString(R.string.wm_skycon_light_haze)
            Skycon.MODERATE_HAZE -> context.getString(R.string.wm_skycon_moderate_haze)
            Skycon.HEAVY_HAZE -> context.getString(R.string.wm_skycon_heavy_haze)
            Skycon.LIGHT_RAIN -> context.getString(R.string.wm_skycon_light_rain)
            Skycon.MODERATE_RAIN -> context.getString(R.string.wm_skycon_moderate_rain)
            Skycon.HEAVY_RAIN -> context.getString(R.string.wm_skycon_heavy_rain)
            Skycon.STORM_RAIN -> context.getString(R.string.wm_skycon_storm_rain)
            Skycon.FOG -> context.getString(R.string.wm_skycon_fog)
            Skycon.LIGHT_SNOW -> context.getString(R.string.wm_skycon_light_snow)
            Skycon.MODERATE_SNOW -> context.getString(R.string.wm_skycon_moderate_snow)
            Skycon.HEAVY_SNOW -> context.getString(R.string.wm_skycon_heavy_snow)
            Skycon.STORM_SNOW -> context.getString(R.string.wm_skycon_storm_snow)
            Skycon.DUST -> context.getString(R.string.wm_skycon_dust)
            Skycon.SAND -> context.getString(R.string.wm_skycon_sand)
            Skycon.WIND -> context.getString(R.string.wm_skycon_wind)
            else -> ""
        }
    }

    /**
     * Only whole indices 0 through 11 have a resource, one per value; 12 and above, or any
     * negative value, return an empty string.
     */
    internal fun getUltravioletDescription(ultraviolet: Int): String {
        val context = MarkWmManager.context
        return when (ultraviolet) {
            0 -> context.getString(R.string.wm_ultraviolet_0)
            1 -> context.getString(R.string.wm_ultraviolet_1)
            2 -> context.getString(R.string.wm_ultraviolet_2)
            3 -> context.getString(R.string.wm_ultraviolet_3)
            4 -> context.getString(R.string.wm_ultraviolet_4)
            5 -> context.getString(R.string.wm_ultraviolet_5)
            6 -> context.getString(R.string.wm_ultraviolet_6)
            7 -> context.getString(R.string.wm_ultraviolet_7)
            8 -> context.getString(R.string.wm_ultraviolet_8)
            9 -> context.getString(R.string.wm_ultraviolet_9)
            10 -> context.getString(R.string.wm_ultraviolet_10)
            11 -> context.getString(R.string.wm_ultraviolet_11)
            else -> ""
        }
    }

    /**
     * Reads wind.direction as degrees and splits the circle into 16 compass sectors of 22.5
     * degrees, each centred on a multiple of 22.5; for example, 90 is east and 200 lands in
     * 191.26..213.75, south-south-west.
     */
    internal fun getWindDirectionDescription(wind: Wind): String {
        val context = MarkWmManager.context
        val direction = wind.direction
        // North straddles the 360/0 wrap, so it needs two ranges joined by ||. Branches are tested
        // top down, so a direction such as 11.22, which also fits the NNE range, is reported as
        // north. Values outside 0..360 fall through to the empty string.
        return if (348.76 <= direction && direction <= 360.0 || 0.0 <= direction && direction <= 11.25) {
            context.getString(R.string.wm_wind_direction_n)
        } else if (11.2 <= direction && direction <= 33.75) {
            context.getString(R.string.wm_wind_direction_nne)
        } else if (33.76 <= direction && direction <= 56.25) {
            context.getString(R.string.wm_wind_direction_ne)
        } else if (56.26 <= direction && direction <= 78.75) {
            context.getString(R.string.wm_wind_direction_ene)
        } else if (78.76 <= direction && direction <= 101.25) {
            context.getString(R.string.wm_wind_direction_e)
        } else if (101.26 <= direction && direction <= 123.75) {
            context.getString(R.string.wm_wind_direction_ese)
        } else if (123.76 <= direction && direction <= 146.25) {
            context.getString(R.string.wm_wind_direction_se)
        } else if (146.26 <= direction && direction <= 168.75) {
            context.getString(R.string.wm_wind_direction_sse)
        } else if (168.76 <= direction && direction <= 191.25) {
            context.getString(R.string.wm_wind_direction_s)
        } else if (191.26 <= direction && direction <= 213.75) {
            context.getString(R.string.wm_wind_direction_ssw)
        } else if (213.76 <= direction && direction <= 236.25) {
            context.getString(R.string.wm_wind_direction_sw)
        } else if (236.26 <= direction && direction <= 258.75) {
            context.getString(R.string.wm_wind_direction_wsw)
        } else if (258.76 <= direction && direction <= 281.25) {
            context.getString(R.string.wm_wind_direction_w)
        } else if (281.26 <= direction && direction <= 303.75) {
            context.getString(R.string.wm_wind_direction_wnw)
        } else if (303.76 <= direction && direction <= 326.25) {
            context.getString(R.string.wm_wind_direction_nw)
        } else if (326.26 <= direction && direction <= 348.75) {
            context.getString(R.string.wm_wind_direction_nnw)
        } else {
            ""
        }
    }

    internal fun getWindSpeedDescription(wind: Wind): String {
        val context = MarkWmManager.context
        // toInt truncates toward zero, so a speed of 5.9 becomes 5 and is described as
        // wm_wind_speed_1; only this whole number decides the band.
        val s = wind.speed.toInt()
        // The 18 bands, levels 0 to 17, use the km/h limits of the extended Beaufort scale; for
        // example, 30 falls in 29..38, level 5. Negative speeds and speeds of 221 or more return
        // an empty string.
        return if (s == 0) {
            context.getString(R.string.wm_wind_speed_0)
        } else if (s in 1..5) {
            context.getString(R.string.wm_wind_speed_1)
        } else if (s in 6..11) {
            context.getString(R.string.wm_wind_speed_2)
        } else if (s in 12..19) {
            context.getString(R.string.wm_wind_speed_3)
        } else if (s in 20..28) {
            context.getString(R.string.wm_wind_speed_4)
        } else if (s in 29..38) {
            context.getString(R.string.wm_wind_speed_5)
        } else if (s in 39..49) {
            context.getString(R.string.wm_wind_speed_6)
        } else if (s in 50..61) {
            context.getString(R.string.wm_wind_speed_7)
        } else if (s in 62..74) {
            context.getString(R.string.wm_wind_speed_8)
        } else if (s in 75..88) {
            context.getString(R.string.wm_wind_speed_9)
        } else if (s in 89..102) {
            context.getString(R.string.wm_wind_speed_10)
        } else if (s in 103..117) {
            context.getString(R.string.wm_wind_speed_11)
        } else if (s in 118..133) {
            context.getString(R.string.wm_wind_speed_12)
        } else if (s in 134..149) {
            context.getString(R.string.wm_wind_speed_13)
        } else if (s in 150..166) {
            context.getString(R.string.wm_wind_speed_14)
        } else if (s in 167..183) {
            context.getString(R.string.wm_wind_speed_15)
        } else if (s in 184..201) {
            context.getString(R.string.wm_wind_speed_16)
        } else if (s in 202..220) {
            context.getString(R.string.wm_wind_speed_17)
        } else {
            ""
        }
    }

}
