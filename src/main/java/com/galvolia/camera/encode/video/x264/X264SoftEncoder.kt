package com.galvolia.camera.encode.video.x264

import android.view.Surface
import app.video.EncoderConfig
import com.galvolia.camera.encode.video.IVideoEncode
import com.galvolia.camera.encode.video.VideoEncodeListener
import com.galvolia.glcore.utils.LogDispatcher
import sample.EncodeSample

/**
 * Stand-in for the x264 software encoder, whose native library is not in this build: init
 * reports failure through the listener, so the recording falls back to nothing rather than
 * pretending to encode.
 */
class X264SoftEncoder(private val listener: VideoEncodeListener) : IVideoEncode {
    override fun init(config: EncoderConfig): Boolean {
        LogDispatcher.error("X264SoftEncoder", "x264 native library is not available")
        listener.onError(-1, "x264 native library is not available")
        return false
    }

    override fun getInputSurface(): Surface? = null

    override fun drainEncoder(endOfStream: Boolean, sample: EncodeSample) {}

    override fun requestSyncFrame() {}

    override fun deInit() {}
}
