/*
 * Captures 16-bit PCM audio from the microphone on a dedicated thread and hands fixed-size frames
 * to a frame listener. AudioConfig supplies the sample rate, channel count and frame length.
 * createAudioRecord sizes, builds and starts the recorder. RecordingThread then reads one frame at
 * a time until the running flag clears, and finally stops and releases the recorder. The paused
 * flag suppresses delivery without stopping reads, and an optional decibel gain is applied by
 * converting bytes to shorts and back.
 */
package audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Process
import androidx.core.util.Pools
import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.capture.audio.IPcmFrameListener
import com.galvolia.glcore.utils.LogDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow

class AudioCapture() {

    private var audioRecord: AudioRecord? = null
    private var mMinBufferSize = -1
    /**
     * Read once at construction: a channel count of 1 gives mono input, and any other value gives
     * stereo.
     */
    private var channelConfig: Int = if (AudioConfig.channelCount == 1) AudioFormat.CHANNEL_IN_MONO else AudioFormat.CHANNEL_IN_STEREO
    private var audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
    /**
     * Both flags are polled by the recording thread on every frame, so atomics let another thread
     * change them without locking.
     */
    private val paused = AtomicBoolean(false)
    private val running = AtomicBoolean(false)
    private val bufferPool = Pools.SynchronizedPool<ByteArray>(10)
    private var pcmFrameListener: IPcmFrameListener? = null
    private var captureCallback: VideoCaptureCallback? = null
    private var timestamp = 0L
    private var mFrameSize = 0

    /**
     * A pooled array is reused only if its length matches exactly. Otherwise it is dropped and a
     * new array is allocated, so the caller always gets exactly size bytes.
     */
    fun acquireBuffer(size: Int): ByteArray {
        return bufferPool.acquire()?.takeIf { it.size == size } ?: ByteArray(size)
    }

    /**
     * 创建AudioRecord
     *
     * @return boolean
     */
    private fun createAudioRecord(): Boolean {
        LogDispatcher.debug("AudioCapture", "RecordLifeCycle createAudioRecord start")
        mMinBufferSize = AudioRecord.getMinBufferSize(AudioConfig.sampleRate, channelConfig, audioFormat)
        if (AudioRecord.ERROR_BAD_VALUE == mMinBufferSize) {
            LogDispatcher.warn("AudioCapture", "[audio] createAudioRecord AUDIO_ERROR_GET_MIN_BUFFER_SIZE_NOT_SUPPORT")
            return false
        }
        // One frame in bytes is samples × channels × 2 bytes per sample, e.g. 1024 × 1 × 2 = 2048.
        // The target buffer is framesPerSecond frames, e.g. 2048 × 25 = 51200.
        mFrameSize = AudioConfig.samplesPerFrame * AudioConfig.channelCount * 2
        var buffer_size = mFrameSize * AudioConfig.framesPerSecond
        // When a single frame already meets the platform minimum, the minimum is raised to two
        // frames.
        if (mFrameSize >= mMinBufferSize) {
            mMinBufferSize = mFrameSize * 2
        }
        if (buffer_size < mMinBufferSize) {
            // Rounds up to whole frames and doubles: a minimum of 60000 with 2048-byte frames
            // gives (29 + 1) × 2048 × 2 = 122880.
            buffer_size = (mMinBufferSize / mFrameSize + 1) * mFrameSize * 2
        }
        LogDispatcher.info(
            "AudioCapture",
            "[audio] mSampleRate: ${AudioConfig.sampleRate}, minBufferSize: $mMinBufferSize, mFrameSize[$mFrameSize], buffer_size[$buffer_size]"
        )
        audioRecord = AudioRecordHelper.create(AudioConfig.sampleRate, channelConfig, buffer_size)

        if (null == audioRecord) {
            LogDispatcher.warn("AudioCapture", "[VIDEO:RECORD_ISSUE] RecordLifeCycle createAudio failed")
            return false
        }

        // A true result means recording has already started. On false the recorder may still
        // exist, so the caller must release it.
        audioRecord!!.startRecording()

        if (AudioRecord.RECORDSTATE_RECORDING != audioRecord!!.recordingState) {
            LogDispatcher.warn("AudioCapture", "[VIDEO:RECORD_ISSUE] RecordLifeCycle createAudio failed recordingState:${audioRecord!!.recordingState}")
            return false
        }
        LogDispatcher.info("AudioCapture", "RecordLifeCycle createAudio end")
        return true
    }

