package tv.athena.http.api

/**
 * The answer to an [IRequest]: the HTTP status, the headers and the body read as [T].
 */
interface IResponse<out T> {
    val statusCode: Int

    val result: T?

    fun getHeader(key: String): String?
}
