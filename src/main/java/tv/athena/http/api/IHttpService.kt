package tv.athena.http.api

import java.util.concurrent.TimeUnit

/**
 * The HTTP service handed out by Axis. [create] turns an interface whose methods carry the
 * annotations of [tv.athena.http.api.annotations] into requests; [config] changes the settings,
 * which take effect on [IHttpConfig.apply].
 */
interface IHttpService {

    fun <T> create(service: Class<T>): T

    fun buildRequest(resultType: Class<*>): IRequest<*>

    fun config(): IHttpConfig

    interface IHttpConfig {
        fun setConnectTimeout(connTimeOut: Long, unit: TimeUnit): IHttpConfig

        fun readTimeout(timeout: Long, unit: TimeUnit): IHttpConfig

        fun writeTimeout(timeout: Long, unit: TimeUnit): IHttpConfig

        fun addRequestAdapterFactory(requestAdapterFactory: RequestAdapter.Factory): IHttpConfig

        fun addRequestInterceptor(vararg requestInterceptor: IRequestInterceptor): IHttpConfig

        fun addResponseInterceptor(vararg interceptor: IResponseInterceptor): IHttpConfig

        fun dns(dns: IDns): IHttpConfig

        fun useLog(useLog: Boolean): IHttpConfig

        fun reportMatrixReturnCode(sCode: Int): IHttpConfig

        fun convertToHttps(convertToHttps: Boolean): IHttpConfig

        /** Maps the key named by an annotation's baseUrlMapping to the base URL put before its url. */
        fun putBaseUrlMapping(key: String, url: String): IHttpConfig

        fun useCache(useCache: Boolean): IHttpConfig

        fun setCacheMaxAge(maxAge: Long): IHttpConfig

        fun setCurrentRetryCount(retryCount: Int): IHttpConfig

        fun apply(): IHttpService
    }
}
