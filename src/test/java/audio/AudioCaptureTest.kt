package audio

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The capture's frame buffers: each read fills one frame of 1024 samples per channel, two bytes a
 * sample.
 */
@RunWith(RobolectricTestRunner::class)
class AudioCaptureTest {

    @Test
    fun aFrameBufferOfTheSizeAskedForIsHandedOut() {
        val frame = AudioConfig.samplesPerFrame * 2 * AudioConfig.channelCount
        assertEquals(frame, AudioCapture().acquireBuffer(frame).size)
    }
}
