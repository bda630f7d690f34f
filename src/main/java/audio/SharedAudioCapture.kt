/*
 * Captures microphone PCM on one background thread and hands each full frame to every registered
 * listener, so several consumers share one recording. registerListener and unregisterListener keep
 * a reference count: the first registration starts the thread, which builds and starts the
 * AudioRecord, and the count falling to zero stops it. The thread reads until a frame of
 * samplesPerFrame × 2 bytes × channelCount is full, boosts it by the configured gain when that
 * gain is positive, and gives each listener a copy with the accumulated paused duration.
 * pauseAudio and resumeAudio only gate delivery and add up paused time, while reading goes on.
 */
package audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Process
import androidx.core.util.Pools
import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.capture.audio.IPcmFrameListener
import com.galvolia.glcore.utils.LogDispatcher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

class SharedAudioCapture {
    /**
     * Created by startAudio and cleared by stopAudio or reset; a non-null value stops startAudio
     * from launching a second thread.
     */
    private var captureThread: AudioCaptureThread? = null
    /**
     * Built and started on the capture thread inside initAudioRecord; that same thread stops and
     * releases it when its loop ends.
     */
    private var audioRecord: AudioRecord? = null
    private var minBufferSize = 0
    private var channelConfig = if (AudioConfig.channelCount == 1) {
        AudioFormat.CHANNEL_IN_MONO
    } else {
        AudioFormat.CHANNEL_IN_STEREO
    }
    private var audioFormat = AudioFormat.ENCODING_PCM_16BIT

    /**
     * While set, full frames are still read but not delivered.
     */
    private val paused = AtomicBoolean(false)
    /**
     * Loop condition of the capture thread; clearing it lets the current read return and the
     * thread wind down.
     */
    private val running = AtomicBoolean(false)
    /**
     * The 0→1 transition starts capture and the 1→0 transition stops it.
     */
    private val referenceCount = AtomicInteger(0)
    /**
     * Keyed by caller id, so registering an id again replaces that caller's listener and error
     * callback.
     */
    private val audioDataListeners = ConcurrentHashMap<String, IPcmFrameListener>()

    /**
     * Used only when AudioRecord setup fails; each callback then gets an Error capture event.
     */
    private val errorCallbacks = ConcurrentHashMap<String, VideoCaptureCallback>()

    /**
     * Sum of all completed pauses, in the scale used by pauseAudio and resumeAudio (milliseconds ×
     * 1,000,000); passed with every frame.
     */
    private var pausedDuration = 0L
    private var pauseStartTime = 0L
    private var resumeTime = 0L
    private var frameSize = 0
    private var frameCount = 0

    /**
     * Keeps up to 10 returned frame buffers so the read loop can reuse them instead of allocating
     * each frame.
     */
    private val bufferPool = Pools.SynchronizedPool<ByteArray>(10)

    companion object {
        private const val TAG = "SharedAudioCapture"

        @Volatile
        private var instance: SharedAudioCapture? = null

        // Double-checked locking: the volatile read skips the lock once created, and the second
        // null check inside the lock stops two threads from both constructing.
        fun getInstance(): SharedAudioCapture {
            return instance ?: synchronized(this) {
                instance ?: SharedAudioCapture().also { instance = it }
            }
        }


    }

    inner class AudioCaptureThread : Thread() {
        override fun run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)

