package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkKey

import tv.athena.core.sly.SlyMessage

/**
 * 水印配置变更
 */
class WatermarkConfigChangeEvent(
    val watermarkKey: WatermarkKey,
    val configId: String
) : SlyMessage
