/*
 * Lifecycle contract for a file recorder: init with an output file, encoder config, surface
 * provider and callbacks, then start, pause, resume and stop, a per-frame drawFrameEnd hook, and
 * release.
 */
package com.galvolia.camera.capture

import app.video.EncoderConfig
import com.galvolia.camera.CameraSurfaceProvider
import com.galvolia.camera.FirstAudioFrameCallback
import com.galvolia.camera.VideoCaptureCallback
import java.io.File

interface IMediaRecorder {

    fun init(
        file: File,
        config: EncoderConfig,
        surfaceProvider: CameraSurfaceProvider,
        callback: VideoCaptureCallback,
        firstAudioCallback: FirstAudioFrameCallback)

    fun reset()

    fun start()

    fun pause()

    fun resume()

    fun stop()

    fun drawFrameEnd()

    fun release()
}
