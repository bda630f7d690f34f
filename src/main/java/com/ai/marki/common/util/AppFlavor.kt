/*
 * Returns the channel name, which is always the fixed string markiOversea.
 */
package com.ai.marki.common.util

object AppFlavor {

    /**
     * 获取当前应用的渠道名称。
     */
    val flavorName: String
        get() {
            return "markiOversea"
        }

}
