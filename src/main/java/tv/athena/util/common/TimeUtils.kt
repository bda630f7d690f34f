package tv.athena.util.common

import java.text.DateFormat
import java.text.ParseException

/**
 * Date string conversions.
 */
object TimeUtils {

    /** The time the string names in the given format, or -1 when it does not parse. */
    @JvmStatic
    fun toMillis(time: String?, format: DateFormat): Long {
        return try {
            format.parse(time ?: return -1L)?.time ?: -1L
        } catch (e: ParseException) {
            -1L
        }
    }
}
