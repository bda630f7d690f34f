package tv.athena.service.api

/**
 * Why a call failed: the channel's code, the server's result code, the athena layer's own code
 * ([Code]), a description, and the request id.
 */
data class ServiceFailResult(
    val sdkResCode: Int,
    val srvResCode: Int,
    val athCode: Int,
    val description: String,
    val requestId: Int
) {
    object Code {
        /** The answer came back but could not be parsed. */
        const val ARCH_PARSE_ERROR = 1
    }
}
