package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage
import tv.athena.service.api.ConnectStatus

/**
 *svc服务状态的通知
 *
 */
class SvcStateEvent(val status: ConnectStatus) : SlyMessage
