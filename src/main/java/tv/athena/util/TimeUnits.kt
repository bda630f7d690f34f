package tv.athena.util

import java.util.concurrent.TimeUnit

/**
 * Time units by name, for conversions such as TimeUnits.Hours.toSeconds(6).
 */
object TimeUnits {
    val Hours: TimeUnit = TimeUnit.HOURS
}
