package tv.athena.http.api

import java.net.InetAddress

/**
 * Resolves host names for the HTTP client; null leaves the host to the system resolver.
 */
interface IDns {
    fun lookup(hostname: String): List<InetAddress>?
}
