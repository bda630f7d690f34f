/*
 * Holds a request's URL, its method (GET by default) and its success and failure callbacks, which
 * do nothing until they are set.
 */
package tv.athena.httpadapter

import tv.athena.http.api.IRequest

class HttpWrapper<T> {
    var url: String = ""
    var method: String = "GET"
    var _success:((T) -> Unit) = {}
    var _fail: ((IRequest<T>, Throwable) -> Unit) = {_, _ ->}
}
