/*
 * Serves service methods whose declared return type is IRequest or a subtype of it. The request is
 * handed back unchanged for the caller to drive, and TypeUtils.getResponseType supplies the
 * response type; any other return type gets null.
 */
package tv.athena.http

import java.lang.reflect.Type

import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.RequestAdapter
import tv.athena.util.TypeUtils

class RawRequestAdapterFactory : RequestAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        httpService: IHttpService
    ): RequestAdapter<*, *>? {
        if (!IRequest::class.java.isAssignableFrom(TypeUtils.getRawType(returnType))) {
            return null
        }
        val type = TypeUtils.getResponseType(returnType)
        return RawRequestAdapter(type)
    }


    private class RawRequestAdapter(private val type: Type) : RequestAdapter<Any, IRequest<*>> {

        override fun responseType(): Type = type

        override fun adapt(request: IRequest<*>): IRequest<*> = request
    }
}
