package com.ai.marki.watermark.api.bean

/**
 * 水印的元数据：key，名称，meta 数据
 */
class WatermarkMeta(
    val key: String,
    val name: String,
    val meta: String = "",
)
