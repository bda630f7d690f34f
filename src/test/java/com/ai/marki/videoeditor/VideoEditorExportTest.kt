/*
 * Drives the video editor from start to finish under Robolectric. options() builds a template
 * directory whose background video is registered with the shadow media extractor and player, and
 * each test starts from one of these: the editor, the TTS service, a TtsHandler or the result view
 * model. The main flow goes like this. VideoEditorActivity.start yields an intent and the editor
 * is built from it. The text input is filled through a simulated activity result, and submit
 * exports the video. The result screen saves it to the album and starts ShareDelegateActivity.
 * setUp runs before every test, so the backend, the app's init tasks and the storage stats exist
 * before any screen queries them.
 */
package com.ai.marki.videoeditor

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.media.MediaFormat
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.TtsEndpoint
import com.ai.marki.idle
import com.ai.marki.share.ShareDelegateActivity
import com.ai.marki.startBackendStandIns
import com.ai.marki.videoeditor.callback.IMediaPicker
import com.ai.marki.videoeditor.callback.TaskExecuteListener
import com.ai.marki.videoeditor.component.BaseInputComponent
import com.ai.marki.videoeditor.component.ComponentHandler
import com.ai.marki.videoeditor.component.InputStringComponent
import com.ai.marki.videoeditor.component.OnHandleListener
import com.ai.marki.videoeditor.component.TtsHandler
import com.ai.marki.videoeditor.utils.VideoEditException
import tv.athena.core.axis.Axis
import com.ai.marki.videoeditor.edit.UserInputFragment
import com.ai.marki.videoeditor.edit.VideoEditorActivity
import com.ai.marki.videoeditor.entity.InputBean
import com.ai.marki.videoeditor.entity.InputMultiBean
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.entity.VideoInputBean
import com.ai.marki.videoeditor.result.VideoEditorResultActivity
import com.ai.marki.videoeditor.result.VideoEditorResultViewModel
import com.ai.marki.waitFor
import com.dralavo.commonutil.util.AppCacheFileUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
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
    /**
     * A getter, so every read fetches and casts the application of the sandbox running at that
     * moment rather than one captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication
    /**
     * The 4096 bytes cycle through 0..250, so byte 251 is 0 again. This same array is the
     * extractor's sample data and the expected content of the exported file, so a byte-for-byte
     * match shows the frames passed through unchanged.
     */
    private val frames = ByteArray(4096) { (it % 251).toByte() }

    /**
     * Runs before each test.
     */
    @Before
    fun setUp() {
        // The backend is started before initTasks so that app init finds it.
        startBackendStandIns()
        app.initTasks()
        // Gives the external storage and data directories equal total, free and available block
        // counts, so any free-space check the export and the album save make is answered from
        // these stats.
        for (dir in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
            ShadowStatFs.registerStats(dir, 262_144, 262_144, 262_144)
        }
    }

    /**
     * Writes bg.mp4 under cache/template and registers its path with both shadows, so the
     * exporter's extractor and the preview's player can open it. The returned options name that
     * directory, with the video and TTS paths relative to it.
     */
    private fun options(): VideoEditOptions {
        val res = File(app.cacheDir, "template").apply { mkdirs() }
        val video = File(res, "bg.mp4").apply { writeBytes(frames) }
        // KEY_DURATION is in microseconds: 2_000_000 is 2 s, which matches the 2000 ms given to
        // ShadowMediaPlayer two lines down.
        val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 2_000_000) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path), format, frames)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(2000, 0))
        return VideoEditOptions().apply {
            materialId = "m1"
            inputResourcePath = res.path
            fontResourcePath = File(res, "fonts").path
            // Ends with a separator, so it names the out directory rather than a file.
            outputVideoPath = File(res, "out").path + File.separator
            // Relative to inputResourcePath, where bg.mp4 was written above.
            videoInputBean = VideoInputBean().apply { videoPath = "bg.mp4" }
            // A single string input, which is why the editor test expects exactly one child in the
            // input layout. Its ttsPath is what triggers the TTS request.
            inputBeanList = listOf(InputBean().apply {
                type = InputBean.TYPE_STRING
                title = "Title"
                maxLength = 10
                dropdown = listOf(InputBean.Dropdown().apply { name = "Hello" })
                ttsPath = "tts/title.wav"
                ttsName = "voice"
            })
        }
    }

    @Test
    fun editorExportsTheTemplateVideoAndTheResultSavesAndSharesIt() {
        // Registers an installed package under that name, so the share target can resolve it and
        // the final ACTION_SEND can be addressed to it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        // A plain Activity serves as the caller. start() only issues an intent, which
        // shadowOf(caller) records, so the editor has to be built from that intent by hand.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoEditorActivity.start(caller, options())
        val editorIntent = shadowOf(caller).nextStartedActivity
        val editor = Robolectric.buildActivity(VideoEditorActivity::class.java, editorIntent).setup().get()
        val inputs = editor.supportFragmentManager.findFragmentByTag("user_input_fragment") as UserInputFragment
        assertEquals(1, (inputs.view as LinearLayout).childCount)
        // the title typed in the text screen
        inputs.requireView().findViewById<View>(R.id.value_et)!!.performClick()
        val typing = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(typing.intent, Activity.RESULT_OK, Intent().putExtra("CONTENT", "Hello"))
        shadowOf(editor).clearNextStartedActivities()

        // The export runs asynchronously, so the next line polls for up to 15 s for the result
        // screen's intent.
        editor.findViewById<View>(R.id.submitTv)!!.performClick()

        assertTrue(waitFor(15_000) { shadowOf(editor).peekNextStartedActivity() != null })
        val resultIntent = shadowOf(editor).nextStartedActivity
        assertEquals(VideoEditorResultActivity::class.java.name, resultIntent.component!!.className)
        // The result screen receives the exported file's path in the video_path extra.
        val exported = File(resultIntent.getStringExtra("video_path")!!)
        assertArrayEquals(frames, exported.readBytes())
        // the text input with a tts_path asked the backend for its speech, which the template gets
        assertEquals("Hello", TtsEndpoint.requests.last().params.text)
        // The first four bytes of a WAV file read RIFF. The file lies under the template directory
        // because ttsPath is resolved against inputResourcePath.
        assertEquals("RIFF", String(File(app.cacheDir, "template/tts/title.wav").readBytes().copyOf(4)))

        // Setting up the result activity starts the album save. The wait below matches the saved
        // copy by its marki_ prefix and a length equal to the exported file's.
        val result = Robolectric.buildActivity(VideoEditorResultActivity::class.java, resultIntent).setup().get()
        val album = AppCacheFileUtil.getDir("Camera")
        assertTrue(waitFor { album.listFiles()?.any { it.name.startsWith("marki_") && it.length() == exported.length() } == true })

        // WhatsApp gets the video (the share's cover is the video's first frame, as the device reads it)
        ShadowMediaMetadataRetriever.addFrame(exported.path, 1L, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
        result.findViewById<View>(R.id.shareTarget2Iv)!!.performClick()
        assertTrue(waitFor { shadowOf(result).peekNextStartedActivity() != null })
        // The result screen hands the share to ShareDelegateActivity. idle() runs the delegate's
        // pending main-looper work before the intent it started is read.
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        idle()
        val sent = shadowOf(delegate).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertTrue(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) != null)
    }

    @Test
    fun anImageInputWithOneSlotOpensTheEditorWithItsPickerAtTheEnd() {
        val options = options().apply {
            inputBeanList = listOf(InputBean().apply {
                type = InputBean.TYPE_IMAGE
                title = "Photo"
                multiPath = arrayListOf(InputMultiBean("photo.png", 720, 720, false, null, false, "", 0, 3))
            })
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoEditorActivity.start(caller, options)
        val editor = Robolectric.buildActivity(VideoEditorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        val inputs = editor.supportFragmentManager.findFragmentByTag("user_input_fragment") as UserInputFragment
        assertEquals(1, (inputs.view as LinearLayout).childCount)
        val grid = inputs.requireView().findViewById<View>(R.id.choose_gridview)!!
        // its one slot sits at the row's end (left to right: the right)
        assertEquals(RelativeLayout.TRUE, (grid.layoutParams as RelativeLayout.LayoutParams).rules[RelativeLayout.ALIGN_PARENT_RIGHT])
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

    @Test
    fun goingBackToAnEarlierTextGivesTheTemplateThatTextsSpeech() {
        val res = File(app.cacheDir, "tts-template").apply { mkdirs() }
        val handler = TtsHandler(app, res.path)
        val input = InputStringComponent(app, null, 1).apply {
            setInputBean(InputBean().apply { type = InputBean.TYPE_STRING; ttsPath = "tts/title.wav"; ttsName = "voice" })
            setMediaPicker(Axis.getService(IMediaPicker::class.java))
        }
        val heard = listOf("Hello", "World", "Hello").map { text ->
            input.setValue(text)
            var done = false
            handler.handle(input, object : OnHandleListener {
                override fun isCanceled() = false
                override fun onCancel() {}
                override fun onPreHandle() {}
                override fun onError(channel: BaseInputComponent, ex: VideoEditException) {}
                override fun onSuccess(channel: BaseInputComponent, section: ComponentHandler<*>, isFinished: Boolean) { done = true }
            })
            assertTrue(waitFor(10_000) { done })
            File(res, "tts/title.wav").readBytes()
        }
        assertFalse(heard[0].contentEquals(heard[1]))
        assertArrayEquals(heard[0], heard[2])
    }

    @Test
    fun theCoverOfANonMp4VideoLeavesTheVideoAlone() {
        val video = File(app.cacheDir, "clip.mov").apply { writeBytes(frames) }
        val cover = VideoEditorResultViewModel().saveBitmapToFile(video, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
        assertArrayEquals(frames, video.readBytes())
        assertTrue(cover != null && cover.exists() && cover != video)
    }
}
