package com.galvolia.camera.encode.audio

import android.media.MediaCodec
import android.media.MediaFormat
import com.galvolia.glcore.utils.LogDispatcher
import sample.EncodeSample

/**
 * AAC encoder for the recorded PCM. The FFmpeg library it is named after is not in this build
 * (see README), so it encodes through MediaCodec with the same format: each pushed PCM frame is
 * queued with its timestamp (ns in the sample, us for the codec), and every encoded buffer, the
 * output format and the end of stream go to the listener.
 */
class FFmpegAacEncoder(private val format: MediaFormat) : IAudioEncode {
    private var codec: MediaCodec? = null
    private var listener: AudioEncodeListener? = null
    private val bufferInfo = MediaCodec.BufferInfo()
    private var lastPtsUs = 0L

    @Throws(Exception::class)
    override fun init() {
        if (codec != null) return
        val encoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        encoder.start()
        codec = encoder
    }

    override fun setEncodeListener(listener: AudioEncodeListener) {
        this.listener = listener
    }

    @Throws(Exception::class)
    override fun pushToEncoder(sample: EncodeSample): Int {
        val encoder = codec ?: return -1
        val bytes = sample.bytes ?: return 0
        val index = encoder.dequeueInputBuffer(TIMEOUT_US)
        if (index < 0) return -1
        val input = encoder.getInputBuffer(index)!!
        input.clear()
        val size = minOf(sample.size, bytes.size, input.remaining())
        input.put(bytes, 0, size)
        lastPtsUs = maxOf(lastPtsUs, sample.timestamp / 1000)
        encoder.queueInputBuffer(index, 0, size, lastPtsUs, 0)
        drain(false)
        return size
    }

    override fun stopAudioRecord() {
        val encoder = codec ?: return
        try {
            val index = encoder.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) {
                encoder.queueInputBuffer(index, 0, 0, lastPtsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            }
            drain(true)
        } catch (e: Exception) {
            LogDispatcher.error(TAG, "stopAudioRecord fail", e)
            listener?.onError(-1, e.message)
        }
    }

    override fun releaseEncoder() {
        val encoder = codec ?: return
        codec = null
        try {
            encoder.stop()
        } catch (e: Exception) {
            LogDispatcher.error(TAG, "stop fail", e)
        }
        encoder.release()
    }

    private fun drain(endOfStream: Boolean) {
        val encoder = codec ?: return
        var tries = 0
        while (true) {
            val index = encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
            when {
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> {
                    // At the end of stream keep waiting a bounded time for the last buffers.
                    if (!endOfStream || ++tries > MAX_EOS_TRIES) {
                        if (endOfStream) listener?.onEndOfInputStream()
                        return
                    }
                }
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> listener?.onEncoderFormatChanged(encoder.outputFormat)
                index >= 0 -> {
                    val eos = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    if (bufferInfo.size > 0) {
                        listener?.onEncodeOutputBuffer(
                            encoder.getOutputBuffer(index), bufferInfo, bufferInfo.presentationTimeUs, null
                        )
                    }
                    encoder.releaseOutputBuffer(index, false)
                    if (eos) {
                        listener?.onEndOfInputStream()
                        return
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "FFmpegAacEncoder"
        private const val TIMEOUT_US = 10_000L
        private const val MAX_EOS_TRIES = 50
    }
}
