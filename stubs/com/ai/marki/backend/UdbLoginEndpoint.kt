// Stand-in for the sign-in service's web login (GET /lgn/open/otp.do), a sign-in service: it hands
// the signed-in user (the request's dw-uid) the web cookie the app sets for its web pages. The
// session cookie of each user is kept in memory.
package com.ai.marki.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Answers a UdbCookieRsp JSON ({data:{osudb_uid, osudb_appid, osudb_oar, osudb_c}, rescode, resmsg}); rescode 0 is success. */
object UdbLoginEndpoint {
    /** The session cookie (osudb_c) handed to each user. */
    val sessions = ConcurrentHashMap<Long, String>()

    const val NOT_LOGGED_IN = -1

    fun register(server: BackendServer) {
        server.register("GET", "/lgn/open/otp.do") { request ->
            val uid = request.header("dw-uid")?.toLongOrNull() ?: 0
            if (uid <= 0) return@register BackendResponse.json(mapOf("rescode" to NOT_LOGGED_IN, "resmsg" to "not logged in"))
            val cookie = mapOf("osudb_uid" to "$uid", "osudb_appid" to request.params["appid"].orEmpty(),
                "osudb_oar" to UUID.randomUUID().toString(), "osudb_c" to sessions.getOrPut(uid) { UUID.randomUUID().toString() })
            BackendResponse.json(mapOf("data" to cookie, "rescode" to 0, "resmsg" to "ok"))
        }
    }
}
