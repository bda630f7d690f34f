/*
 * Message pushed to a single user, naming the server and function, posted as a SlyMessage with raw
 * bytes.
 */
package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * @description 服务消息下发的通知
 *
 */
class ServiceUnicastEvent(
    val uid: Long,
    val serverName: String, // 服务名
    val funcName: String, // 下发的方法名
    val message: ByteArray
) : SlyMessage {
    /**
     * Payload bytes are left out.
     */
    override fun toString(): String {
        return "ServiceUnicastEvent(uid=$uid, serverName='$serverName', funcName='$funcName')"
    }
}