            if (initAudioRecord()) {
                try {
                    LogDispatcher.verbose(TAG, "startRecording")
                    // Size of one delivered frame in bytes, e.g. 1024 samples × 2 bytes × 2
                    // channels = 4096.
                    val sampleSize = AudioConfig.samplesPerFrame * 2 * AudioConfig.channelCount
                    var bytesRead = 0
                    var buffer = ByteArray(0)
                    while (running.get()) {
                        // A fresh buffer is taken only at the start of a frame; partial reads keep
                        // filling the same one at offset bytesRead.
                        if (bytesRead == 0) buffer = acquireBuffer(sampleSize)
                        // Asks only for the bytes still missing, so a short read (say 1000 of
                        // 4096) is continued on the next pass; a null recorder or a zero or
                        // negative result adds nothing.
                        val read = audioRecord?.read(buffer, bytesRead, sampleSize - bytesRead) ?: 0

                        if (read > 0) {
                            bytesRead += read
                            if (bytesRead == sampleSize) {
                                // Paused frames are dropped, but bytesRead is still reset below,
                                // so reading stays aligned on frame boundaries.
                                if (!paused.get()) {
                                    // Apply the configured audio gain
                                    val processedBuffer = if (AudioRecordHelper.gainDb() > 0) {
                                        try {
                                            // Convert byte array to short array for PCM 16-bit processing
                                            val shortArray = convertBytesToShorts(buffer)

                                            // Apply gain to the audio data
                                            val processedShorts = applyGain(shortArray, AudioRecordHelper.gainDb())

                                            // Convert back to byte array
                                            convertShortsToBytes(processedShorts)
                                        } catch (e: Exception) {
                                            LogDispatcher.warn(TAG, "Audio gain processing failed, using original frame: ${e.message}")
                                            buffer // Return original buffer if processing fails
                                        }
                                    } else {
                                        buffer // Return original buffer if no positive gain is configured
                                    }

                                    // Listeners run one after another on the capture thread, so a
                                    // slow one delays the next read; an exception from one is
                                    // logged and the rest still get the frame.
                                    audioDataListeners.values.forEach { listener ->
                                        try {
                                            // Each listener gets its own copy of the frame
                                            val listenerBuffer = processedBuffer.copyOf()
                                            listener.onGetPcmFrame(listenerBuffer, bytesRead, pausedDuration)
                                        } catch (e: Exception) {
                                            LogDispatcher.error(TAG, "Error delivering audio frame to listener: ${e.message}", e)
                                        }
                                    }
                                    // Returned to the pool after delivery, since listeners only
                                    // hold copies.
                                    releaseBuffer(buffer)
                                }
                                bytesRead = 0
                            }
                        }
                    }
                    LogDispatcher.info(TAG, "RecordLifeCycle before audioRecord stop recordingState:${audioRecord?.recordingState}")
                    // Reached once running is cleared; finally then releases the recorder whether
                    // stop succeeded or threw.
                    audioRecord?.stop()
                } catch (e: Exception) {
                    LogDispatcher.error(TAG, "[audio] RecordLifeCycle AudioCaptureThread error: ${e.message}", e)
                } finally {
                    LogDispatcher.info(TAG, "[audio] RecordLifeCycle AudioRecord release")
                    try {
                        audioRecord?.release()
                    } catch (e: Exception) {
                        LogDispatcher.error(TAG, "[audio] RecordLifeCycle releaseAudioRecord error: ${e.message}", e)
                    }
                }
            }else {
                LogDispatcher.debug(TAG, "[VIDEO:RECORD_ISSUE] 创建音频采集器失败")
                try {
                    // No frames will come, so every registered error callback is told, each in its
                    // own try so one failing does not skip the others.
                    errorCallbacks.values.forEach {
                        try {
                            it.onCaptureEvent(CaptureEvent.Error.value, CameraException(-402, "create AudioRecord fail", null))
                        } catch (e: Exception) {
                            LogDispatcher.error(TAG, "Error delivering error callback: ${e.message}", e)
                        }
                    }
                    // initAudioRecord may have created the recorder before startRecording failed,
                    // so it is released here.
                    audioRecord?.release()
                } catch (e: Exception) {
                    LogDispatcher.error(TAG, "[audio] RecordLifeCycle releaseAudioRecord error: ${e.message}", e)
                }
            }
        }
    }


    private fun acquireBuffer(bufferSize: Int): ByteArray {
        val buffer = bufferPool.acquire()
        // A pooled buffer of another size is dropped and a new one allocated, so callers always
        // get exactly bufferSize bytes.
        return if (buffer != null && buffer.size == bufferSize) {
            buffer
        } else {
            ByteArray(bufferSize)
        }
    }

    private fun releaseBuffer(buffer: ByteArray?) {
        buffer?.let {
            try {
                // The pool throws if this array is already in it; that is logged rather than
                // ending the read loop.
                bufferPool.release(it)
            } catch (e: Exception) {
                LogDispatcher.error(TAG, "[audio] RecordLifeCycle releaseBuffer error: ${e.message}", e)
            }
        }
    }

    /**
     * Reads little-endian 16-bit samples: bytes 0x34, 0x12 give 0x1234. The low byte is masked to
     * stay unsigned while the high byte keeps its sign, so 0x00, 0xFF gives -256; an odd trailing
     * byte is ignored.
     */
    private fun convertBytesToShorts(buf: ByteArray): ShortArray {
        val length = buf.size / 2
        val res = ShortArray(length)
        var i = 0
        while (i < length) {
            res[i] = ((buf[i * 2].toInt() and 0xff) or (buf[i * 2 + 1].toInt() shl 8)).toShort()
            i++
        }
        return res
    }

    @SuppressLint("MissingPermission")
    private fun initAudioRecord(): Boolean {
        LogDispatcher.verbose(TAG, "RecordLifeCycle createAudioRecord start")
        minBufferSize = AudioRecord.getMinBufferSize(
            AudioConfig.sampleRate,
            channelConfig,
            audioFormat
        )
        // ERROR_BAD_VALUE means the device does not support this rate, channel and encoding
        // combination.
        if (minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            LogDispatcher.debug(TAG, "[audio] createAudioRecord AUDIO_ERROR_GET_MIN_BUFFER_SIZE_NOT_SUPPORT")
            return false
        }

        // 帧大小：每帧采样数 × 声道数 × 2 字节
        frameSize = AudioConfig.samplesPerFrame * AudioConfig.channelCount * 2
        
        var buffer_size = frameSize * AudioConfig.framesPerSecond

        // When one frame already meets the platform minimum, the minimum is raised to two frames.
        if (frameSize >= minBufferSize) {
            minBufferSize = frameSize * 2
        }

        // Example: frameSize 2048, minBufferSize 3840 and framesPerSecond 1 give buffer_size 2048;
        // that is too small, so it becomes (3840 / 2048 + 1) × 2048 × 2 = 8192, a whole number of
        // frames above the minimum.
        if (buffer_size < minBufferSize) {
            buffer_size = (minBufferSize / frameSize + 1) * frameSize * 2
        }
        LogDispatcher.info(TAG, "[audio] mSampleRate: ${AudioConfig.sampleRate}, minBufferSize: $minBufferSize, mFrameSize[$frameSize], buffer_size[$buffer_size]")

        audioRecord = AudioRecordHelper.create(
            AudioConfig.sampleRate, channelConfig, buffer_size
        )
        if (audioRecord == null) {
            LogDispatcher.debug(TAG, "[VIDEO:RECORD_ISSUE] RecordLifeCycle createAudio failed")
            return false
        }

        // Recording starts here on the capture thread; a recorder that does not reach
        // RECORDSTATE_RECORDING counts as a failure.
        audioRecord!!.startRecording()
        if(audioRecord!!.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            LogDispatcher.debug(TAG, "[VIDEO:RECORD_ISSUE] RecordLifeCycle createAudio failed recordingState:${audioRecord!!.recordingState}")
            return false
        }

        LogDispatcher.info(TAG, "RecordLifeCycle createAudio end")
        return true
    }

    private fun convertShortsToBytes(shorts: ShortArray): ByteArray {
        val bytes = ByteArray(shorts.size * 2)
        var i = 0
        while (i < shorts.size) {
            // Inverse of convertBytesToShorts: low byte first, then high byte, so -256 becomes
            // 0x00, 0xFF.
            bytes[i * 2] = (shorts[i].toInt() and 0x00FF).toByte()
            bytes[i * 2 + 1] = ((shorts[i].toInt() and 0xFF00) shr 8).toByte()
            i++
        }
        return bytes
    }

