package audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.galvolia.glcore.utils.LogDispatcher

/**
 * Creates the AudioRecord used for recording and holds the two recording settings the camera
 * config forwards: the audio source and the gain (dB) applied to captured PCM.
 */
object AudioRecordHelper {
    @Volatile
    private var audioSource = MediaRecorder.AudioSource.MIC

    @Volatile
    private var adjustGainDb = 0

    fun setRecordAudioSource(source: Int) {
        audioSource = source
    }

    fun setAdjustGainDB(gainDB: Int) {
        adjustGainDb = gainDB
    }

    fun gainDb(): Float = adjustGainDb.toFloat()

    /**
     * Returns null when the recorder cannot be created or does not initialize.
     */
    @SuppressLint("MissingPermission")
    fun create(sampleRate: Int, channelConfig: Int, bufferSize: Int): AudioRecord? {
        return try {
            val record = AudioRecord(audioSource, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            if (record.state == AudioRecord.STATE_INITIALIZED) {
                record
            } else {
                record.release()
                null
            }
        } catch (e: Exception) {
            LogDispatcher.error("AudioRecordHelper", "create AudioRecord fail", e)
            null
        }
    }
}
