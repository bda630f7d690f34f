package tv.athena.http.api

/**
 * Runs after each request ends: with the response, or with null and the transport error.
 * [costTime] is the milliseconds since the request was sent.
 */
interface IResponseInterceptor {
    fun intercept(request: IRequest<*>, response: IResponse<*>?, costTime: Long, e: Exception?)
}
