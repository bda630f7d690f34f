/*
 * Event carrying a pushed message for a numeric group type and group id, tagged with uid, server
 * and function name, posted as a SlyMessage.
 */
package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * @description 带groupType和groupId的服务推广内容
 *
 */
class ServiceBroadcastEvent(
    val uid: Long,
    val groupType: Long,
    val groupId: Long,
    val serverName: String, // 服务名
    val funcName: String, // 下发的方法名
    val message: ByteArray
) : SlyMessage {
    /**
     * The message bytes are left out of the text.
     */
    override fun toString(): String {
        return "ServiceBroadcastEvent(uid=$uid, groupType=$groupType, groupId=$groupId, serverName='$serverName', funcName='$funcName')"
    }
}
