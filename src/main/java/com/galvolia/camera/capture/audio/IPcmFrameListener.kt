package com.galvolia.camera.capture.audio

/**
 * pcmBuffer is nullable, so implementations must handle a frame that arrives without a buffer.
 */
interface IPcmFrameListener {
    /**
     * size 为 pcm buffer 有效数据的长度
     */
    fun onGetPcmFrame(pcmBuffer: ByteArray?, size: Int, pauseTotalTime: Long)
}
