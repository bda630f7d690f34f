package com.ai.marki.camera2.core.ymr

import com.ai.marki.camera2.core.CameraInfo
import com.ai.marki.camera2.core.LensFacing
import com.zalsaza.api.videorecord.NewVideoRecord
import com.zalsaza.toolbox.camera.CameraManagerX

/**
 * The state of a [YmrCamera]'s recorder: open and previewing as its camera events set them in
 * [cameraContext], the lens and zoom as the toolbox camera has them.
 */
class YmrCameraInfo(
        private val videoRecord: NewVideoRecord,
        private val cameraContext: CameraContext
) : CameraInfo {

    override fun takePictureAvailable(): Boolean = cameraContext.captureEnabled

    override fun getLensFacing(): LensFacing {
        return if (CameraManagerX.getInstance().hasOpenCamera()) {
            CameraTypeMapper.toLensFacing(CameraManagerX.getInstance().cameraFacing)
        } else {
            cameraContext.lensFacing
        }
    }

    override fun getMaxZoomRatio(): Float = MAX_ZOOM_RATIO

    override fun getZoomRatio(): Float = videoRecord.zoomRatio

    override fun isCameraOpen(): Boolean = cameraContext.captureEnabled

    override fun isPreviewing(): Boolean = cameraContext.previewStarted

    companion object {
        /** The zoom the toolbox camera's linear zoom (0..1) spans, as the capacity detectors have it. */
        const val MAX_ZOOM_RATIO = 10f
    }
}
