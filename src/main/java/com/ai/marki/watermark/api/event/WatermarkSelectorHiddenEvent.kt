package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 水印选择器hidden通知
 */
class WatermarkSelectorHiddenEvent : SlyMessage
