package com.cyvirel.ntp

/**
 * NTP 校准结果数据类
 * @param networkTime NTP 服务器返回的网络时间
 * @param elapsedTime 校准时记录的经过时间
 */
data class NtpSyncResult(
    val networkTime: Long,
    val elapsedTime: Long
) {
    /**
     * Zero or negative network time marks a failed sync; elapsedTime is not checked.
     */
    fun isValid(): Boolean {
        return networkTime > 0
    }
}
