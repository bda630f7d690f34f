package com.ai.marki.common.net

/**
 * Where the app's servers are, read at start from JVM system properties (the start command and the
 * tests set them to the loopback stand-ins): [PROPERTY] is the backend's base URL, [NTP_PROPERTY]
 * a comma-separated list of NTP servers as "host" or "host:port". Each is null when not set.
 */
object ServerSetting {
    const val PROPERTY = "marki.server.url"
    const val NTP_PROPERTY = "marki.ntp.servers"
    /** The weather server's base URL (WeatherServiceImpl); the backend's [baseUrl] when not set. */
    const val WEATHER_PROPERTY = "marki.weather.url"
    /** The sign-in service's web host (UdbCookieRepository's cookie login); the backend's [baseUrl] when not set. */
    const val LOGIN_PROPERTY = "marki.login.url"
    /** The camera filter server's base URL (ServerRepository's filter list); the backend's [baseUrl] when not set. */
    const val FILTER_PROPERTY = "marki.filter.url"

    @JvmStatic
    val baseUrl: String?
        get() = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }

    @JvmStatic
    val weatherUrl: String?
        get() = System.getProperty(WEATHER_PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" } ?: baseUrl

    @JvmStatic
    val loginUrl: String?
        get() = System.getProperty(LOGIN_PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" } ?: baseUrl

    @JvmStatic
    val filterUrl: String?
        get() = System.getProperty(FILTER_PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" } ?: baseUrl

    @JvmStatic
    val ntpServers: Array<String>?
        get() = System.getProperty(NTP_PROPERTY)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?.takeIf { it.isNotEmpty() }?.toTypedArray()

    /** Points NetCenter's four base URLs at [baseUrl] (call before NetCenter's first use); false when the setting is not set. */
    @JvmStatic
    fun applyToNetCenter(): Boolean = baseUrl?.let { NetCenter.setBaseUrls(it, it, it, it); true } ?: false
}
