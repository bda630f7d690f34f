/*
 * Routes encoded audio and video samples into one muxer output file and reports lifecycle events
 * to a capture callback. Each sample is either a format change, an end-of-stream marker or data.
 * Format changes add tracks, and the muxer is started only once both tracks exist, with the video
 * track always added first. Data that arrives before the start is copied into a direct cache
 * buffer and replayed in order when the muxer starts. The muxer is stopped and released only after
 * both streams have reached end of stream.
 */
package com.galvolia.camera.mux

import android.media.MediaCodec
import android.media.MediaCodec.BufferInfo
import android.media.MediaFormat
import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.SampleType
import com.galvolia.glcore.utils.LogDispatcher
import sample.EncodeSample
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MediaMuxer manager class, responsible for MediaMuxer control
 *
 */
class MediaMuxerManager : IMediaMuxerManager {
    /**
     * Created by init and set to null after a successful stop, so calls made after that through
     * the safe-call operator do nothing.
     */
    private var muxer: MuxerWrapper? = null
    /**
     * Both indices stay 0 until their track is added, and they also fall back to 0 when the muxer
     * is null.
     */
    private var audioTrackIndex = 0
    private var videoTrackIndex = 0
    private var videoFormat: MediaFormat? = null
    private var audioFormat: MediaFormat? = null
    private var callback: VideoCaptureCallback? = null

    /**
     * Allocated on the first sample cached before the start, and set back to null by startMuxer
     * once the cache has been replayed.
     */
    private var cacheBuffer: ByteBuffer? = null
    private var initialized = AtomicBoolean(false)

    // Audio format arrived before the video track was added
    private var needAddAudioTrack = AtomicBoolean(false)

    private var videoTrackAdded = AtomicBoolean(false)

    // Has muxer been started
    private var muxerStarted = AtomicBoolean(false)

    private var videoEndOfStream = AtomicBoolean(false)

    private var audioEndOfStream = AtomicBoolean(false)

    /**
     * 1024 * 1024 * 3 / 2 = 1,572,864 bytes shared by all cached audio and video samples.
     */
    private val cacheCapacity = 1_024 * 1_024 * 3 / 2 // 1.5M cache
    /**
     * Makes sure the Interrupt event is sent at most once per recording.
     */
    private var interruptNotified = AtomicBoolean(false)

    /**
     * Must run before any sample is processed, because every process method returns early until
     * initialized is true.
     */
    fun init(path: String, rotation: Int, callback: VideoCaptureCallback) {
        LogDispatcher.debug(TAG, "RecordLifeCycle init")
        muxer = MuxerWrapper(path, rotation, callback)
        initialized.set(true)
        this.callback = callback
    }

    /**
     * Maps a cached sample back to its track index when it is replayed; any type other than audio
     * or video throws AssertionError.
     */
    private fun trackIndexOf(sampleType: SampleType): Int {
        return when (sampleType) {
            SampleType.VIDEO -> videoTrackIndex
            SampleType.AUDIO -> audioTrackIndex
            else -> {
                throw AssertionError()
            }
        }
    }

    fun processAudioSample(sample: EncodeSample?) {
        // A late sample is only logged here, but the write condition below still rejects it.
        if (audioEndOfStream.get()) {
            LogDispatcher.error(TAG,
                "processAudioSample, audio end of stream, but receive a sample again")
        }
        if (!initialized.get()) {
            LogDispatcher.error(TAG, "should init first.")
            return
        }
        if (sample == null) {
            return
        }
        val mediaFormat = sample.format
        val outBuffer = sample.buffer

        // Output format changed
        if (mediaFormat != null && outBuffer == null) {
            setOutputFormat(sample.sampleType, mediaFormat)
            return
        }

        // End of stream
        if (sample.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            && !audioEndOfStream.get()
        ) {
            LogDispatcher.debug(TAG, "audio end of stream")
            audioEndOfStream.set(true)
            stopMuxer(sample.sampleType)
            return
        }

        // Codec-config buffers are skipped and never written as samples.
        if (sample.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0
            && outBuffer != null
            && !audioEndOfStream.get()
        ) {
            writeSampleData(sample.sampleType,
                audioTrackIndex,
                outBuffer,
                sample.bufferInfo,
                sample.dtsMs)
        }
    }

