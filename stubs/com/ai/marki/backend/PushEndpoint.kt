// Stand-in for the app's backend: the push reports (POST /v1/reportToken, POST /v1/reportPushStatus).
package com.ai.marki.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the reported device tokens and push statuses in memory; answers PushReportRsp JSON ({code, msg}). */
object PushEndpoint {
    /** Device tokens in the order they were reported. */
    val tokens: MutableList<String> = CopyOnWriteArrayList()

    /** Push statuses as (pushid, type) in the order they were reported. */
    val statuses: MutableList<Pair<Long, Int>> = CopyOnWriteArrayList()

    fun register(server: BackendServer) {
        server.register("POST", "/v1/reportToken") { req ->
            val token = body(req)?.get("token")?.takeIf { it.isJsonPrimitive }?.asString
            if (token.isNullOrEmpty()) {
                BackendResponse.json(mapOf("code" to 1, "msg" to "token missing"))
            } else {
                tokens.add(token)
                BackendResponse.json(mapOf("code" to 0, "msg" to ""))
            }
        }
        server.register("POST", "/v1/reportPushStatus") { req ->
            val json = body(req)
            val pushId = json?.get("pushid")?.asLong
            val type = json?.get("type")?.asInt
            if (pushId == null || type == null) {
                BackendResponse.json(mapOf("code" to 1, "msg" to "pushid or type missing"))
            } else {
                statuses.add(pushId to type)
                BackendResponse.json(mapOf("code" to 0, "msg" to ""))
            }
        }
    }

    private fun body(req: BackendRequest): JsonObject? =
        try {
            JsonParser.parseString(req.text()).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }
}
