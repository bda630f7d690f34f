/*
 * Carries a captured image together with its filter and an optional watermark metadata and check
 * point.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.watermark.api.bean.WatermarkMeta

data class TakePictureResult(val imageResult: CaptureImageResult, val watermarkMeta: WatermarkMeta?, val filter: CameraFilter, val checkPoint: CheckPoint?)
