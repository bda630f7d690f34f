/*
 * Crash constants: a 150000 ms (150 s) timeout and a retry count of 3.
 */
package tv.athena.crash.impl

object CrashLimits {
    const val TIMEOUT_MILLIS = 150000L
    const val MAX_RETRIES = 3L
}
