/*
 * Resolves hosts through the injected IDns, falling back to system DNS when it returns null.
 */
package network

import okhttp3.Dns
import tv.athena.http.api.IDns
import java.net.InetAddress

internal class ProxyDnsResolver(private val proxyDns: IDns) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        return proxyDns.lookup(hostname) ?: Dns.SYSTEM.lookup(hostname)
    }
}
