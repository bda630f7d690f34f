package com.ai.marki.watermark

import com.ai.marki.watermark.core.bean.ItemConfig

/**
 * 水印的配置
 */
internal class WatermarkItemConfig(val id: String, val config: ItemConfig?)
