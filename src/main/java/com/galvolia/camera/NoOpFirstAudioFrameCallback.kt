/*
 * Implements FirstAudioFrameCallback with a handler that ignores the first audio frame.
 */
package com.galvolia.camera

/**
 * 空音频帧回调实现
 */
class NoOpFirstAudioFrameCallback : FirstAudioFrameCallback {
    override fun onFirstAudioFrame() {
        // no-op
    }
}
