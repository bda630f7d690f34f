/*
 * Adapts an asynchronous HTTP callback to two plain lambdas, so data sources can hand a parsed
 * ConfigResponse or an error straight to their caller.
 */
package tv.athena.config.manager.data

import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback

/**
 *@Desc Return the ConfigResponse to the consumer
 */
class ConfigCallback(private val onError:((Throwable?)->Unit)?, private val onResponse :(ConfigResponse) ->Unit) :ICallback<ConfigResponse>{

    override fun onResponse(response: IResponse<ConfigResponse>) {
        val configResp = response.result
        // A successful call with no parsed body is reported as an error, and onResponse is never
        // called for it; a null onError drops both kinds of failure.
        if (null == configResp) {
            onError?.invoke(Exception("ConfigResponse is null"))
            return
        }
        onResponse(configResp)
    }

    override fun onFailure(request: IRequest<ConfigResponse>, t: Throwable?) {
        onError?.invoke(t)
    }
}
