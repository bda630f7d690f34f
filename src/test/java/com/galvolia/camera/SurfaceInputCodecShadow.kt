package com.galvolia.camera

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec

/**
 * Robolectric's fake codec with the surface input a video encoder needs: an input surface, drawn
 * 30 times a second as the camera draws it on a device, and the end of input stream queued as an
 * empty end-of-stream buffer.
 */
@Implements(MediaCodec::class)
class SurfaceInputCodecShadow : ShadowMediaCodec() {
    @RealObject
    private lateinit var codec: MediaCodec

    /** When the input surface was made (0 before), and the number of the last frame drawn into it. */
    private var surfaceStartNs = 0L
    private var framesDrawn = 0L

    @Implementation
    protected fun createInputSurface(): Surface = Surface(SurfaceTexture(0)).also { surfaceStartNs = System.nanoTime() }

    /**
     * A frame of the input surface that came due since the last call goes in (one byte, stamped
     * with its time on the surface) before the output is dequeued, so each drain of the encoder
     * finds the frames drawn since the one before.
     */
    @Implementation
    override fun native_dequeueOutputBuffer(info: MediaCodec.BufferInfo, timeoutUs: Long): Int {
        val frame = (System.nanoTime() - surfaceStartNs) / FRAME_NS
        if (surfaceStartNs != 0L && frame > framesDrawn) {
            framesDrawn = frame
            val index = codec.dequeueInputBuffer(0)
            if (index >= 0) codec.queueInputBuffer(index, 0, 1, frame * FRAME_NS / 1000, 0)
        }
        return super.native_dequeueOutputBuffer(info, timeoutUs)
    }

    @Implementation
    protected fun signalEndOfInputStream() {
        val index = codec.dequeueInputBuffer(0)
        if (index >= 0) codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
    }

    private companion object {
        const val FRAME_NS = 1_000_000_000L / 30
    }
}

/**
 * The host's recording pieces for a take: pass-through H.264 and AAC encoders (frames go through
 * as they are) and a silent microphone that answers each read after 20 ms, as a device does.
 */
fun installPassThroughRecorder() {
    val passThrough = ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) }
    ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough)
    ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough)
    ShadowAudioRecord.setSourceProvider {
        object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                return sizeInBytes
            }
        }
    }
}
