package tv.athena.util

import java.util.concurrent.TimeUnit

/**
 * Time helpers. Interval is the unit in which the shortest gap between two config refreshes is
 * counted: one second, so that ConfigMgr's retries (4 s after a failure, then longer) still run.
 */
object TimeUtils {
    val Interval: TimeUnit = TimeUnit.SECONDS
}
