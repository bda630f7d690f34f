/*
 * Receives camera events from the recording SDK and mirrors them into the owning YmrCamera's
 * CameraContext as two flags, captureEnabled and previewStarted. The camera field must be assigned
 * before any event arrives, or the lateinit access throws.
 */
package com.ai.marki.camera2.core.ymr

import com.dralavo.log.LogHelper
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.ICameraEventCallback

class YmrCameraCallback : ICameraEventCallback {
    lateinit var camera: YmrCamera

    override fun onCameraOpenFail(cameraFacing: CameraDataUtils.CameraFacing?, error: String?) {
        LogHelper.error(TAG, "onCameraOpenFail")
        camera.cameraContext.captureEnabled = false
        camera.cameraContext.previewStarted = false
    }

    /**
     * Opening alone enables capture but does not mark preview as started.
     */
    override fun onCameraOpenSuccess(cameraInfoX: CameraInfoX?) {
        LogHelper.error(TAG, "onCameraOpenSuccess $cameraInfoX")
        camera.cameraContext.captureEnabled = true
    }

    override fun onCameraPreviewParameter(cameraFacing: CameraDataUtils.CameraFacing?, cameraInfoX: CameraInfoX?) {
        LogHelper.error(TAG, "onCameraPreviewParameter state=${cameraInfoX?.mState}")
        // Events without camera info are ignored; only the Open and Preview states set both flags
        // and reapply the stored flash mode, and other states leave the flags as they are.
        cameraInfoX ?: return
        camera.run {
            when (cameraInfoX.mState) {
                CameraDataUtils.CameraState.CameraStateOpen, CameraDataUtils.CameraState.CameraStatePreview -> {
                    cameraContext.captureEnabled = true
                    cameraContext.previewStarted = true
                    cameraControl?.setFlashMode(cameraContext.flashMode)
                }
                else -> {}
            }
        }
    }

    /**
     * Release, like an open failure, clears both flags.
     */
    override fun onCameraRelease(cameraFacing: CameraDataUtils.CameraFacing?) {
        LogHelper.error(TAG, "onCameraRelease")
        camera.cameraContext.captureEnabled = false
        camera.cameraContext.previewStarted = false
    }

    companion object {
        private const val TAG = "YmrCamera"
    }
}
