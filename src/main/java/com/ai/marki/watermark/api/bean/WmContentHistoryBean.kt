package com.ai.marki.watermark.api.bean

/**
 * 水印条目内容的历史记录
 */
data class WmContentHistoryBean(
    val id: Int = 0,
    val watermarkId: String,
    val watermarkItemId: Int,
    val type: String,
    val content: String,
)
