/*
 * Sends HTTP requests described by RequestImpl through one shared OkHttpClient, which is built
 * from HttpService settings when initialize runs. A request first passes the service's request
 * interceptors. newCall then turns its url, headers, method and body into an OkHttp Call, with
 * buildRequestBody choosing a multipart, form or raw body and wrapping it for upload progress when
 * a listener is set. Async and sync responses both become a ResponseImpl in buildResponse, which
 * also runs the response interceptors; HttpCallback then sends 2xx responses to onResponse and
 * everything else to onFailure. initialize must run before any request, since httpService and
 * okHttpClient are lateinit.
 */
package tv.athena.http

import android.util.Log
import network.CacheControlInterceptor
import network.ProxyDnsResolver
import network.RequestMaxAgeInterceptor
import network.RetryInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.http.exception.HttpException
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.StorageUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object HttpManager {

    /**
     * These types are used only as a fallback; a Content-Type header on the request takes
     * precedence in buildBody.
     */
    private val TEXT_MEDIA_TYPE = "text/plain; charset=utf-8".toMediaType()
    private val OCTET_STREAM_MEDIA_TYPE = "application/octet-stream".toMediaType()
    private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    val TAG = "HttpManager"
    val tag get() = TAG
    /**
     * Set by initialize, and reading it earlier throws UninitializedPropertyAccessException. Its
     * interceptor lists are read on every request, so interceptors added after initialize still
     * apply.
     */
    lateinit var httpService: HttpService
    /**
     * Replaced by buildOkHttpClient on each initialize; a Call already created keeps the client it
     * came from.
     */
    lateinit  var okHttpClient: OkHttpClient


    /**
     * Bridges an OkHttp async Call to an ICallback. The request interceptors have already run, and
     * the response interceptors run once per call here: in onFailure with the exception, or inside
     * buildResponse.
     */
    internal class HttpCallback(private val requestImpl: RequestImpl<*>, private val callback: ICallback<Any?>) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            Log.w(TAG, "onFailure =  $requestImpl Error  = ${e?.message}")
            // Response interceptors get a null response and the IOException, with elapsed time
            // measured from the startTime set in runRequestInterceptors.
            runResponseInterceptors(requestImpl, null, e)
            callback.onFailure(requestImpl, e)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // buildResponse runs the response interceptors before either callback is chosen, so
            // they also see non-2xx responses.
            val resp = buildResponse(requestImpl, response)
            Log.i(TAG, "onResponse, ${response?.code} ${response?.message}")
            // A missing code counts as failure. For example, 204 goes to onResponse, while 304 or
            // 404 goes to onFailure as an HttpException carrying that code and message.
            if (resp.code != null && (resp.code ?: 500) in 200..299) {
                callback.onResponse(resp)
            } else {
                val errorHandler = if (response != null) HttpException(response.code, response.message) else null
                // Only the failure path closes the response here; on success the open body is
                // handed to the callback through ResponseImpl.
                response.close()
                callback.onFailure(requestImpl, errorHandler)
            }
        }
    }

    private fun newCall(requestImpl: RequestImpl<*>): Call {
        val okHttpClient = okHttpClient
        val requestBuilder = Request.Builder()
        requestBuilder.url(requestImpl.url)
        requestImpl.headers?.map { requestBuilder.addHeader(it.key, it.value)}
        // Headers go in with addHeader, which appends rather than replaces. OkHttp's
        // Request.Builder.method throws IllegalArgumentException for a GET with a body, or for a
        // POST without one.
        requestBuilder.method(requestImpl.method, buildRequestBody(requestImpl))
        return okHttpClient.newCall(requestBuilder.build())
    }

    /**
     * Picks one body by precedence: multipart parts over form params, and form params over a raw
     * body. With none of them it returns null, giving a bodiless request. A progress listener
     * wraps whichever body was built.
     */
    private fun buildRequestBody(requestImpl: RequestImpl<*>): RequestBody? {
        val originalRequestBody =
                when {
                    requestImpl.multipartBodies != null -> buildMultipartBody(requestImpl)
                    requestImpl.formParams != null -> buildFormBody(requestImpl)
                    requestImpl.body != null -> buildBody(requestImpl)
                    else -> null
                } ?: return null
        val progressListener = requestImpl.progressListener
        return if (progressListener != null) {
            ProgressRequestBody(originalRequestBody, progressListener)
        } else originalRequestBody
    }

    /**
     * If any request interceptor returns false, no Call is made and no response interceptors run;
     * the callback gets an HttpException with code -1. The Call is stored on the request before
     * enqueueing, so it can be reached from the request afterward.
     */
    fun enqueue(requestImpl: RequestImpl<*>, callback: ICallback<Any?>) {
        if (!runRequestInterceptors(requestImpl)) {
            callback.onFailure(requestImpl, HttpException(-1, "requestInterceptors make this request stop "))
            return
        }
        requestImpl.call = newCall(requestImpl)
        requestImpl.call?.enqueue(HttpCallback(requestImpl, callback))
    }

    /**
     * Blocking variant. It returns null when an interceptor stops the request or when building or
     * executing the call throws. Otherwise it returns the ResponseImpl for any status code, since
     * no 2xx check is made here, and the caller owns the open body.
     */
    fun execute(request: RequestImpl<*>): IResponse<*>? {
        if (!runRequestInterceptors(request)) {
            return null
        }
        request.call = newCall(request)
        return try {
            buildResponse(request, request.call?.execute())
        } catch (e: Exception) {
            KLog.e(TAG, "execute onResponse()->  :HTTP ERROR  ", e)
            null
        }
    }

    /**
     * Each formParams entry becomes one URL-encoded field, in map iteration order.
     */
    private fun buildFormBody(requestImpl: RequestImpl<*>): RequestBody {
        val builder = FormBody.Builder()
        requestImpl.formParams?.map {
            builder.add(it.key, it.value)
        }
        return builder.build()
    }

    /**
     * Files become form-data parts typed by their mimeType; an unparseable mimeType gives a part
     * with no content type. Form params are appended as plain parts after the files. Without a
     * parseable requestImpl.mediaType, MultipartBody.Builder keeps its default multipart/mixed
     * type.
     */
    private fun buildMultipartBody(requestImpl: RequestImpl<*>): RequestBody {
        val builder = MultipartBody.Builder()
        val mediaType = requestImpl.mediaType?.toMediaTypeOrNull()
        if (mediaType != null) {
            builder.setType(mediaType)
        }
        requestImpl.multipartBodies?.map {
            val requestBody = RequestBody.create(it.mimeType.toMediaTypeOrNull(), it.file)
            builder.addFormDataPart(it.name, it.fileName, requestBody)
        }
        requestImpl.formParams?.map {
            builder.addFormDataPart(it.key, it.value)
        }
        return builder.build()
    }

    /**
     * A Content-Type header on the request overrides the default type picked for each body class,
     * except for a RequestBody, which is passed through as is. For example, the String {"a":1}
     * with no header gets application/json, while hello gets text/plain. An object of any other
     * class is sent as its toString(), typed by the header or left untyped.
     */
    private fun buildBody(requestImpl: RequestImpl<*>): RequestBody {
        val body = requestImpl.body
        val headerContentType = requestImpl.getHeader("Content-Type")
        val mediaTypeFromHeader: MediaType? = if (headerContentType != null) headerContentType.toMediaTypeOrNull() else null

        return when(body) {
            is String -> {
                if (isJson(body)) {
                    RequestBody.create(mediaTypeFromHeader ?: JSON_MEDIA_TYPE, body)
                } else {
                    RequestBody.create(mediaTypeFromHeader ?: TEXT_MEDIA_TYPE, body)
                }
            }
            is ByteString -> {
                RequestBody.create(mediaTypeFromHeader ?: OCTET_STREAM_MEDIA_TYPE, body)
            }
            is File -> {
                RequestBody.create(mediaTypeFromHeader ?: OCTET_STREAM_MEDIA_TYPE, body)
            }
            is ByteArray -> {
                RequestBody.create(mediaTypeFromHeader ?: OCTET_STREAM_MEDIA_TYPE, body)
            }
            is JSONObject -> {
                RequestBody.create(mediaTypeFromHeader ?: JSON_MEDIA_TYPE, body.toString())
            }
            is JSONArray -> {
                RequestBody.create(mediaTypeFromHeader ?: JSON_MEDIA_TYPE, body.toString())
            }
            is RequestBody -> {
                body
            }
            else -> {
                RequestBody.create(mediaTypeFromHeader, body.toString())
            }
        }
    }

    /**
     * Must run before enqueue or execute; HttpConfig.apply calls it. Calling it again replaces the
     * client with one built from the current settings.
     */
    internal fun initialize(httpService: HttpService) {
        this.httpService = httpService
        buildOkHttpClient()
    }

    internal fun buildOkHttpClient() {
        val builder = OkHttpClient.Builder()
        builder.followRedirects(true)
        builder.retryOnConnectionFailure(true)
        // connectTimeout is read as seconds, while read and write timeouts are milliseconds;
        // HttpConfig passes the latter two through unit.toMillis.
        builder.connectTimeout(httpService.connectTimeout, TimeUnit.SECONDS)
        builder.readTimeout(httpService.readTimeout, TimeUnit.MILLISECONDS)
        builder.writeTimeout(httpService.writeTimeout, TimeUnit.MILLISECONDS)
        val dns = httpService.dns
        if (dns != null) {
            builder.dns(ProxyDnsResolver(dns))
        }
        // Application interceptors run in the order they are added, so the retry interceptor, when
        // present, sits outside the max-age and logging interceptors.
        if (httpService.retryCount > 0)
            builder.addInterceptor(RetryInterceptor(httpService.retryCount))
        //cache part
        if (httpService.useCache) {
            Log.d(TAG, "network cache filePath ${StorageUtils.getCacheDir(RuntimeInfo.getContext())}")
            val httpCacheDirectory = File(StorageUtils.getCacheDir(RuntimeInfo.getContext()).toString(), "network")
            // 10 * 1024 is the Int 10240, and multiplying by the Long 1024 gives a Long cache size
            // of 10485760 bytes (10 MiB).
            val cache = okhttp3.Cache(httpCacheDirectory, 10 * 1024 * 1024.toLong())
            builder.cache(cache)
            // Network interceptors run only for requests that reach the network, not for responses
            // served from the cache.
            builder.addNetworkInterceptor(CacheControlInterceptor(httpService.cacheMaxAge))
            builder.addInterceptor(RequestMaxAgeInterceptor(httpService.cacheMaxAge))
        }
        if (httpService.useLog) {
            // log part
            val interceptor = HttpLoggingInterceptor { logDebug(it) }
            // BASIC logs only the request and response lines, not headers or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
            builder.addInterceptor(interceptor)
        }
        this.okHttpClient = builder.build()
    }

    private fun logDebug(debug: String) {
        KLog.d("HttpLog", " $debug")
    }

    /**
     * Tries a JSONObject parse, then a JSONArray parse. For example, {} and [1,2] give true, while
     * 42 or hello give false.
     */
    fun isJson(str: String): Boolean {
        return try {
            JSONObject(str)
            true
        } catch (e: Exception) {
            try {
                JSONArray(str)
                true
            } catch (e1: Exception) {
                false
            }
        }
    }

    /**
     * Stops at the first interceptor that returns false, and the return inside map leaves the
     * whole function. Later interceptors then never run, and interceptorsPassed and startTime stay
     * unset. On success, startTime marks the origin for the elapsed time that response
     * interceptors receive.
     */
    internal fun runRequestInterceptors(requestImpl: RequestImpl<*>): Boolean {
        httpService.requestInterceptors.map {
            if (!it.intercept(requestImpl))
                return false
        }
        requestImpl.interceptorsPassed = true
        requestImpl.startTime = System.currentTimeMillis()
        Log.i(TAG, "Request = $requestImpl ")
        return true
    }

    private fun runResponseInterceptors(requestImpl: RequestImpl<*>, response: ResponseImpl<*>?, e: IOException?) {
        for (interceptor in httpService.responseInterceptors) {
            interceptor.intercept(requestImpl, response, System.currentTimeMillis() - requestImpl.startTime, e)
        }
    }

    /**
     * Always returns a ResponseImpl; for a null response only resultType is set. The response
     * interceptors run on the result with a null exception. Each header name keeps only its first
     * value, so of two Set-Cookie headers only the first lands in headers.
     */
    private fun buildResponse(request: RequestImpl<*>, response: Response?): ResponseImpl<Any> {
        val result = ResponseImpl<Any>(request.resultType)
        if (response != null) {
            result.code = response.code
            result.body = response.body//请在回调中关闭它
            result.request = request
            val header = response.headers
            if (header != null) {
                val firstHeaderMap = header.toMultimap()
                firstHeaderMap?.map {
                    result.headers[it.key] = it.value[0]
                }
            }
        }
        runResponseInterceptors(request, result, null)
        return result
    }

}
