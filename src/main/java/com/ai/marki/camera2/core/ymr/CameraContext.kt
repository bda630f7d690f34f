package com.ai.marki.camera2.core.ymr

import camera.config.CameraConfig
import camera.config.ImageCaptureConfig
import camera.config.PreviewConfig
import camera.config.VideoCaptureConfig
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.core.UseCase

/**
 * What a [YmrCamera] was last set up with ([applyConfig]) and what its camera reports:
 * [captureEnabled] once the camera is open, [previewStarted] once frames come (both cleared when
 * it closes or fails). The configs stay null until the first config is applied.
 */
class CameraContext {
    var useCase: UseCase = UseCase.IMAGE
    var lensFacing: LensFacing = LensFacing.BACK
    var flashMode: FlashMode = FlashMode.OFF
    var previewConfig: PreviewConfig? = null
    var imageCaptureConfig: ImageCaptureConfig? = null
    var videoCaptureConfig: VideoCaptureConfig? = null

    @Volatile
    var captureEnabled: Boolean = false

    @Volatile
    var previewStarted: Boolean = false

    fun applyConfig(config: CameraConfig) {
        useCase = config.useCase
        lensFacing = config.lensFacing
        flashMode = config.flashMode
        previewConfig = config.previewConfig
        imageCaptureConfig = config.imageCaptureConfig
        videoCaptureConfig = config.videoCaptureConfig
    }

    override fun toString(): String {
        return "CameraContext(useCase=$useCase, lensFacing=$lensFacing, flashMode=$flashMode, " +
                "previewConfig=$previewConfig, imageCaptureConfig=$imageCaptureConfig, " +
                "videoCaptureConfig=$videoCaptureConfig, captureEnabled=$captureEnabled, " +
                "previewStarted=$previewStarted)"
    }
}
