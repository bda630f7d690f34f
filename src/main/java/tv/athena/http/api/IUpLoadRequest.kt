package tv.athena.http.api

import tv.athena.http.api.callback.IProgressListener

/**
 * A request that sends a body, with extra headers and a listener told of the bytes written.
 */
interface IUpLoadRequest<out T> : IRequest<T> {
    fun addHeaders(headers: Map<String, String>?)

    fun setProgressListener(listener: IProgressListener?)
}
