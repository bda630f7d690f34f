/*
 * Calls AlbumService directly against FakeMediaStore. The first test is one sequence on shared
 * state, so each assertion depends on the saves and copies before it: a generated name, a saved
 * bitmap, copied photo and video, a foreign name, a missing file, then listing, the recent item
 * and delete. The second test only checks that the album screen started from a camera activity
 * loads both saved photos.
 */
package com.ai.marki.album

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.MediaType
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.dralavo.imageselector.FakeMediaStore
import java.io.File
import kotlinx.coroutines.runBlocking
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
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.waitFor
import tv.athena.core.axis.Axis

/**
 * AlbumService as the camera reaches it (Axis), against the device's media store (FakeMediaStore
 * stands in for the host's provider): save and copy into DCIM, the media list, the recent item,
 * delete.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumServiceTest {

    private lateinit var app: MarkiApplication
    private val album get() = Axis.getService(AlbumService::class.java)!!

    @Before
    fun setUp() {
        startBackendStandIns()
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
    }

    private fun bitmap(color: Int) = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun file(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    @Test
    fun savesAndCopiesIntoDcimListsThemNewestFirstAndDeletes() {
        val name = album.createPhotoName(app)
        // The name must be Marki_ plus 8 digits, an underscore, 9 digits and .jpg, and must sit
        // directly in the camera directory.
        assertTrue(name, Regex(""".*/Marki_\d{8}_\d{9}\.jpg""").matches(name))
        assertEquals(album.getCameraDir()!!.absolutePath, File(name).parent)

        val saved = album.saveBitmapToDCIM(app, bitmap(Color.RED), "Marki_saved.png")
        assertTrue(File(saved).isFile)
        // Width 8 shows the saved file decodes back to the bitmap's size.
        assertEquals(8, BitmapFactory.decodeFile(saved).width)

        val photo = file("Marki_shot.jpg", byteArrayOf(1, 2, 3))
        val photoUri = album.copyImgToDCIM(app, photo.absolutePath)
        // A copy answers with a content URI and leaves a byte-for-byte file in the camera
        // directory.
        assertTrue(photoUri.startsWith("content://media/"))
        assertTrue(File(album.getCameraDir(), "Marki_shot.jpg").readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        val video = file("Marki_clip.mp4", byteArrayOf(4, 5))
        assertTrue(album.copyVideoToDCIM(app, video.absolutePath).startsWith("content://media/"))
        // A file whose name is not the app's is not the app's media.
        album.copyImgToDCIM(app, file("other.jpg", byteArrayOf(9)).absolutePath)
        // A source that does not exist yields an empty string.
        assertEquals("", album.copyImgToDCIM(app, File(app.cacheDir, "missing.jpg").absolutePath))

        val all = runBlocking { album.getMediaList(MediaType.ALL) }
        // The listing is the reverse of the order saved: clip, shot, saved. The name from
        // createPhotoName was never written, so it is absent too.
        assertEquals(listOf("Marki_clip.mp4", "Marki_shot.jpg", "Marki_saved.png"), all.map { it.name })
        assertEquals(listOf(false, true, true), all.map { it.isPhoto })
        // The recent item updates on the main looper, so it is idled first. The most recent entry
        // is the video, all[0].
        idle()
        assertEquals(all[0].uri, album.getRecentPhoto2().value)
        // The PHOTO filter drops the mp4 and keeps the order.
        assertEquals(listOf("Marki_shot.jpg", "Marki_saved.png"), runBlocking { album.getMediaList(MediaType.PHOTO) }.map { it.name })

        assertTrue(album.deleteMedia(app, all[1]))
        val left = runBlocking { album.getMediaList(MediaType.ALL) }
        assertEquals(listOf("Marki_clip.mp4", "Marki_saved.png"), left.map { it.name })
        // Checked by id as well as by name.
        assertFalse(left.any { it.id == all[1].id })
    }

    @Test
    fun theAlbumScreenOpenedFromTheCameraShowsTheSavedMedia() {
        album.saveBitmapToDCIM(app, bitmap(Color.BLUE), "Marki_a.png")
        album.saveBitmapToDCIM(app, bitmap(Color.GREEN), "Marki_b.png")
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        album.toAlbumActivity(camera, false)

        val intent = shadowOf(camera).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)!!
        // The pager loads its items asynchronously.
        assertTrue(waitFor { pager.adapter?.itemCount == 2 })
    }
}
