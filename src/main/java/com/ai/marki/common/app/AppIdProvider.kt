/*
 * Picks one of two fixed app IDs by whether RuntimeInfo's biz environment is enabled.
 */
package com.ai.marki.common.app

import tv.athena.util.RuntimeInfo

object AppIdProvider {

    /**
     * 获取当前环境对应的应用ID
     */
    val appId: String
        get() = if (RuntimeInfo.isBizEnvEnabled()) {
            "1180744374"
        } else {
            "1315787902"
        }
}