    fun processVideoSample(sample: EncodeSample?) {
        if (!initialized.get()) {
            LogDispatcher.error(TAG, "processVideoSample inited false return ")
            return
        }
        if (sample == null) {
            return
        }

        val mediaFormat = sample.format
        val outBuffer = sample.buffer

        // Output format changed
        if (mediaFormat != null && outBuffer == null) {
            setOutputFormat(sample.sampleType, mediaFormat!!)
            return
        }

        // End of stream
        if (sample.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            && !videoEndOfStream.get()
        ) {
            LogDispatcher.debug(TAG, "video end of stream")
            videoEndOfStream.set(true)
            stopMuxer(sample.sampleType)
            return
        }

        if (sample.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0
            && outBuffer != null
            && !videoEndOfStream.get()
        ) {
            writeSampleData(sample.sampleType,
                videoTrackIndex,
                outBuffer!!,
                sample.bufferInfo,
                sample.dtsMs)
        }
    }

    fun release() {
        LogDispatcher.debug(TAG, "RecordLifeCycle release")
    }


    /**
     * Synchronized so that the track additions and the muxer start stay atomic with respect to
     * writeSampleData and stopMuxer, which lock the same object.
     */
    @Synchronized
    private fun setOutputFormat(sampleType: SampleType, format: MediaFormat?) {
        LogDispatcher.debug(TAG, "RecordLifeCycle setOutputFormat sampleType:" + sampleType)
        // If the audio format arrives before the video track is added, the audio track is added after the video track.
        if (sampleType == SampleType.AUDIO) {
            audioFormat = format
            // Audio that arrives first is deferred so that the video track is always added before
            // it; the video branch then adds the audio track and starts the muxer.
            if (!videoTrackAdded.get()) {
                needAddAudioTrack.set(true)
                return
            }
            audioTrackIndex = muxer?.addTrack(audioFormat!!) ?: 0
            LogDispatcher.debug(TAG,
                "RecordLifeCycle setOutputFormat addAudioTrack:" + audioTrackIndex)
        } else if (sampleType == SampleType.VIDEO) {
            videoFormat = format
            videoTrackIndex = muxer?.addTrack(format!!) ?: 0
            LogDispatcher.debug(TAG, "RecordLifeCycle setOutputFormat addVideoTrack:" + videoTrackIndex
                + ", mNeedAddAudioTrackFlag:" + needAddAudioTrack.get())
            videoTrackAdded.set(true)
            // When video arrives first, nothing is started here; the later audio format reaches
            // the startMuxer call at the end of this method.
            if (needAddAudioTrack.get()) {
                audioTrackIndex = muxer?.addTrack(audioFormat!!) ?: 0
                LogDispatcher.debug(TAG,
                    "RecordLifeCycle setOutputFormat addAudioTrack after video:"
                        + audioTrackIndex)
                startMuxer()
            }
            return
        }

        startMuxer()
    }

    /**
     * Runs only from setOutputFormat, so it already holds the lock that writeSampleData uses, and
     * no new samples can be cached during the replay.
     */
    private fun startMuxer() {
        LogDispatcher.debug(TAG, "RecordLifeCycle startMuxer")
        muxer?.start()
        muxerStarted.set(true)

        // Write the samples cached before the muxer started
        var offset = 0
        // With no cache, an empty buffer is used, and in that case no samples were recorded in
        // cachedSamples.
        val buffer = cacheBuffer ?: ByteBuffer.allocate(0)
        cacheBuffer = buffer

        // flip sets the limit to the number of bytes written and the position to 0, so the cached
        // samples are read from the start.
        buffer!!.flip() // Switch to read mode
        val info = BufferInfo()
        LogDispatcher.debug(TAG, "startMuxer with cache sample info:" + cachedSamples.size)
        for (sampleInfo in cachedSamples) {
            // Offsets are rebuilt by summing sizes: with cached samples of 1000 and 500 bytes, the
            // second sample is written with offset 1000 and size 500.
            sampleInfo.fillBufferInfo(info, offset)
            val trackIndex = trackIndexOf(sampleInfo.sampleType)
            muxer?.writeSampleData(trackIndex, buffer, info, sampleInfo.dtsMs)
            offset += sampleInfo.size
        }
        cachedSamples.clear()
        cacheBuffer = null // Release the cache
    }

