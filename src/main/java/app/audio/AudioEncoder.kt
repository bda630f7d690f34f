/*
 * Builds an AAC-LC MediaFormat from AudioConfig's sample rate, channel count and bit rate, hands
 * it to an FFmpegAacEncoder created in the initializer, and forwards each IAudioEncode call to
 * that one delegate.
 */
package app.audio

import android.media.AudioFormat
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.galvolia.camera.encode.audio.AudioEncodeListener
import com.galvolia.camera.encode.audio.FFmpegAacEncoder
import com.galvolia.camera.encode.audio.IAudioEncode
import audio.AudioConfig
import sample.EncodeSample

/**
 * AudioEncoder的默认实现类
 */
class AudioEncoder : IAudioEncode {
    private var iAudioEncode: IAudioEncode? = null

    /**
     * AudioConfig is read once here, so later changes to it do not affect this encoder's format.
     */
    init {
        val format = createFormat()
        iAudioEncode = FFmpegAacEncoder(format)
    }

    fun createFormat(): MediaFormat {
        val format =
            MediaFormat.createAudioFormat(AAC_MIME_TYPE, AudioConfig.sampleRate, AudioConfig.channelCount)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, AudioConfig.bitRate)
        // Only channel counts of 1 and 2 get a channel mask; any other count keeps just the count
        // already passed to createAudioFormat.
        if (AudioConfig.channelCount == 1) {
            format.setInteger(
                MediaFormat.KEY_CHANNEL_MASK,
                AudioFormat.CHANNEL_IN_MONO
            )
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
        }
        if (AudioConfig.channelCount == 2) {
            format.setInteger(
                MediaFormat.KEY_CHANNEL_MASK,
                AudioFormat.CHANNEL_IN_STEREO
            )
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 2)
        }
        return format
    }

    override fun init() {
        iAudioEncode?.init()
    }

    override fun pushToEncoder(sample: EncodeSample): Int {
        // Yields 0 when there is no delegate.
        return iAudioEncode?.pushToEncoder(sample) ?: 0
    }

    override fun releaseEncoder() {
        iAudioEncode?.releaseEncoder()
    }

    override fun stopAudioRecord() {
        iAudioEncode?.stopAudioRecord()
    }

    override fun setEncodeListener(listener: AudioEncodeListener) {
        iAudioEncode?.setEncodeListener(listener)
    }

    companion object {

        /**
         * Standard MIME type for AAC in MediaFormat.
         */
        private const val AAC_MIME_TYPE = "audio/mp4a-latm"

    }
}
