/*
 * Suspending wrapper that passes the watermark view control and effect to updateRecordVideoStatus.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.biz.watermark.WatermarkViewControl

suspend fun CaptureViewControl.updateRecordStatusJob(markViewControl:WatermarkViewControl, watermarkEffect: WatermarkEffect) {
    updateRecordVideoStatus(markViewControl,watermarkEffect)
}
