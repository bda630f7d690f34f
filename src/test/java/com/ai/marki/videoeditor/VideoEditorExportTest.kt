package com.ai.marki.videoeditor

import android.app.Activity
import android.media.MediaFormat
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.TtsEndpoint
import com.ai.marki.startBackendStandIns
import com.ai.marki.videoeditor.callback.IMediaPicker
import com.ai.marki.videoeditor.callback.TaskExecuteListener
import com.ai.marki.videoeditor.utils.VideoEditException
import tv.athena.core.axis.Axis
import com.ai.marki.videoeditor.edit.UserInputFragment
import com.ai.marki.videoeditor.edit.VideoEditorActivity
import com.ai.marki.videoeditor.entity.InputBean
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.entity.VideoInputBean
import com.ai.marki.videoeditor.result.VideoEditorResultActivity
import com.ai.marki.waitFor
import com.dralavo.commonutil.util.AppCacheFileUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The editor as the gallery opens it: the template's text input becomes an input component, the
 * preview plays the template's video, "make video" exports it (the frames of the source into a new
 * MP4) and the result screen saves it to the album's Camera folder.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorExportTest {
    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication
    private val frames = ByteArray(4096) { (it % 251).toByte() }

    @Before
    fun setUp() {
        startBackendStandIns()
        app.initTasks()
        for (dir in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
            ShadowStatFs.registerStats(dir, 262_144, 262_144, 262_144)
        }
    }

    private fun options(): VideoEditOptions {
        val res = File(app.cacheDir, "template").apply { mkdirs() }
        val video = File(res, "bg.mp4").apply { writeBytes(frames) }
        val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 2_000_000) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path), format, frames)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(2000, 0))
        return VideoEditOptions().apply {
            materialId = "m1"
            inputResourcePath = res.path
            fontResourcePath = File(res, "fonts").path
            outputVideoPath = File(res, "out").path + File.separator
            videoInputBean = VideoInputBean().apply { videoPath = "bg.mp4" }
            inputBeanList = listOf(InputBean().apply {
                type = InputBean.TYPE_STRING
                title = "Title"
                maxLength = 10
                dropdown = listOf(InputBean.Dropdown().apply { name = "Hello" })
            })
        }
    }

    @Test
    fun editorExportsTheTemplateVideoAndTheResultSavesIt() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoEditorActivity.start(caller, options())
        val editorIntent = shadowOf(caller).nextStartedActivity
        val editor = Robolectric.buildActivity(VideoEditorActivity::class.java, editorIntent).setup().get()
        val inputs = editor.supportFragmentManager.findFragmentByTag("user_input_fragment") as UserInputFragment
        assertEquals(1, (inputs.view as LinearLayout).childCount)

        editor.findViewById<View>(R.id.submitTv)!!.performClick()

        assertTrue(waitFor(15_000) { shadowOf(editor).peekNextStartedActivity() != null })
        val resultIntent = shadowOf(editor).nextStartedActivity
        assertEquals(VideoEditorResultActivity::class.java.name, resultIntent.component!!.className)
        val exported = File(resultIntent.getStringExtra("video_path")!!)
        assertArrayEquals(frames, exported.readBytes())

        Robolectric.buildActivity(VideoEditorResultActivity::class.java, resultIntent).setup()
        val album = AppCacheFileUtil.getDir("Camera")
        assertTrue(waitFor { album.listFiles()?.any { it.name.startsWith("marki_") && it.length() == exported.length() } == true })
    }

    @Test
    fun textToSpeechDownloadsTheBackendsAudio() {
        val target = File(app.cacheDir, "tts/hello.wav")
        var done = false
        Axis.getService(IMediaPicker::class.java)!!.getTTS("hello", "voice", 50, 0, 80, target.path, object : TaskExecuteListener {
            override fun isCanceled() = false
            override fun onCancel() {}
            override fun onError(exception: VideoEditException) {}
            override fun onDone() { done = true }
        })

        assertTrue(waitFor(10_000) { done })
        assertEquals("RIFF", String(target.readBytes().copyOf(4)))
        assertEquals("hello", TtsEndpoint.requests.last().params.text)
    }
}
