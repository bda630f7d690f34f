package com.ai.marki.push

import com.ai.marki.common.app.isBizEnvEnabled
import tv.athena.util.RuntimeInfo

/**
 * Reads RuntimeInfo.isBizEnvEnabled() on every call; nothing is cached here.
 */
fun PushServiceImpl.isTestEnvEnabled(): Boolean {
    return RuntimeInfo.isBizEnvEnabled()
}
