/*
 * Drives the camera2 screen's post-capture path against the initialised app services: photos go
 * through CaptureViewModel.handleTakePictureResult and videos through
 * AfterCaptureHandler.handleRecordVideo. Each test builds a result around a file name from
 * AlbumService, runs the handler inside runBlocking and then checks the album copy, the temp file,
 * the row read by record(name) and the EXIF tags. The third test raises LaunchEndpoint's flag and
 * rebuilds CommonService, so the handler sees a launch response that allows posting without login.
 * Its finally block restores both for later tests.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.MarkiApplication
import com.ai.marki.RefusingMediaStore
import com.ai.marki.album.api.AlbumService
import com.ai.marki.backend.LaunchEndpoint
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.common.api.CommonService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.cyvirel.ui.installCameraHost
import com.cyvirel.ui.record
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
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis

/**
 * The camera2 screen's photo once the camera has handed it over: CaptureViewModel hands the shot to
 * AfterCaptureHandler, which saves it to the album, tags it and records it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class AfterCaptureHandlerTest {

    /**
     * Read on each use, because Robolectric creates a fresh application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication

    @Before
    fun setUp() {
        installCameraHost()
        app.initTasks()
    }

    @Test
    fun thePhotoGoesToTheAlbumWithItsWatermarkKeyAndFilterInTheExifAndARow() {
        val album = Axis.getService(AlbumService::class.java)!!
        val temp = File(album.tempPhotoName()!!)
        val shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val result = TakePictureResult(
            CaptureImageResult(0, temp, shot), WatermarkMeta("official_12", "Date", """{"id":12}"""), CameraFilter.DEFAULT, null
        )

        // runBlocking returns the job that handleTakePictureResult starts, but the save continues
        // after this line. The test therefore polls job.isCompleted for up to 10 seconds.
        val job = runBlocking { CaptureViewModel().handleTakePictureResult(result) }

        assertTrue(waitFor(10_000) { job.isCompleted })
        // The saved copy keeps the temp file's name inside the camera directory, and the temp file
        // is gone afterwards, so saving moves the photo.
        val saved = File(album.getCameraDir(), temp.name)
        assertTrue(saved.exists())
        assertFalse(temp.exists())
        // The row keeps the watermark's meta (its key is not a column).
        assertEquals("""{"id":12}""", record(temp.name)!!.watermarkMeta)
        val exif = ExifInterface(saved.absolutePath)
        // The watermark key goes into the user-comment tag. The maker note holds the filter's md5
        // and the picture quality's enum name joined by a single '|'.
        assertTrue(exif.getAttribute(ExifInterface.TAG_USER_COMMENT).orEmpty().contains("official_12"))
        val quality = Axis.getService(SettingService::class.java)!!.pictureQuality
        assertEquals("${CameraFilter.DEFAULT.md5}|${quality.name}", exif.getAttribute(ExifInterface.TAG_MAKER_NOTE))
    }

    @Test
    fun aVideoTheAlbumCouldNotTakeKeepsItsRecordingAndItsRow() {
        // a media store that takes no new entry, so the album copy fails
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, MediaStore.AUTHORITY)
        // Writing 64 bytes creates the recording on disk, so the later existence check shows that
        // the failed copy left it in place.
        val video = File(Axis.getService(AlbumService::class.java)!!.createRecordVideoName()!!)
        video.writeBytes(ByteArray(64))

        val copied = runBlocking {
            AfterCaptureHandler.handleRecordVideo(RecordVideoResult(CaptureVideoResult(0, video), null, Angle.ROTATE_0))
        }

        // false reports the failed album copy; the row is still written, and its path still points
        // at a file that exists.
        assertFalse(copied)
        assertTrue(File(record(video.name)!!.path).exists())
    }

    @Test
    fun withNoTeamCheckedThePhotoGoesOutAsAPersonalMomentWhereTheLaunchConfigAllowsIt() {
        // a start whose launch configuration lets signed-out users post their moments
        LaunchEndpoint.uploadMomentForUnLogin = 1
        // Destroying the service makes the next Axis.getService build a new CommonService, whose
        // launch response carries the flag that was just set.
        Axis.destroyService(CommonService::class.java)
        try {
            assertTrue(waitFor(10_000) { Axis.getService(CommonService::class.java)!!.getLaunchRsp()?.uploadMomentForUnLogin == 1 })
            val temp = File(Axis.getService(AlbumService::class.java)!!.tempPhotoName()!!)
            val result = TakePictureResult(
                CaptureImageResult(0, temp, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)),
                WatermarkMeta("official_12", "Date", """{"id":12}"""), CameraFilter.DEFAULT, null
            )
            // Counts the moments already posted, so entries left in the shared TeamEndpoint list
            // do not satisfy the wait.
            val before = TeamEndpoint.personMoments.size

            runBlocking { CaptureViewModel().handleTakePictureResult(result) }

            assertTrue(waitFor(20_000) { TeamEndpoint.personMoments.size > before })
            val moment = TeamEndpoint.personMoments.last()
            // With nobody signed in, uid is 0; the mark id is the watermark key, and the original
            // picture URL must be non-empty.
            assertEquals(0L, moment.uid)
            assertEquals("official_12", moment.fields["sMarkId"].asString)
            assertTrue(moment.fields["sOrigPicUrl"].asString.isNotEmpty())
        } finally {
            LaunchEndpoint.uploadMomentForUnLogin = 0
            Axis.destroyService(CommonService::class.java)
        }
    }
}
