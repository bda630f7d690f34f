package tv.athena.crash.api

import tv.athena.util.RuntimeInfo

/** Settings of crash reporting; each has the value the app runs with unless overridden. */
interface ICrashConfig {
    /** The version the reports carry. */
    fun appVersion(): String = RuntimeInfo.sVersionName ?: ""

    /** Whether ANRs are watched as well as crashes. */
    fun isAnrEnabled(): Boolean = true
}
