package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

// 网络状态改变
class NetStatusChangeEvent(val isConnected: Boolean) : SlyMessage
