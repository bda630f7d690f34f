package com.ai.marki.common.net

/**
 * Where the app's backend is: read at start from the JVM system property [PROPERTY] (the start
 * command and the tests set it to the loopback stand-in). Null when it is not set.
 */
object ServerSetting {
    const val PROPERTY = "marki.server.url"

    @JvmStatic
    val baseUrl: String?
        get() = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }
}
