/*
 * Builds the config-fetch request through a ConfigApi created from the IHttpService registered
 * with Axis. It chooses a JSON POST when the request carries extendInfo and a GET with query
 * parameters otherwise.
 */
package app.config2

import org.json.JSONObject
import tv.athena.config.http.ConfigApi
import tv.athena.config.manager.data.ConfigRequest
import tv.athena.config.manager.data.ConfigResponse as ConfigApiResponse
import tv.athena.core.axis.Axis
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.util.FP

object ConfigFetcher {

    /**
     * 根据入参不同，返回不同的请求
     */
    fun fetchConfigs(request: ConfigRequest): IRequest<ConfigApiResponse> {
        // With extendInfo, every entry from toParamMap goes into a JSON body and extendInfo is
        // added as a nested object; JSONObject throws if extendInfo isn't valid JSON.
        return if (!FP.isEmpty(request.extendInfo)) {
            val jsonObject = JSONObject()
            request.toParamMap().forEach {
                jsonObject.put(it.key, it.value)
            }
            jsonObject.put("extendInfo", JSONObject(request.extendInfo))

            // The !! throws if Axis has no IHttpService registered, on either branch.
            val service = Axis.getService(IHttpService::class.java)
            val api = service!!.create(ConfigApi::class.java)
            api.postConfigs("application/json", jsonObject.toString())
        } else {
            val service = Axis.getService(IHttpService::class.java)
            val api = service!!.create(ConfigApi::class.java)
            api.getConfigs(request.toParamMap())
        }
    }

}
