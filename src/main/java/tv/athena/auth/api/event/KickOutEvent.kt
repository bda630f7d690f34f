package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 强制下线事件
 */
class KickOutEvent(val userId: Long, val code: Int, val description: String) : SlyMessage
