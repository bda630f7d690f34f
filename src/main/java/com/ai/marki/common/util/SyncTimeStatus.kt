package com.ai.marki.common.util

// 定义同步时间状态枚举
internal enum class SyncTimeStatus {
    /**
     * Visible only inside this file.
     */
    PENDING,        // 待同步
    SYNCING,        // 同步中
    SUCCESS,        // 同步成功
    FAIL            // 同步失败
}
