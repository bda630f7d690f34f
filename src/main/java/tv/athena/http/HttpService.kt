/*
 * Holds the HTTP configuration and turns annotated service interfaces into requests. create
 * returns a dynamic proxy, and invokeRequest rebuilds each interface call into a RequestImpl from
 * its method and parameter annotations. That request is then handed to the first request adapter
 * factory that accepts the method's return type. HttpConfig is a fluent setter over this object's
 * fields, and apply passes the object to HttpManager.initialize. The timeouts, DNS, retry, cache
 * and log settings are read once there to build the OkHttpClient, so later changes need another
 * apply, while the interceptor lists are read on each request.
 */
package tv.athena.http

import android.util.Log
import app.http.RequestAnnotationHandler
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.http.api.IDns
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IRequestInterceptor
import tv.athena.http.api.IResponseInterceptor
import tv.athena.http.api.RequestAdapter
import tv.athena.http.report.MetricsRespInterceptor
import tv.athena.util.TypeUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

@ServiceRegister(serviceInterface = IHttpService::class)
class HttpService : IHttpService, AxisLifecycle {

    /**
     * Searched in order by nextRequestAdapter. Factories added through HttpConfig come after the
     * two defaults added in init, so they are asked only when both defaults return null.
     */
    internal var requestAdapterFactories =
            Collections.synchronizedList(ArrayList<RequestAdapter.Factory>())

    /**
     * Run in insertion order by HttpManager.runRequestInterceptors before each request; the first
     * false cancels the request.
     */
    internal var requestInterceptors =
            Collections.synchronizedList(ArrayList<IRequestInterceptor>())

    /**
     * Run by HttpManager after every response or failure; reportMatrixReturnCode also appends
     * here.
     */
    internal var responseInterceptors =
            Collections.synchronizedList(ArrayList<IResponseInterceptor>())

    /**
     * Read as seconds by HttpManager.buildOkHttpClient, unlike readTimeout and writeTimeout, which
     * are milliseconds (10 * 1000 is 10 seconds).
     */
    internal var connectTimeout: Long = 10
    internal var readTimeout: Long = 10 * 1000
    internal var writeTimeout: Long = 10 * 1000

    /**
     * Runs after the list and timeout initializers above, so requestAdapterFactories already
     * exists. The raw factory is asked before the coroutine factory.
     */
    init {
        requestAdapterFactories.add(RawRequestAdapterFactory())
        requestAdapterFactories.add(CoroutineCallAdapterFactory.createFactory())
    }

    internal var useLog: Boolean = false
    var retryCount: Int = 0
    var cacheMaxAge: Long = 0L
    internal var convertToHttps = false

    internal var dns: IDns? = null

    internal var useCache: Boolean = false

    /**
     * Null until the first putBaseUrlMapping; passed to RequestAnnotationHandler with every method
     * annotation.
     */
    internal var baseUrlMapping: MutableMap<String, String>? = null

    private fun getRequestAdapter(returnType: Type, annotations: Array<Annotation>?)
            : RequestAdapter<*, *> {
        return nextRequestAdapter(null, returnType, annotations)
    }

    /**
     * Gives a blank request carrying only resultType, for building a request by hand rather than
     * through create.
     */
    override fun buildRequest(resultType: Class<*>): IRequest<*> {
        val request = RequestImpl<Any>()
        request.resultType = resultType
        return request
    }

    override fun init() {

    }

    override fun unInit() {

    }

    override fun config(): IHttpService.IHttpConfig {
        return HttpConfig(this)
    }

