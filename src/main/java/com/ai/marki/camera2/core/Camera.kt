/*
 * Abstracts one camera. config and setup may throw VideoRecordException, and setup takes the
 * lifecycle owner, a PreviewView and the config. The four accessors return nullable objects for
 * control, state, photos and video.
 */
package com.ai.marki.camera2.core

import androidx.lifecycle.LifecycleOwner
import camera.config.CameraConfig
import com.zalsaza.mediarecord.VideoRecordException

interface Camera {
    @Throws(VideoRecordException::class)
    fun config(config: CameraConfig)
    @Throws(VideoRecordException::class)
    fun setup(lifecycleOwner: LifecycleOwner, previewView: PreviewView, config: CameraConfig)
    fun cameraControl(): CameraControl?
    fun cameraInfo(): CameraInfo?
    fun imageCapture(): ImageCapture?
    fun videoCapture(): VideoCapture?
}
