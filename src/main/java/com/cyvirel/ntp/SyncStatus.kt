package com.cyvirel.ntp

/**
 * SUCCESS is final; PENDING and FAIL allow another sync attempt.
 */
enum class SyncStatus {
    PENDING,     // 待同步
    SYNCING,     // 同步中
    SUCCESS,     // 同步成功
    FAIL         // 同步失败
}
