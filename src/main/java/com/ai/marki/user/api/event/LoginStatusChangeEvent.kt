package com.ai.marki.user.api.event

import tv.athena.core.sly.SlyMessage

/**
 * DESC: 登录状态变化
 */
class LoginStatusChangeEvent(val isLogin: Boolean) : SlyMessage
