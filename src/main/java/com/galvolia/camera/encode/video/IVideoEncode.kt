package com.galvolia.camera.encode.video

import android.view.Surface
import app.video.EncoderConfig
import sample.EncodeSample

/**
 * A video encoder fed through its input surface; drainEncoder hands the encoded output to the
 * listener, with endOfStream set once at the end.
 */
interface IVideoEncode {
    fun init(config: EncoderConfig): Boolean

    fun getInputSurface(): Surface?

    fun drainEncoder(endOfStream: Boolean, sample: EncodeSample)

    fun requestSyncFrame()

    fun deInit()
}
