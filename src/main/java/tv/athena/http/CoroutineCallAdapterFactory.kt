/*
 * Adapts HTTP service methods declared to return Deferred so that coroutines can await them. The
 * factory inspects the declared return type: Deferred<IResponse<Foo>> gets a ResponseCallAdapter
 * that completes with the whole response, and any other Deferred<Foo> gets a BodyCallAdapter that
 * completes with the response's result. Both adapters enqueue the request, complete the deferred
 * from its callback, and cancel the request if the deferred is cancelled.
 */
package tv.athena.http

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.RequestAdapter
import tv.athena.http.api.callback.ICallback
import tv.athena.util.TypeUtils

class CoroutineCallAdapterFactory : RequestAdapter.Factory() {

    companion object {
        fun createFactory() = CoroutineCallAdapterFactory()
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        httpService: IHttpService
    ): RequestAdapter<*, *>? {

        // Returning null means this factory does not handle the type.
        if (Deferred::class.java != TypeUtils.getRawType(returnType)) {
            return null
        }

        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>")
        }

        // Takes the upper bound of the first type argument, so Deferred<out Foo> yields Foo.
        val responseType = TypeUtils.getParameterUpperBound(0, returnType)

        // Taken when Foo's raw type is IResponse or a supertype of it; the IResponse's own type
        // argument then becomes the response type, e.g. Deferred<IResponse<User>> gives User.
        if (TypeUtils.getRawType(responseType).isAssignableFrom(IResponse::class.java)) {

            if (responseType !is ParameterizedType) {
                throw IllegalStateException("Response must be parameterized as Response<Foo> or Response<out Foo>")
            }
            val responseBodyType = TypeUtils.getParameterUpperBound(0, responseType)
            return ResponseCallAdapter<Any>(responseBodyType)
        }

        return BodyCallAdapter<Any>(responseType)
    }


    class BodyCallAdapter<T>(
        private val responseType: Type
    ) : RequestAdapter<T, Deferred<T>> {
        @Suppress("UNCHECKED_CAST")
        override fun adapt(request: IRequest<*>): Deferred<T> {
            // Registered before enqueue, so cancelling the deferred at any point also cancels the
            // request; normal or exceptional completion leaves the request alone.
            val deferred: CompletableDeferred<T> = CompletableDeferred()
            // cancel the request once the deferred has been cancelled
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    request.cancel()
                }
            }

            request.enqueue(object : ICallback<Any?> {
                override fun onFailure(request: IRequest<*>, t: Throwable?) {
                    // A null throwable is replaced so the awaiting coroutine always receives an
                    // exception.
                    deferred.completeExceptionally(t ?: Exception("http request error $request"))
                }

                override fun onResponse(response: IResponse<*>) {
                    val result = response.result
                    if (result != null) {
                        // The cast is unchecked because of erasure, so a result of the wrong type
                        // fails only where the caller uses it as T. A null result is treated as an
                        // error.
                        deferred.complete(result as T)
                    } else {
                        deferred.completeExceptionally(Exception("http response error $response"))
                    }
                }
            })

            return deferred
        }

        /**
         * Reports the body type chosen by the factory, e.g. User for Deferred<User>.
         */
        override fun responseType(): Type = responseType
    }

    class ResponseCallAdapter<T>(
        private val responseType: Type
    ) : RequestAdapter<T, Deferred<IResponse<T>>> {

        @Suppress("UNCHECKED_CAST")
        override fun adapt(request: IRequest<*>): Deferred<IResponse<T>> {
            val deferred: CompletableDeferred<IResponse<T>> = CompletableDeferred()
            // cancel the request once the deferred has been cancelled
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    request.cancel()
                }
            }
            request.enqueue(object : ICallback<Any?> {
                override fun onFailure(request: IRequest<*>, t: Throwable?) {
                    deferred.completeExceptionally(t ?: Exception("http request error $request"))
                }

                override fun onResponse(response: IResponse<*>) {
                    // The whole response is delivered whatever its result, so callers must inspect
                    // it themselves.
                    deferred.complete(response as IResponse<T>)
                }
            })
            return deferred
        }

        override fun responseType(): Type = responseType

    }

}
