package com.ai.marki.common.util

/**
 * 时间准确度枚举
 */
enum class TimeAccuracy {
    /**
     * Declared lowest to highest, so ordinal order follows accuracy.
     */
    LOW,      // 【低】
    MEDIUM,   // 【中】
    HIGH      // 【高】
}