    /**
     * Converts decibels to a linear factor, 10^(dB/20). At 6 dB the factor is about 1.995, so
     * 20000 becomes 39905 and is clamped to 32767 instead of wrapping. The input array is modified
     * in place and returned.
     */
    private fun applyGain(audioData: ShortArray, dbGain: Float): ShortArray {
        val gainMultiplier = 10.0.pow((dbGain / 20).toDouble()).toFloat()
        for (i in audioData.indices) {
            audioData[i] = (audioData[i] * gainMultiplier).coerceIn(-32768f, 32767f).toInt().toShort()
        }
        return audioData
    }

    /**
     * Decodes little-endian samples: the low byte is masked to stay unsigned while the high byte
     * keeps its sign, so bytes 0x34, 0x12 give 0x1234. An odd trailing byte is ignored.
     */
    private fun bytesToShorts(byteArray: ByteArray): ShortArray {
        val shortArray = ShortArray(byteArray.size / 2)
        for (i in shortArray.indices) {
            shortArray[i] = ((byteArray[i * 2].toInt() and 0xFF) or (byteArray[i * 2 + 1].toInt() shl 8)).toShort()
        }
        return shortArray
    }

    /**
     * Inverse of bytesToShorts, writing the low byte first to keep little-endian order.
     */
    private fun shortsToBytes(shortArray: ShortArray): ByteArray {
        val byteArray = ByteArray(shortArray.size * 2)
        for (i in shortArray.indices) {
            val short = shortArray[i].toInt()
            byteArray[i * 2] = (short and 0xFF).toByte()
            byteArray[i * 2 + 1] = ((short and 0xFF00) shr 8).toByte()
        }
        return byteArray
    }

    inner class RecordingThread : Thread() {

        override fun run() {

            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
            // On failure the capture callback receives error -402, any partly created recorder is
            // released, and the thread ends without reading.
            if (!createAudioRecord()) {
                LogDispatcher.warn("AudioCapture", "[VIDEO:RECORD_ISSUE] 创建音频采集器失败")
                try {
                    captureCallback?.onCaptureEvent(
                        CaptureEvent.Error.value,
                        CameraException(-402, "create AudioRecord fail", null)
                    )
                    audioRecord?.release()
                } catch (e: Exception) {
                    LogDispatcher.error("AudioCapture", "[audio] RecordLifeCycle releaseAudioRecord error: " + e.message, e)
                }
                return
            }
            try {
                LogDispatcher.debug("AudioCapture", "startRecording")
                val bufferSize = AudioConfig.samplesPerFrame * 2 * AudioConfig.channelCount
                while (running.get()) {
                    var bytesRead = 0
                    val buffer = acquireBuffer(bufferSize)
                    // read may return fewer bytes than requested, so reading continues at an
                    // offset until the frame is full or running turns false.
                    while (bytesRead < bufferSize && running.get()) {
                        val remaining = bufferSize - bytesRead
                        val readCount = audioRecord?.read(buffer, bytesRead, remaining) ?: 0
                        if(readCount <= 0) continue
                        bytesRead += readCount
                    }

                    // A frame cut short by a stop is dropped rather than delivered partly filled.
                    if (bytesRead != bufferSize) {
                        continue
                    }
                    // While paused, frames are still read and discarded, so only delivery stops.
                    if (!paused.get()) {
                        // Gain is applied only for positive values, and the listener then receives
                        // a new array instead of the pooled buffer.
                        if (AudioRecordHelper.gainDb() > 0) {
                            val shortAudioData = bytesToShorts(buffer)
                            val gainedShorts = applyGain(shortAudioData, AudioRecordHelper.gainDb())
                            val gainedBytes = shortsToBytes(gainedShorts)
                            pcmFrameListener?.onGetPcmFrame(gainedBytes, bufferSize, timestamp)
                        } else {
                            pcmFrameListener?.onGetPcmFrame(buffer, bufferSize, timestamp)
                        }
                    }
                }
                LogDispatcher.info("AudioCapture", "RecordLifeCycle before audioRecord stop recordingState:" + audioRecord?.recordingState)
                audioRecord?.stop()
            } catch (e: Exception) {
                LogDispatcher.error("AudioCapture", "[audio] RecordLifeCycle AudioCaptureThread error: " + e.message, e)
            } finally {
                // Release runs in finally, so the recorder is freed even when reading or stopping
                // throws.
                LogDispatcher.info("AudioCapture", "[audio] RecordLifeCycle AudioRecord release")
                try {
                    audioRecord?.release()
                } catch (e: Exception) {
                    LogDispatcher.error("AudioCapture", "[audio] RecordLifeCycle releaseAudioRecord error: " + e.message, e)
                }
            }
        }
    }

    companion object {}
}
