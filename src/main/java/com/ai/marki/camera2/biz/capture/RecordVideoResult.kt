/*
 * Pairs a captured video result with its optional watermark metadata and the capture angle.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera.config.Angle
import com.ai.marki.watermark.api.bean.WatermarkMeta

data class RecordVideoResult(val videoResult: CaptureVideoResult, val watermarkMeta: WatermarkMeta?, val angle: Angle)
