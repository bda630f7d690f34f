package tv.athena.http.api

/**
 * Runs before a request is sent; returning false stops the request.
 */
interface IRequestInterceptor {
    fun intercept(request: IRequest<*>): Boolean
}
