/*
 * Receives PCM frames from the shared capture session and stamps each with a time relative to the
 * recording's first frame, less paused time. It pushes them into an AudioEncoder and hands the
 * encoder's output buffers, format changes and end-of-stream to the muxer manager as audio
 * EncodeSamples. Every public lifecycle call and every PCM frame is posted to one HandlerThread,
 * so startTime and this class's encoder calls run there in posting order. The recording flag
 * guards registration with the shared capture, while enabled only decides whether frames reach the
 * encoder.
 */
package app.audio

import android.media.MediaCodec
import android.media.MediaCodec.BufferInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.capture.audio.IPcmFrameListener
import com.galvolia.camera.encode.SampleType
import com.galvolia.camera.encode.audio.AudioEncodeListener
import com.galvolia.camera.mux.IMediaMuxerManager
import com.galvolia.glcore.utils.LogDispatcher
import audio.SharedAudioCapture
import sample.EncodeSample
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 音频采集编码管理
 */
class AudioManager(
    private val mediaMuxerManager: IMediaMuxerManager,
    private val videoCaptureCallback: VideoCaptureCallback
) {

    private var encoder: AudioEncoder? = null

    /**
     * Unique per instance and used as the key when registering with and unregistering from the
     * shared capture; TAG is only for logs.
     */
    private val tag = "AudioManager_" + System.currentTimeMillis() + "_" + hashCode()

    private var handlerThread: HandlerThread? = null

    private var handler: Handler? = null

    private val sessionManager = SharedAudioCapture.getInstance()

    /**
     * Wall-clock time of the recording's first frame in nanoseconds (milliseconds times
     * 1,000,000); 0 means no frame has arrived since the last start.
     */
    private var startTime: Long = 0

    /**
     * When false, frames are still timestamped but dropped, so enabling again leaves a gap in the
     * timeline rather than shifting it.
     */
    private val enabled = AtomicBoolean(false)

    private val recording = AtomicBoolean(false)

    /**
     * PCM音频数据帧回调处理
     *
     * @param bs    pushBuffer 音频采集数据数组
     * @param size  数据长度
     * @param pauseTotalTime 暂停总时间
     */
    private fun handlePcmFrame(bs: ByteArray?, size: Int, pauseTotalTime: Long) {
        if (startTime == 0L) {
            // Example: a first frame at 1,000 ms sets 1,000,000,000; with no pause that frame gets
            // timestamp 0 and a frame 20 ms later gets 20,000,000.
            startTime = System.currentTimeMillis() * 1000000
            LogDispatcher.info(TAG, "RecordLifeCycle onGetFirstPcmFrame, Audio mStartRecordTime:$startTime")
        }
        val audioSample = EncodeSample().apply {
            this.bytes = bs
            this.sampleType = SampleType.AUDIO
            this.size = size
            // pauseTotalTime is subtracted as given, so it has to be in the same nanosecond unit.
            this.timestamp =
                System.currentTimeMillis() * 1000000 - pauseTotalTime - startTime
        }
        if (enabled.get()) {
            // A failing push is logged and that frame is lost; the handler thread keeps running.
            try {
                encoder?.pushToEncoder(audioSample)
            } catch (e: Exception) {
                LogDispatcher.error(TAG, "audio encode pushToEncoder error:$e", e)
            }
        }
    }

    private val audioEncodeListener: AudioEncodeListener = object : AudioEncodeListener {
        override fun onEncodeOutputBuffer(buffer: ByteBuffer?, bufferInfo: BufferInfo?, presentationTimeUs: Long, mediaFormat: MediaFormat?) {
            val encodeSample = EncodeSample().apply {
                this.sampleType = SampleType.AUDIO
                this.buffer = buffer
                this.bufferInfo = bufferInfo
                this.format = mediaFormat
                // Writes the given time into the encoder's own BufferInfo object, which the muxer
                // then receives; with no BufferInfo the time is not kept.
                this.bufferInfo?.presentationTimeUs =  presentationTimeUs
            }
            mediaMuxerManager.processEncodedMediaSample(encodeSample)
        }

        override fun onEncoderFormatChanged(mediaFormat: MediaFormat) {
            LogDispatcher.info(TAG, "RecordLifeCycle audioEncodeListener onEncoderFormatChanged")
            // A sample carrying only the new format, with no buffer.
            val audioSampleFormat = EncodeSample().apply {
                this.sampleType = SampleType.AUDIO
                this.format = mediaFormat
            }
            mediaMuxerManager.processEncodedMediaSample(audioSampleFormat)
        }

        override fun onEndOfInputStream() {
            LogDispatcher.info(TAG, "audioEncodeListener onEndOfInputStream")
            val eofSample = EncodeSample().apply {
                this.sampleType = SampleType.AUDIO
                // An otherwise empty sample whose only content is the end-of-stream flag.
                this.flags = this.flags or MediaCodec.BUFFER_FLAG_END_OF_STREAM
            }
            mediaMuxerManager.processEncodedMediaSample(eofSample)
        }

        override fun onError(eid: Int, errMsg: String?) {
            LogDispatcher.error(TAG, "audioEncodeListener error: [${eid}], $errMsg")
        }
    }

    /**
     * 音频采集回调
     */
    private val pcmFrameListener = object : IPcmFrameListener {
        override fun onGetPcmFrame(pcmBuffer: ByteArray?, size: Int, pauseTotalTime: Long) {
            // Called on the capture's thread; the frame is handled on the handler thread instead.
            postTask(Runnable {
                handlePcmFrame(pcmBuffer, size, pauseTotalTime)
            })
        }
    }

    init {
        LogDispatcher.info(TAG, "init!")
        // The handler exists before the constructor returns, so tasks posted right after
        // construction are queued.
        handlerThread = HandlerThread("Exo_AudioManager")
        handlerThread?.let {
            it.start()
            handler = Handler(it.looper)
        }
        encoder = AudioEncoder()
        encoder?.setEncodeListener(audioEncodeListener)
    }

    private fun postTask(action: Runnable) {
        handler?.post(action)
    }

    fun setEnabled(enable: Boolean) {
        enabled.set(enable)
    }

    fun startRecord() {
        postTask(Runnable {
            startRecordInternal()
        })
    }

    private fun startRecordInternal() {
        LogDispatcher.info(TAG, "startRecord!")
        // Runs on every start. The recording flag keeps the listener from being registered twice,
        // and a new recording's clock starts again from its first frame.
        encoder?.init()
        if (!recording.get()) {
            startTime = 0
            sessionManager.registerListener(tag, pcmFrameListener, videoCaptureCallback)
            recording.set(true)
        }
    }

    fun stopRecord() {
        postTask(Runnable {
            stopRecordInternal()
        })
    }

    private fun stopRecordInternal() {
        LogDispatcher.info(TAG, "stopRecord!")
        // Stops and releases the encoder on every stop, even when not recording; the capture
        // listener is removed only if it was registered.
        encoder?.stopAudioRecord()
        encoder?.releaseEncoder()
        if (recording.get()) {
            sessionManager.unregisterListener(tag)
            recording.set(false)
        }
    }

    fun pause() {
        postTask(Runnable {
            pauseInternal()
        })
    }

    private fun pauseInternal() {
        sessionManager.pauseAudio()
    }

    fun resume() {
        postTask(Runnable {
            resumeInternal()
        })
    }

    private fun resumeInternal() {
        sessionManager.resumeAudio()
    }

    fun release() {
        postTask(Runnable {
            releaseInternal()
        })
    }

    private fun releaseInternal() {
        LogDispatcher.info(TAG, "release!")
        startTime = 0
        // Quitting the looper lets this task finish but drops any tasks still queued after it and
        // any later posts.
        handlerThread?.quit()
        if (recording.get()) {
            encoder?.stopAudioRecord()
            encoder?.releaseEncoder()
            sessionManager.unregisterListener(tag)
            recording.set(false)
        }
        // Resets the shared capture instance on every release, whether or not this instance was
        // recording.
        sessionManager.reset()
    }

    companion object {

        private const val TAG = "AudioManager"
    }

}
