package com.galvolia.camera.mux

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.glcore.utils.LogDispatcher
import java.nio.ByteBuffer

/**
 * Writes the MP4 file at path through android.media.MediaMuxer (the Java path beside the FFmpeg
 * muxer). A failed write marks the muxer failed instead of throwing, so the manager can report
 * an interrupted recording.
 */
class MuxerWrapper(path: String, rotation: Int, private val callback: VideoCaptureCallback?) : IMediaMuxer {
    private val muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

    @Volatile
    private var failed = false

    init {
        setOrientationHint(rotation)
    }

    override fun setOrientationHint(rotation: Int) {
        muxer.setOrientationHint(rotation)
    }

    override fun addTrack(format: MediaFormat): Int = muxer.addTrack(format)

    override fun isFailed(): Boolean = failed

    override fun release() {
        muxer.release()
    }

    override fun start() {
        muxer.start()
    }

    override fun stop() {
        muxer.stop()
    }

    override fun writeSampleData(
        trackIndex: Int,
        byteBuf: ByteBuffer?,
        bufferInfo: MediaCodec.BufferInfo?,
        presentationTimeUs: Long
    ) {
        if (byteBuf == null || bufferInfo == null) return
        try {
            muxer.writeSampleData(trackIndex, byteBuf, bufferInfo)
        } catch (e: Exception) {
            LogDispatcher.error("MuxerWrapper", "writeSampleData fail track=$trackIndex", e)
            failed = true
        }
    }
}
