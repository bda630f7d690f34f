package tv.athena.crash.impl

import tv.athena.crash.api.ICrashConfig

/**
 * The default crash config.
 */
object DefaultCrashConfig : ICrashConfig
