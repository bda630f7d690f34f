// Stand-in for the app's backend: the remote config of the config manager (tv.athena.config), GET
// /config/getConfigs (parameters in the query) or POST with the same parameters as a JSON body.
// It keeps the configs of each bssCode in memory (tests set them) and answers them all, as a
// ConfigResponse JSON, with a version that goes up on every change.
package com.ai.marki.backend

import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

object ConfigEndpoint {
    private class Bss(var version: Long = 0, val configs: MutableMap<String, String> = LinkedHashMap())

    private val store = ConcurrentHashMap<String, Bss>()

    /** The parameters of every config request received. */
    @JvmStatic val requests: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(ArrayList())

    /** Sets (or, with null, removes) a config value of [bssCode]. */
    @JvmStatic
    fun put(bssCode: String, key: String, value: String?) {
        val bss = store.getOrPut(bssCode) { Bss() }
        synchronized(bss) {
            if ((if (value == null) bss.configs.remove(key) else bss.configs.put(key, value)) != value) bss.version++
        }
    }

    fun register(server: BackendServer) {
        server.register("GET", "/config/getConfigs") { answer(it.params) }
        server.register("POST", "/config/getConfigs") { request ->
            answer(JsonParser.parseString(request.text()).asJsonObject.entrySet()
                .filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString })
        }
    }

    private fun answer(params: Map<String, String>): BackendResponse {
        requests.add(params)
        val bssCode = params["bssCode"] ?: return BackendResponse.json(mapOf("result" to -1), 400)
        val bss = store.getOrPut(bssCode) { Bss() }
        return synchronized(bss) {
            BackendResponse.json(mapOf("result" to 0, "bssCode" to bssCode, "bssVersion" to bss.version,
                "bssMode" to (params["bssMode"] ?: "all"), "configs" to HashMap(bss.configs),
                "deletes" to emptyMap<String, String>(), "extendInfo" to emptyMap<String, String>()))
        }
    }
}
