package com.ai.marki.user.api.event

import tv.athena.core.sly.SlyMessage

/**
 * DESC: 用户信息变化
 */
class UserInfoChangeEvent : SlyMessage
