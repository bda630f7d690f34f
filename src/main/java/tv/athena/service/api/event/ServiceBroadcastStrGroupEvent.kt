/*
 * Broadcast payload for a subscribed string group, posted as a SlyMessage; the group is named by
 * one string instead of a type and id.
 */
package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * @description 订阅字符串分组的推广消息
 *
 */
class ServiceBroadcastStrGroupEvent(
    val uid: Long,
    val groupString: String,
    val serverName: String, // 服务名
    val funcName: String, // 下发的方法名
    val message: ByteArray
):SlyMessage{
    /**
     * Omits the message bytes.
     */
    override fun toString(): String {
        return "ServiceBroadcastStrGroupEvent(uid=$uid, groupString='$groupString', serverName='$serverName', funcName='$funcName')"
    }
}
