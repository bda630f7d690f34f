package tv.athena.http.api

import tv.athena.http.api.callback.ICallback

/**
 * One HTTP request whose response body is read as [T]. [enqueue] sends it and answers on the
 * callback; [cancel] stops it, after which [isCanceled] is true.
 */
interface IRequest<out T> {
    val url: String

    val isCanceled: Boolean

    fun enqueue(callback: ICallback<T>)

    fun cancel()
}
