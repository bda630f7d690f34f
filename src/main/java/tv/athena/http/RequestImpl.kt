package tv.athena.http

import okhttp3.Call
import tv.athena.http.api.IMultipartBody
import tv.athena.http.api.IUpLoadRequest
import tv.athena.http.api.callback.ICallback
import tv.athena.http.api.callback.IProgressListener
import java.lang.reflect.Type
import java.util.TreeMap

/**
 * One request as HttpManager sends it: built by RequestBuilder from a service method, or by
 * HttpService.buildRequest. The body comes from [multipartBodies], [formParams] or [body], and
 * the answer is read as [resultType].
 */
class RequestImpl<T> : IUpLoadRequest<T> {

    override var url: String = ""

    var method: String = "GET"

    /** Header names are matched without regard to case, as HTTP does. */
    var headers: MutableMap<String, String>? = null

    var formParams: MutableMap<String, String>? = null

    var multipartBodies: MutableList<IMultipartBody>? = null

    /** The type of a multipart body, e.g. "multipart/form-data". */
    var mediaType: String? = null

    var body: Any? = null

    var resultType: Type? = null

    internal var progressListener: IProgressListener? = null

    /** The Call of the last send, kept for [cancel]. */
    var call: Call? = null

    var interceptorsPassed = false

    /** When the request interceptors passed, in milliseconds. */
    var startTime = 0L

    override var isCanceled = false
        private set

    fun getHeader(key: String): String? = headers?.get(key)

    override fun addHeaders(headers: Map<String, String>?) {
        val all = this.headers ?: TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        headers?.let { all.putAll(it) }
        this.headers = all
    }

    override fun setProgressListener(listener: IProgressListener?) {
        progressListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun enqueue(callback: ICallback<T>) {
        HttpManager.enqueue(this, callback as ICallback<Any?>)
    }

    override fun cancel() {
        isCanceled = true
        call?.cancel()
    }

    override fun toString(): String = "RequestImpl(method=$method, url=$url)"
}
