/*
 * Sly message carrying the result of a watermark list change.
 */
package com.ai.marki.watermark.event

import com.ai.marki.watermark.WatermarkListChangeResult
import tv.athena.core.sly.SlyMessage

class WatermarkListChangeEvent(val result: WatermarkListChangeResult) : SlyMessage
