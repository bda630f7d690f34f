package tv.athena.klog.api

/**
 * Log levels of the log service, lowest first.
 */
object LogLevel {
    const val LEVEL_VERBOSE = 0
    const val LEVEL_DEBUG = 1
    const val LEVEL_INFO = 2
    const val LEVEL_WARN = 3
    const val LEVEL_ERROR = 4
}
