/*
 * Tests the video editor's entry through VideoEditorService against the endpoint objects that
 * startBackendStandIns serves. setUp reads the server URL, runs app init and empties the template
 * and font tables, so each test declares only what it needs. openGallery launches the service from
 * a plain activity, checks that the intent targets VideoEditorMainActivity and builds that screen.
 * material() produces protobuf templates for the endpoint to list. The second test serves a
 * template zip and a font through CloudStorageEndpoint, taps startEdit and inspects the
 * VideoEditOptions the editor receives.
 */
package com.ai.marki.videoeditor

import android.app.Activity
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.backend.VideoEditorEndpoint
import com.ai.marki.protobuf.Material
import com.ai.marki.startBackendStandIns
import com.ai.marki.videoeditor.api.VideoEditorService
import com.ai.marki.videoeditor.edit.VideoEditorActivity
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.main.VideoEditorMainActivity
import com.ai.marki.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import tv.athena.core.axis.Axis
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The video editor's entry as the album and puzzle screens call it: VideoEditorService opens the
 * template gallery, which lists the backend's templates; "use" downloads the template archive and
 * its fonts, unpacks them, fills the date input and opens the editor with the options.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorMainTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        startBackendStandIns()
        // A trailing slash is trimmed, so "$base/files/..." joins with exactly one slash.
        base = System.getProperty("marki.server.url")!!.trimEnd('/')
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        // These endpoint tables are objects that outlive a single test, so they are emptied before
        // each one.
        VideoEditorEndpoint.materials.clear()
        VideoEditorEndpoint.fonts.clear()
    }

    private fun openGallery(): VideoEditorMainActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(VideoEditorService::class.java)!!.startVideoEditor(caller)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(VideoEditorMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoEditorMainActivity::class.java, intent).setup().get()
    }

    /**
     * JSON defaults: an empty input list "[]" and an empty video input "{}". videoSource stays
     * empty unless a test supplies a download URL for the template archive.
     */
    private fun material(id: Long, inputList: String = "[]", videoSource: String = "") =
        Material.newBuilder().setId(id).setMaterialID("m$id").setName("Template $id")
            .setImg("").setPreviewImg("").setPreviewVideo("")
            .setInputList(inputList).setVideoInput("{}").setVideoSource(videoSource).build()

    @Test
    fun serviceOpensTheGalleryWithTheBackendTemplates() {
        VideoEditorEndpoint.materials += listOf(material(1), material(2))

        val activity = openGallery()

        val list = activity.findViewById<RecyclerView>(R.id.materialListRv)!!
        // The list loads asynchronously, hence the wait. The preview pager then holds one page per
        // template, which is 2 here.
        assertTrue(waitFor { list.adapter?.itemCount == 2 })
        assertEquals(2, activity.findViewById<ViewPager>(R.id.previewViewPager)!!.adapter!!.count)
        assertTrue(VideoEditorEndpoint.materialRequests.isNotEmpty())
    }

    @Test
    fun usingATemplateDownloadsItFillsTheDateAndOpensTheEditor() {
        // the device has 1 GB free where the app keeps its files
        for (dir in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
            ShadowStatFs.registerStats(dir, 262_144, 262_144, 262_144)
        }
        // An in-memory zip with a single text.json entry. After the download and unzip, it is
        // expected under inputResourcePath.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("text.json")); it.write("{}".toByteArray()); it.closeEntry() }
        }.toByteArray()
        CloudStorageEndpoint.objects["tpl.zip"] = zip
        CloudStorageEndpoint.objects["Sans.ttf"] = "font-bytes".toByteArray()
        // Maps the font name to its download URL. The input's font_name "Sans" selects this font,
        // which is expected to arrive as Sans.ttf under fontResourcePath.
        VideoEditorEndpoint.fonts["Sans"] = "$base/files/Sans.ttf"
        // marki_params asks for the date key in yyyy-MM-dd format. The test expects markiValue to
        // come back as today's date in that format.
        val inputs = """[{"id":"d","type":"string","title":"Date","max_length":20,"font_name":"Sans",
            "marki_params":{"key":"date","date_format":"yyyy-MM-dd"},"dropdown":[{"name":""}]}]"""
        VideoEditorEndpoint.materials += material(7, inputs, "$base/files/tpl.zip")
        val activity = openGallery()
        assertTrue(waitFor { activity.findViewById<RecyclerView>(R.id.materialListRv)!!.adapter?.itemCount == 1 })

        activity.findViewById<android.view.View>(R.id.startEdit)!!.performClick()

        // Up to 15 s for the archive and font downloads, the unzip and the editor launch.
        assertTrue(waitFor(15_000) { shadowOf(activity).peekNextStartedActivity() != null })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoEditorActivity::class.java.name, intent.component!!.className)
        val options = intent.getSerializableExtra("ext_video_edit_options") as VideoEditOptions
        assertEquals("m7", options.materialId)
        val date = options.inputBeanList.single().markiValue
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), date)
        assertTrue(File(options.inputResourcePath, "text.json").exists())
        assertNotNull(File(options.fontResourcePath, "Sans.ttf").takeIf { it.exists() })
    }
}
