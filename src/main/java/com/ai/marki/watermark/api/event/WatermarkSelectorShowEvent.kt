package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 水印选择器show通知
 */
class WatermarkSelectorShowEvent: SlyMessage
