package tv.athena.http.exception

/**
 * A request that ended without a 2xx answer: [code] is the HTTP status, or -1 when a request
 * interceptor stopped the request before it was sent.
 */
class HttpException(val code: Int, message: String) : Exception(message)
