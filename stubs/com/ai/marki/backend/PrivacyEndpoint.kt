// Stand-in for the app's backend: the privacy-agreement version (GET wms/common/getMatchPrivacyId).
package com.ai.marki.backend

/** Answers the current privacy id as a BasicRestResponse JSON ({code, msg, data:{pid, beginTime}}). */
object PrivacyEndpoint {
    /** The privacy id the server currently answers; tests set it. */
    @JvmStatic
    @Volatile
    var privacyId: Long = 1

    @JvmStatic
    @Volatile
    var beginTime: Long = 0

    /** The answer's code (BasicRestResponse: below 0 is an error); tests set it. */
    @JvmStatic
    @Volatile
    var code: Int = 0

    fun register(server: BackendServer) {
        server.register("GET", "wms/common/getMatchPrivacyId") {
            BackendResponse.json(mapOf("code" to code, "msg" to (if (code < 0) "error $code" else ""), "data" to mapOf("pid" to privacyId, "beginTime" to beginTime)))
        }
    }
}
