/*
 * Checks FormatUtils' time, coordinate and weather patterns under fixed default locales and a
 * fixed time zone. Both are process-wide, so restore puts them back after each test. Expected
 * strings are pinned per locale, so any change in how a pattern letter renders fails here.
 */
package com.galvolia.ink

import com.galvolia.ink.template.LatLng
import com.galvolia.ink.template.Weather
import com.galvolia.ink.utils.FormatUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class FormatUtilsTest {
    /**
     * Captured when the test instance is built, before any test changes them.
     */
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    @Test
    fun timeLatLngAndWeatherFormats() {
        Locale.setDefault(Locale.GERMANY)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("1970-01-01 00:00", FormatUtils.formatTime(0L, "yyyy-MM-dd HH:mm"))
        // Epoch 0 in UTC is midnight, which the 12-hour pattern shows as 12:00.
        assertEquals("12:00 AM", FormatUtils.formatTime(0L, "hh:mm a"))

        Locale.setDefault(Locale.US)
        val latLng = LatLng(39.9042, -116.4074)
        // 39.9042 degrees is 39 degrees plus 0.9042 × 60 = 54.25 minutes, so D and M give 39 and
        // 54. The negative longitude prints its W letter.
        assertEquals("N 39°54′ W 116°", FormatUtils.formatLatLng(latLng, "N D'°'M'′' E d'°'"))
        Locale.setDefault(Locale.CHINA)
        assertEquals("北纬39.90 西经116", FormatUtils.formatLatLng(latLng, "nD2 ed"))

        Locale.setDefault(Locale.US)
        val weather = Weather("Sunny", "28", "30", "1009", "71", "NW", "2", "3.0", "5", "23")
        assertEquals("Sunny 28°C 3.0", FormatUtils.formatWeather(weather, "D T'°C' V1"))
        // A null visibility renders V as empty but keeps the space before it.
        assertEquals("Sunny ", FormatUtils.formatWeather(weather.copy(visibility = null), "D V"))
    }

    @Test
    fun aPercentSignInTheFormatIsPrintedAsIs() {
        Locale.setDefault(Locale.US)
        val weather = Weather("Sunny", "28", "30", "1009", "71", "NW", "2", "3.0", "5", "23")
        assertEquals("71%", FormatUtils.formatWeather(weather, "H%"))
        assertEquals("39%", FormatUtils.formatLatLng(LatLng(39.9042, -116.4074), "D%"))
    }
}