    @Synchronized
    private fun stopMuxer(type: SampleType): Boolean {
        LogDispatcher.debug(TAG,
            "RecordLifeCycle stopMuxer mIsMuxerStarted: " + muxerStarted.get())
        // Both streams must have ended; the first end-of-stream to arrive returns false without
        // any side effects.
        if (videoEndOfStream.get() && audioEndOfStream.get()) {
            var ex:CameraException?=null
            // A failed write is passed on as the error carried by the Stopped event, not as a
            // separate error event.
            if (muxer?.isFailed() == true ) {
                ex = CameraException(-401,
                    "write sample exception", null)
            }
            if (muxerStarted.get()) {
                try {
                    LogDispatcher.debug(TAG, "RecordLifeCycle stopMuxer type:" + type)
                    // stop and release are tried separately, so a failed stop still lets release
                    // run; either failure sends an Error event before Stopped.
                    muxer?.stop()
                } catch (e: Exception) {
                    LogDispatcher.error(TAG, "[VIDEO:RECORD_ISSUE] 停止录制失败 stopMuxer:$e", e)
                    callback?.onCaptureEvent(CaptureEvent.Error.value,
                        CameraException(-406, "stop video error", null))
                }
                try {
                    muxer?.release()
                } catch (e: Exception) {
                    LogDispatcher.error(TAG, "[VIDEO:RECORD_ISSUE] 释放Muxer失败 releaseMuxer:$e", e)
                    callback?.onCaptureEvent(CaptureEvent.Error.value,
                        CameraException(-406, "stop video error", null))
                }
                muxer = null
                muxerStarted.set(false)
                LogDispatcher.debug(TAG,
                    "muxer stop set mIsMuxerStarted:" + muxerStarted.get())
                callback?.onCaptureEvent(CaptureEvent.Stopped.value, ex)
                callback = null

                return true
            }
            // The muxer never started, for example because a track format never arrived, but
            // Stopped is still reported once and the callback is cleared.
            callback?.onCaptureEvent(CaptureEvent.Stopped.value, ex)
            callback = null
        }
        return false
    }

    /**
     * Writes directly once the muxer has started; before that, it copies the sample into the
     * shared cache for startMuxer to replay.
     */
    @Synchronized
    fun writeSampleData(
        sampleType: SampleType,
        trackIndex: Int,
        byteBuf: ByteBuffer?,
        bufferInfo: BufferInfo?,
        dtsMs: Long,
    ) {
        if (muxerStarted.get()) {
            muxer?.writeSampleData(trackIndex, byteBuf, bufferInfo, dtsMs)
        } else {
            // Muxer not started yet: cache the sample data
            byteBuf!!.limit(bufferInfo!!.offset + bufferInfo.size)
            byteBuf.position(bufferInfo.offset)
            (cacheBuffer
                ?: ByteBuffer.allocateDirect(cacheCapacity)
                    .order(ByteOrder.nativeOrder()).also {
                        cacheBuffer = it
                    }).run {
                val cacheRemaining = capacity() - position()
                // An oversize sample is logged and not cached, since ByteBuffer.put throws
                // BufferOverflowException when the source has more remaining bytes than the cache.
                if (bufferInfo.size > cacheRemaining) {
                    LogDispatcher.error(TAG,
                        "write sample data to queue before muxer start!!!, but cache is not enough, sampleSize: "
                            + bufferInfo.size + ", cache_capacity: " + cacheRemaining)
                    return@run
                }
                put(byteBuf)
                // Only the size and timing are recorded; the offset is recomputed from the running
                // total when the cache is replayed.
                cachedSamples.add(CachedSample(sampleType,
                    bufferInfo.size, bufferInfo, dtsMs))
            }
        }


        // Report recording progress from video samples
        if (trackIndex == videoTrackIndex) {
            LogDispatcher.debug(TAG,
                "writeSampleData: onCaptureProgressChange=" + (bufferInfo!!.presentationTimeUs / 1000 / 1000).toFloat())
            callback?.onCaptureProgressChange(bufferInfo.presentationTimeUs / 1000)
        }

        // The failure check runs after every write, including writes that only fill the cache.
        if (muxer?.isFailed() == true && !interruptNotified.get()) {
            interruptNotified.set(true)
            callback?.onCaptureEvent(CaptureEvent.Interrupt.value)
        }
    }


    /**
     * Copies presentationTimeUs and flags when it is built, so later reuse of the source
     * BufferInfo does not change the cached values.
     */
    class CachedSample(
        val sampleType: SampleType,
        val size: Int,
        bufferInfo: BufferInfo,
        val dtsMs: Long,
    ) {
        val presentationTimeUs: Long = bufferInfo.presentationTimeUs
        val flags: Int = bufferInfo.flags

        fun fillBufferInfo(bufferInfo: BufferInfo, offset: Int) {
            bufferInfo.set(offset, size, presentationTimeUs, flags)
        }
    }

    // Samples cached before the muxer starts
    private val cachedSamples: MutableList<CachedSample> = ArrayList()

    /**
     * Entry point: samples are dispatched by type, and any type other than audio or video is
     * ignored.
     */
    override fun processEncodedMediaSample(encodeMediaSample: EncodeSample) {
        if (!initialized.get()) {
            LogDispatcher.error(TAG, "Should init first !")
            return
        }
        if (encodeMediaSample.sampleType == SampleType.AUDIO) {
            processAudioSample(encodeMediaSample)
        } else if (encodeMediaSample.sampleType == SampleType.VIDEO) {
            processVideoSample(encodeMediaSample)
        }
    }

    companion object {
        private const val TAG = "MediaMuxerManager"
    }
}
