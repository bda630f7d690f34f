/*
 * Message carrying a WatermarkKey and an integer scene, which defaults to 1.
 */
package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkKey

import tv.athena.core.sly.SlyMessage

class SelectedWatermarkChangeEvent(
        val scene: Int = 1,
        val key: WatermarkKey
) : SlyMessage
