package com.ai.marki.user.api.event

import tv.athena.core.sly.SlyMessage

/**
 * DESC: 注销账号事件
 */
class DestroyAccountEvent : SlyMessage
