// Stand-in for the app's backend: a small loopback HTTP server (JDK com.sun.net.httpserver) that keeps
// its state in memory and answers the calls the app makes, in the format each call sends and parses.
package com.ai.marki.backend

import com.ai.marki.common.net.ServerSetting
import com.google.gson.Gson
import com.google.protobuf.MessageLite
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.URLDecoder
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** One request as the server got it. */
class BackendRequest(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: ByteArray, val remote: String = "") {
    fun header(name: String): String? = headers[name.lowercase()]
    /** The query's parameters, decoded (a name without "=" has the value ""). */
    val params: Map<String, String> by lazy {
        query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }
    fun text(): String = String(body, Charsets.UTF_8)
}

/** One answer: status, content type and body bytes. */
class BackendResponse(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    companion object {
        private val gson = Gson()
        fun json(value: Any?, status: Int = 200) = BackendResponse(status, "application/json; charset=utf-8", gson.toJson(value).toByteArray())
        fun bytes(data: ByteArray, contentType: String = "application/octet-stream", status: Int = 200) = BackendResponse(status, contentType, data)
        fun protobuf(message: MessageLite) = bytes(message.toByteArray(), "application/x-protobuf")
        fun error(status: Int, message: String = "") = BackendResponse(status, "text/plain; charset=utf-8", message.toByteArray())
    }
}

/**
 * The server. Handlers are registered per endpoint ("GET /path"); every endpoint the app calls is
 * registered in [Endpoints]. [start] binds a free loopback port and sets [ServerSetting]'s property.
 */
object BackendServer {
    private val handlers = ConcurrentHashMap<String, (BackendRequest) -> BackendResponse>()

    /** Every request the server got, in order (tests read it). */
    val requests: MutableList<BackendRequest> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    var baseUrl: String? = null
        private set

    /** Registers [handler] for [method] and [path] (a leading "/" is added when missing). */
    @JvmStatic
    fun register(method: String, path: String, handler: (BackendRequest) -> BackendResponse) {
        handlers[key(method, path)] = handler
    }

    /** Starts the server once, returns its base URL ("http://127.0.0.1:port/") and (on every call) points the app's setting at it. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let { System.setProperty(ServerSetting.PROPERTY, it); return it }
        Endpoints.registerAll(this)
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.start()
        val url = "http://127.0.0.1:${s.address.port}/"
        baseUrl = url
        System.setProperty(ServerSetting.PROPERTY, url)
        return url
    }

    // A handler registered for a path ending in "/" + "*" answers every path under it (the longest such prefix wins).
    private fun prefixHandler(method: String, path: String): ((BackendRequest) -> BackendResponse)? =
        handlers.entries.filter { it.key.endsWith("/*") && key(method, path).startsWith(it.key.dropLast(1)) }
            .maxByOrNull { it.key.length }?.value

    private fun key(method: String, path: String) = method.uppercase() + " " + (if (path.startsWith("/")) path else "/$path")

    private fun serve(ex: HttpExchange) {
        val response = try {
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val request = BackendRequest(ex.requestMethod, ex.requestURI.path, ex.requestURI.rawQuery, headers, ex.requestBody.readBytes(), ex.remoteAddress.address.hostAddress)
            requests.add(request)
            val handler = handlers[key(request.method, request.path)] ?: prefixHandler(request.method, request.path)
            handler?.invoke(request) ?: BackendResponse.error(404, "no handler for ${request.method} ${request.path}")
        } catch (e: Exception) {
            BackendResponse.error(500, e.toString())
        }
        response.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", response.contentType)
        ex.sendResponseHeaders(response.status, if (response.body.isEmpty()) -1 else response.body.size.toLong())
        if (response.body.isNotEmpty()) ex.responseBody.use { it.write(response.body) } else ex.close()
    }
}