    /**
     * Calls to methods declared on Any, such as toString, equals and hashCode, run on the
     * InvocationHandler object itself, not on the proxy. All other calls go to invokeRequest. A
     * method with no parameters reaches invoke with null args, which becomes an empty array.
     */
    override fun <T> create(service: Class<T>): T {
        TypeUtils.validateServiceInterface(service)
        return Proxy.newProxyInstance(
                service.classLoader, arrayOf<Class<*>>(service), object : InvocationHandler {
            override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
                return if (method.declaringClass == Any::class.java) {
                    method.invoke(this, *(args ?: arrayOf()))
                } else
                    invokeRequest(method, args)
            }
        }) as T
    }

    /**
     * Method annotations are applied before parameter annotations, each in declared order, and
     * parameter i is paired with args[i] and its generic type. The result type comes from the
     * generic return type. The adapter chosen for that return type decides what the caller gets
     * back.
     */
    private fun invokeRequest(method: Method, args: Array<Any?>?): Any? {
        val costStart = System.currentTimeMillis()
        val annotations = method.annotations
        val paramTypes = method.parameterAnnotations
        val paramsGenericType = method.genericParameterTypes
        val requestBuilder = RequestBuilder()
        annotations.forEach {
            RequestAnnotationHandler.applyMethodAnnotation(requestBuilder, it,
                    baseUrlMapping,
                    convertToHttps)
        }
        for (i in paramTypes.indices) {
            if (args != null) {
                RequestAnnotationHandler.applyParameterAnnotations(requestBuilder,
                        paramTypes[i], paramsGenericType[i], args[i])
            }
        }
        val genericReturnType = method.genericReturnType
        val request = requestBuilder.build()
        val resultType = TypeUtils.getCallResponseType(genericReturnType)
        request.resultType = resultType
        Log.d("HttpService", "cost = ${System.currentTimeMillis() - costStart} ")
        return getRequestAdapter(genericReturnType, annotations).adapt(request)
    }

    /**
     * indexOf(null) is -1 because no null is ever added, so a null skipPast starts the search at
     * index 0; a given factory starts it just after that factory. The first non-null adapter wins,
     * and finding none throws IllegalArgumentException.
     */
    private fun nextRequestAdapter(
            skipPast: RequestAdapter.Factory?, returnType: Type, annotations: Array<Annotation>?)
            : RequestAdapter<*, *> {
        val start = requestAdapterFactories.indexOf(skipPast) + 1
        val count = requestAdapterFactories.size
        for (i in start until count) {
            val adapter = requestAdapterFactories[i].get(returnType, annotations, this)
            if (adapter != null) {
                return adapter
            }
        }

        throw IllegalArgumentException(
                "Could not find request adapter ")
    }

    /**
     * Each setter writes into the shared HttpService and returns this for chaining. Settings that
     * shape the OkHttpClient take effect only on apply.
     */
    class HttpConfig(private val httpService: HttpService) : IHttpService.IHttpConfig {
        /**
         * Stores connTimeOut as given; buildOkHttpClient reads it as seconds.
         */
        override fun setConnectTimeout(connTimeOut: Long, unit: TimeUnit):IHttpService.IHttpConfig{
            httpService.connectTimeout = connTimeOut
            return this
        }

        override fun addRequestAdapterFactory(requestAdapterFactory: RequestAdapter.Factory): HttpConfig {
            httpService.requestAdapterFactories.add(requestAdapterFactory)
            return this
        }

        /**
         * Builds a new OkHttpClient from the current settings each time it is called.
         */
        override fun apply(): IHttpService {
            HttpManager.initialize(httpService)
            return httpService
        }

        override fun addRequestInterceptor(vararg requestInterceptor: IRequestInterceptor): HttpConfig {
            httpService.requestInterceptors.addAll(requestInterceptor)
            return this
        }

        override fun addResponseInterceptor(vararg interceptor: IResponseInterceptor): HttpConfig {
            httpService.responseInterceptors.addAll(interceptor)
            return this
        }

        override fun dns(dns: IDns): HttpConfig {
            httpService.dns = dns
            return this
        }

        override fun readTimeout(timeout: Long, unit: TimeUnit): HttpConfig {
            // Converted to milliseconds, so readTimeout(15, TimeUnit.SECONDS) stores 15000.
            httpService.readTimeout = unit.toMillis(timeout)
            return this
        }

        override fun writeTimeout(timeout: Long, unit: TimeUnit): HttpConfig {
            httpService.writeTimeout = unit.toMillis(timeout)
            return this
        }

        override fun useLog(useLog: Boolean): HttpConfig {
            httpService.useLog = useLog
            return this
        }

        /**
         * Each call appends another MetricsRespInterceptor, so calling it twice adds two.
         */
        override fun reportMatrixReturnCode(sCode: Int): HttpConfig {
            httpService.responseInterceptors.add(MetricsRespInterceptor(sCode))
            return this
        }

        override fun convertToHttps(convertToHttps: Boolean): HttpConfig {
            httpService.convertToHttps = convertToHttps
            return this
        }

        /**
         * The map is created lazily as a synchronized LinkedHashMap, and a repeated key replaces
         * the earlier url.
         */
        override fun putBaseUrlMapping(key: String, url: String): HttpConfig {
            if (httpService.baseUrlMapping == null) {
                httpService.baseUrlMapping = Collections.synchronizedMap(LinkedHashMap<String, String>())
            }
            httpService.baseUrlMapping?.put(key, url)
            return this
        }

        override fun useCache(useCache: Boolean): HttpConfig {
            httpService.useCache = useCache
            return this
        }

        override fun setCacheMaxAge(maxAge: Long): HttpConfig {
            httpService.cacheMaxAge = maxAge
            return this
        }

        /**
         * A value of 0 or less adds no RetryInterceptor when the client is built.
         */
        override fun setCurrentRetryCount(retryCount: Int): HttpConfig {
            httpService.retryCount = retryCount
            return this
        }
    }
}
