package tv.athena.http.api.callback

import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse

/**
 * The outcome of an enqueued request: [onResponse] for a 2xx answer, [onFailure] for anything
 * else, with the error when there is one.
 */
interface ICallback<in T> {
    fun onResponse(response: IResponse<T>)

    fun onFailure(request: IRequest<T>, t: Throwable?)
}
