/*
 * Formats calendars with a pattern in the device's default locale and checks whether two calendars
 * fall on the same calendar day.
 */
package app.date.picker

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {
    fun format(date: Calendar, format: String): String? {
        val df: DateFormat = SimpleDateFormat(format, Locale.getDefault())
        return try {
            df.format(date.time)
        } catch (e: Exception) {
            null
        }
    }

    fun isSameDay(date1: Calendar, date2: Calendar): Boolean {
        // Year, month and day are each read in the calendar's own time zone, so the time of day
        // plays no part.
        return date1[Calendar.YEAR] == date2[Calendar.YEAR] && date1[Calendar.MONTH] == date2[Calendar.MONTH] && date1[Calendar.DAY_OF_MONTH] == date2[Calendar.DAY_OF_MONTH]
    }
}
