package tv.athena.http.report

import tv.athena.core.axis.Axis
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.IResponseInterceptor
import tv.athena.wellato.api.IWellatoService

/**
 * Reports every finished request under [sCode] as a return code of its URL (without the query):
 * the HTTP status, or the transport error's class name when no response came.
 */
class MetricsRespInterceptor(private val sCode: Int) : IResponseInterceptor {

    override fun intercept(request: IRequest<*>, response: IResponse<*>?, costTime: Long, e: Exception?) {
        val retCode = response?.statusCode?.toString() ?: e?.javaClass?.simpleName ?: "-1"
        Axis.getService(IWellatoService::class.java)
            ?.reportReturnCode(sCode, request.url.substringBefore('?'), costTime, retCode)
    }
}
