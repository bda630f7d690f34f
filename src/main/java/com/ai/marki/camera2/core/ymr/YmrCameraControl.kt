/*
 * Setters write the requested lens and flash into the shared CameraContext, which YmrCameraInfo
 * also reads, and then forward to the NewVideoRecord. Lens changes consult the CameraManagerX
 * singleton to choose between switching a live camera and only setting the facing for the next
 * open. Filter calls pass straight to the recorder's filter session, which hands out the ids that
 * later calls take.
 */
package com.ai.marki.camera2.core.ymr

import com.ai.marki.camera2.core.CameraControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.zalsaza.api.videorecord.NewVideoRecord
import com.zalsaza.mediarecord.VideoRecordException
import com.zalsaza.toolbox.camera.CameraManagerX

/**
 * Drives a [YmrCamera]'s recorder: lens, flash, preview, zoom, exposure, focus and the recorder's
 * effect filters. The lens and flash chosen are kept in [cameraContext], so a recreated camera
 * opens with them.
 */
class YmrCameraControl(
        private val videoRecord: NewVideoRecord,
        private val cameraContext: CameraContext
) : CameraControl {

    override fun setLensFacing(lensFacing: LensFacing, flashMode: FlashMode) {
        cameraContext.lensFacing = lensFacing
        val camera = CameraManagerX.getInstance()
        // With a camera open, switchCamera runs only when its facing differs from the request, so
        // asking for the lens already in use does nothing. With none open, only the facing for the
        // next open is set.
        if (camera.hasOpenCamera()) {
            if (CameraTypeMapper.toLensFacing(camera.cameraFacing) != lensFacing) {
                videoRecord.switchCamera()
            }
        } else {
            videoRecord.setCameraFacing(CameraTypeMapper.toCameraFacing(lensFacing))
        }
        // Flash is applied after the lens change, and setFlashMode also records it in the context.
        setFlashMode(flashMode)
    }

    override fun setFlashMode(flashMode: FlashMode) {
        cameraContext.flashMode = flashMode
        videoRecord.setFlashMode(flashMode.to())
    }

    @Throws(VideoRecordException::class)
    override fun startPreview() {
        // The facing is set again from the context before starting, so the preview opens on the
        // last requested lens even if it was chosen while no camera was open.
        videoRecord.setCameraFacing(CameraTypeMapper.toCameraFacing(cameraContext.lensFacing))
        // previewStarted turns true only when the recorder calls back, not when this call returns.
        videoRecord.startPreview { cameraContext.previewStarted = true }
    }

    /** ratio runs from 1 to [YmrCameraInfo.MAX_ZOOM_RATIO]; the camera takes it as 0..1. */
    override fun setZoomRatio(ratio: Float) {
        // With MAX_ZOOM_RATIO 10, a ratio of 5.5 gives (5.5 - 1) / 9 = 0.5. Ratios below 1 or
        // above 10 fall outside 0..1 and are clamped.
        val linear = (ratio - 1f) / (YmrCameraInfo.MAX_ZOOM_RATIO - 1f)
        videoRecord.setLinearZoom(linear.coerceIn(0f, 1f))
    }

    override fun setExposureCompensation(level: Int) {
        val range = videoRecord.exposureCompensationRange
        // When the recorder reports no range, the level is passed unchanged. Otherwise it is
        // limited by the range's clamp.
        videoRecord.setExposureCompensation(range?.clamp(level) ?: level)
    }

    override fun startFocusAndMetering(x: Float, y: Float) {
        videoRecord.focusAndMetering(x, y, true)
    }

    override fun cancelFocusAndMetering() {
        videoRecord.cancelFocusAndMetering()
    }

    override fun addFilter(filterType: Int): Int {
        // The returned id is the one removeFilter and updateFilterConfig expect.
        return videoRecord.recordFilterSessionWrapper.addFilter(filterType, "")
    }

    override fun removeFilter(filterId: Int) {
        videoRecord.recordFilterSessionWrapper.removeFilter(filterId)
    }

    override fun removeAllFilter() {
        videoRecord.recordFilterSessionWrapper.removeAllFilter()
    }

    override fun updateFilterConfig(filterId: Int, config: Map<Int, Any>) {
        videoRecord.recordFilterSessionWrapper.updateFilterConf(filterId, config)
    }
}
