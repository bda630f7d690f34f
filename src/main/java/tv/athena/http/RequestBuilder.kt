package tv.athena.http

import okhttp3.HttpUrl.Companion.toHttpUrl
import tv.athena.http.api.IMultipartBody
import java.util.LinkedHashMap

/** The name RequestAnnotationHandler gives the builder it fills from a method's annotations. */
typealias HttpRequest = RequestBuilder

/**
 * Collects what a service method's annotations and arguments say about a request, then [build]s
 * the RequestImpl. A [fullUrl] (from @Url) replaces the url the method annotation gave; query
 * parameters are added to the url on [build]. Map entries with a null key or value are skipped.
 */
class RequestBuilder {

    private val request = RequestImpl<Any>()

    private var fullUrl: String? = null

    private val queryParams = LinkedHashMap<String, String>()

    fun method(method: String) = apply { request.method = method }

    fun url(url: String) = apply { request.url = url }

    fun fullUrl(url: String) = apply { fullUrl = url }

    fun header(key: String, value: String) = apply { request.addHeaders(mapOf(key to value)) }

    fun headers(headers: Map<String?, String?>) = apply { request.addHeaders(nonNull(headers)) }

    fun postParam(key: String, value: String) = postParams(mapOf<String?, String?>(key to value))

    fun postParams(params: Map<String?, String?>) = apply {
        request.formParams = (request.formParams ?: LinkedHashMap()).apply { putAll(nonNull(params)) }
    }

    fun queryParam(key: String, value: String) = apply { queryParams[key] = value }

    fun queryParams(params: Map<String?, String?>) = apply { queryParams.putAll(nonNull(params)) }

    fun multipartType(type: String) = apply { request.mediaType = type }

    fun part(part: IMultipartBody) = parts(listOf(part))

    fun parts(parts: List<IMultipartBody?>) = apply {
        request.multipartBodies = (request.multipartBodies ?: ArrayList()).apply { addAll(parts.filterNotNull()) }
    }

    fun body(body: Any) = apply { request.body = body }

    fun build(): RequestImpl<Any> {
        val url = fullUrl ?: request.url
        request.url = if (queryParams.isEmpty()) url else url.toHttpUrl().newBuilder().apply {
            queryParams.forEach { addQueryParameter(it.key, it.value) }
        }.build().toString()
        return request
    }

    private fun nonNull(map: Map<String?, String?>): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        map.forEach { (key, value) -> if (key != null && value != null) result[key] = value }
        return result
    }
}
