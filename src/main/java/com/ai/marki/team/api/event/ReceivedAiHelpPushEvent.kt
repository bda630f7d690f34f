package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 收到AI帮助推送消息
 */
class ReceivedAiHelpPushEvent : SlyMessage
