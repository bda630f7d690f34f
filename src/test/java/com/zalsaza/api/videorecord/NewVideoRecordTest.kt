package com.zalsaza.api.videorecord

import android.app.Application
import android.media.MediaFormat
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.SurfaceInputCodecShadow
import com.zalsaza.api.config.RecordDynamicParam
import com.zalsaza.api.config.ResolutionType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec

/**
 * A take through the SDK's recorder as its preview drives it: audio on, the take started from
 * onAudioRecordStart, stopped, and the MP4 written by MediaCodec + MediaMuxer (Robolectric's
 * pass-through encoders, a silent microphone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [SurfaceInputCodecShadow::class], instrumentedPackages = ["com.zalsaza.api.videorecord"]) // a sandbox of its own: a recorder test before it in a shared sandbox left no progress
class NewVideoRecordTest {

    @Test
    fun recordsATakeToTheOutputFile() {
        val passThrough = ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) }
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough)
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough)
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    Thread.sleep(20)
                    return sizeInBytes
                }
            }
        }
        RecordDynamicParam.getInstance().setDynamicParam("{record-bitrate:3000000,record-framerate:25,record-gop:24}")
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "take.mp4")
        val record = NewVideoRecord(app, null, null, ResolutionType.R720P)
        val events = mutableListOf<String>()
        var recorded = 0f
        record.setAudioRecordListener(object : IAudioRecordListener {
            override fun onAudioRecordStart() = record.startRecord()
            override fun onVolume(db: Int, maxDb: Int) {}
            override fun onAudioRecordError(ec: Int, msg: String?) { events.add("audio error") }
        })
        record.setEnableAudioRecord(true)
        record.outputPath = file.path
        record.setRecordListener(object : IVideoRecordListener {
            override fun onStart(successed: Boolean) { events.add("start $successed") }
            override fun onStop(successed: Boolean) { events.add("stop $successed") }
            override fun onProgress(seconds: Float) { recorded = seconds }
        })
        assertTrue(idleUntil { "start true" in events })
        assertTrue(idleUntil { recorded > 0f }) // the take runs until its progress shows
        record.stopRecord()
        assertTrue(idleUntil { events.any { it.startsWith("stop") } })
        assertEquals(listOf("start true", "stop true"), events)
        assertTrue(file.length() > 0)
    }
}
