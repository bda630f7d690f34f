/*
 * Checks CameraService's EXIF lookup through Axis. A MediaExif written with setMediaExif is read
 * back equal by getMediaExifSuspend. For a photo with no row, tags written with ExifInterface
 * supply the result: the user comment becomes watermarkKey and the GPS tags become the location.
 */
package com.ai.marki.camera

import android.graphics.Bitmap
import android.graphics.Color
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.camera.api.CameraService
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.location.api.bean.Location
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.core.axis.Axis

/**
 * CameraService's media EXIF (album, image editor and team read it): what setMediaExif stores in
 * the camera database comes back first; a photo the database does not know is read from its file.
 */
@RunWith(RobolectricTestRunner::class)
class CameraServiceExifTest {

    /**
     * Writes a small red JPEG under filesDir and returns the file, so ExifInterface can add tags
     * to it.
     */
    private fun photo(name: String) = File(RuntimeEnvironment.getApplication().filesDir, name).apply {
        outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    @Test
    fun storedExifComesFromTheDatabaseAndAnUnknownPhotoFromItsFile() {
        val camera = Axis.getService(CameraService::class.java)!!
        val stored = photo("Marki_stored.jpg")
        val place = Location(31.2305, 121.4738, address = "People's Square")
        val exif = MediaExif(stored.name, MediaExif.MEDIA_TYPE_IMAGE, stored.path, 1_700_000_000_000L, "[[\"Title\",\"Site\"]]", place, "team_7", "Site check")
        // blockingFirst waits for the write to finish, so the read below sees the stored row.
        assertTrue(camera.setMediaExif(exif).subscribeOn(Schedulers.io()).blockingFirst())
        // Equality needs every field, the location included, to come back as written.
        assertEquals(exif, runBlocking { camera.getMediaExifSuspend(stored, true) })

        val unknown = photo("Marki_unknown.jpg")
        ExifInterface(unknown.path).apply {
            setAttribute(ExifInterface.TAG_USER_COMMENT, "12")
            setAttribute(ExifInterface.TAG_ARTIST, "marki")
            setLatLong(31.2305, 121.4738)
            saveAttributes()
        }
        // The artist tag is written too, but only the comment and the latitude, to within 1e-4,
        // are checked.
        val read = runBlocking { camera.getMediaExifSuspend(unknown, true) }!!
        assertEquals("12", read.watermarkKey)
        assertEquals(31.2305, read.location!!.latitude, 1e-4)
        // A video the database does not know has nothing to read.
        assertEquals(MediaExif(), runBlocking { camera.getMediaExifSuspend(File(unknown.parent, "clip.mp4"), false) })
    }
}
