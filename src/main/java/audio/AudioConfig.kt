/*
 * Holds shared audio settings in the companion object, which AudioCapture reads when sizing and
 * configuring the recorder. The channel count is first chosen from the device model.
 */
package audio

import android.os.Build
import java.util.ArrayList

/**
 * 音频相关配置
 */
class AudioConfig {
    companion object {
        // 音频采样率
        var sampleRate = 44100
        var channelCount = detectChannelCount()

        // 录音缓冲区按此帧数计算
        val framesPerSecond = 25

        // 音频编码在每一个通道的每一个帧的采样数量
        val samplesPerFrame = 1024

        // 音频编码比特率
        val bitRate = 64 * 1000

        // 预期缓冲大小, s为单位
        private val bufferSeconds = 5

        // 列表中的机型使用双声道
        private fun detectChannelCount(): Int {
            // Build.MODEL is matched case-insensitively against each listed entry.
            return if (getLowChannelModels().any { Build.MODEL.equals(it, ignoreCase = true) })
                2
            else
                1
        }

        /**
         * Each call builds a fresh list.
         */
        fun getLowChannelModels(): ArrayList<String> {
            return ArrayList<String>().also {
                it.add("PDNT00")
            }
        }
    }
}
