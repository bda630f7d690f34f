package com.cyvirel.ai

/**
 * Only QR_CODE has a detector. Any other value makes RealMarkAIService throw on first use.
 */
enum class AIType {
    QR_CODE,   // 二维码检测
    BAR_CODE,  // 条形码检测
    UNKNOWN,
}
