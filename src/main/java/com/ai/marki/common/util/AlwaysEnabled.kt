package com.ai.marki.common.util

/**
 * 始终启用的开关。
 */
object AlwaysEnabled {
    /**
     * @return 始终返回 true
     */
    fun isEnabled(): Boolean {
        // Always true, so any branch guarded by this check always runs.
        return true
    }
}
