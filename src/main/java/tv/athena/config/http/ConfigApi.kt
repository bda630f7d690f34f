package tv.athena.config.http

import tv.athena.config.manager.data.ConfigResponse
import tv.athena.http.api.IRequest
import tv.athena.http.api.annotations.Body
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.GetParamMap
import tv.athena.http.api.annotations.Header
import tv.athena.http.api.annotations.Post

/**
 * The config endpoint, under the base URL that AppConfig.init maps to "AppConfig_EnvHost_Key".
 * The tree names no path for it, so "/config/getConfigs" is a plain one: the same path takes the
 * parameters as a query (GET) or as a JSON body (POST).
 */
interface ConfigApi {

    @Get(url = "/config/getConfigs", baseUrlMapping = "AppConfig_EnvHost_Key")
    fun getConfigs(@GetParamMap params: Map<String, String>): IRequest<ConfigResponse>

    @Post(url = "/config/getConfigs", baseUrlMapping = "AppConfig_EnvHost_Key")
    fun postConfigs(
            @Header(key = "Content-Type") contentType: String,
            @Body body: String
    ): IRequest<ConfigResponse>
}