/**
     * Apply audio gain to PCM 16-bit audio data
     * @param audioData Short array containing PCM 16-bit audio samples
     * @param dbGain Gain in decibels (positive values amplify the audio)
     * @return Amplified audio data
     */
    private fun applyGain(audioData: ShortArray, dbGain: Float): ShortArray {
        // Converts decibels to an amplitude factor: 6 dB gives 10^0.3 ≈ 1.995, 20 dB gives 10.
        val linearGain = 10.0.pow((dbGain / 20).toDouble()).toFloat()
        for (i in audioData.indices) {
            // Apply gain and clamp to prevent overflow
            val amplified = (audioData[i] * linearGain).toInt()
            
            // Clamp to the range of short (PCM 16-bit)
            audioData[i] = when {
                // Clipping instead of wrapping: at 6 dB a sample of 20000 becomes 39905 and is
                // held at 32767, where toShort alone would wrap it negative.
                amplified > Short.MAX_VALUE -> Short.MAX_VALUE
                amplified < Short.MIN_VALUE -> Short.MIN_VALUE
                else -> amplified.toShort()
            }
        }
        
        // The input array is changed in place and returned.
        return audioData
    }

    fun registerListener(id: String, listener: IPcmFrameListener, errorCallback: VideoCaptureCallback) {
        audioDataListeners[id] = listener
        errorCallbacks[id] = errorCallback
        // The count rises on every call, even for an id already present.
        val currentCount = referenceCount.incrementAndGet()
        LogDispatcher.info(TAG, "registerListener: $id, referenceCount: $currentCount")

        // Only the first registration starts capture; later ones join the running stream.
        if (currentCount == 1) {
            startAudio()
        }
    }

    fun unregisterListener(id: String) {
        // Checked before removal so an unknown id leaves the count untouched.
        val removed = audioDataListeners.containsKey(id)
        
        audioDataListeners.remove(id)
        errorCallbacks.remove(id)

        if (removed) {
            val newCount = referenceCount.decrementAndGet()
            LogDispatcher.info(TAG, "unregisterListener: $id, referenceCount: $newCount")
            
            if (newCount == 0) {
                stopAudio()
            } else if (newCount < 0) {
                // This should not happen, but let's handle it gracefully
                LogDispatcher.warn(TAG, "Reference count went negative, resetting to 0")
                referenceCount.set(0)
                stopAudio()
            }
        } else {
            LogDispatcher.warn(TAG, "Attempted to unregister listener that was not registered: $id")
        }
    }

    private fun startAudio() {
        LogDispatcher.verbose(TAG, "RecordLifeCycle startAudio")
        if (!running.get()) {
            running.set(true)
            if (captureThread == null) {
                captureThread = AudioCaptureThread()
                captureThread?.start()
            }
        }
    }

    private fun stopAudio() {
        LogDispatcher.verbose(TAG, "stopAudio")
        // The thread sees this flag after its current read returns, then stops and releases the
        // recorder itself.
        running.set(false)

        captureThread?.let { thread: Thread ->
            try {
                // Wait for thread to finish gracefully
                if (thread.isAlive) {
                    // Waits at most one second; the reference is cleared below whether or not the
                    // thread has finished.
                    thread.join(1000) // Wait up to 1 second
                    LogDispatcher.info(TAG, "Audio thread stopped successfully")
                }
            } catch (e: InterruptedException) {
                LogDispatcher.warn(TAG, "Interrupted while waiting for audio thread to stop")
            }
        }
        
        // Reset state
        captureThread = null
        // Pause bookkeeping starts fresh so the next session reports paused duration from zero.
        paused.set(false)
        pausedDuration = 0L
        pauseStartTime = 0L
        resumeTime = 0L
        frameCount = 0
    }

    fun pauseAudio() {
        LogDispatcher.verbose(TAG, "pauseAudio")
        // Wall-clock milliseconds scaled by 1,000,000, the same scale resumeAudio uses, so their
        // difference adds directly to pausedDuration.
        pauseStartTime = System.currentTimeMillis() * 1000000
        paused.set(true)
    }

    fun resumeAudio() {
        LogDispatcher.verbose(TAG, "resumeAudio")
        // Ignored unless capture is running and paused, so a resume without a matching pause adds
        // nothing.
        if (running.get() && paused.get()) {
            resumeTime = System.currentTimeMillis() * 1000000
            val pausedTime = resumeTime - pauseStartTime
            pausedDuration += pausedTime
            paused.set(false)
        }
    }
    
    /**
     * Reset the audio capture to initial state
     * This method safely stops all operations and resets the internal state
     */
    fun reset() {
        LogDispatcher.verbose(TAG, "reset")
        
        // Stop any ongoing operations
        if (running.get()) {
            // stopAudio clears running and waits for the thread before the fields below are reset.
            stopAudio()
        }
        
        // Reset all state variables
        running.set(false)
        paused.set(false)
        pausedDuration = 0L
        pauseStartTime = 0L
        resumeTime = 0L
        frameCount = 0
        frameSize = 0
        
        // Clean up AudioRecord instance
        audioRecord?.release()
        audioRecord = null
        
        // Clear thread reference
        captureThread = null
        
        // Clear buffer pool to free memory
        try {
            // acquire returns null once the pool is empty, so this loop discards every pooled
            // buffer.
            while (bufferPool.acquire() != null) {
                // Drain the pool
            }
        } catch (e: Exception) {
            LogDispatcher.warn(TAG, "Error clearing buffer pool during reset: ${e.message}")
        }
        
        LogDispatcher.info(TAG, "Audio capture reset completed")
    }
}
