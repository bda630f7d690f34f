/*
 * Opens the camera engine through its Camera2 and Camera1 clients on Robolectric, then checks lens
 * facing, the exposure compensation range and the EXIF a Camera1 capture reports. Each test
 * installs its fake device first. open() then initialises ExoCamera, builds a camera for the
 * shared lifecycle owner and resumes that owner, and it waits until the camera reports Previewing.
 * tearDown destroys the owner after every test. The Camera1 test feeds a generated JPEG with known
 * EXIF tags through JpegCameraShadow and waits for the processed bitmap.
 */
package com.galvolia.camera

import android.app.Application
import android.graphics.Bitmap
import android.hardware.Camera as Camera1
import android.media.ExifInterface
import android.util.Size
import androidx.lifecycle.Lifecycle
import camera.ImageExifInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.galvolia.camera.FakeCameraDevice.idleUntil
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * The Camera2 and Camera1 clients beside CameraX, on Robolectric's camera shadows. Camera1's
 * shutter delivers a JPEG, so the real capture path runs: JPEG, its EXIF, the still pipeline.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.galvolia.glcore.opengl"])
class OtherClientsTest {
    private val owner = FakeCameraDevice.TestOwner()

    @After
    fun tearDown() {
        // Ends the lifecycle that the test's camera was created against, once every test has
        // finished.
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }

    private fun open(client: WhichClient, facing: LensFacing = LensFacing.Back): Camera {
        ExoCamera.init(RuntimeEnvironment.getApplication(), null)
        val camera = ExoCamera.newInstance(owner, facing, client)
        // The owner moves to RESUMED only after the camera exists, so the camera is created
        // against an owner that has not yet resumed.
        owner.registry.currentState = Lifecycle.State.RESUMED
        // idleUntil returns whether the condition came true. A camera that never reaches
        // Previewing fails the test here, not at a later assert.
        assertTrue(idleUntil { camera.getCameraState().value == CameraState.Previewing })
        return camera
    }

    @Test
    fun opensThroughCamera2() {
        // The fake device must be installed before open(), because open() initialises the engine
        // and creates the camera in one go.
        FakeCameraDevice.install(RuntimeEnvironment.getApplication())
        val camera = open(WhichClient.Camera2)
        assertEquals(LensFacing.Back, camera.getCameraInfo()!!.lensFacing)
    }

    @Test
    fun opensTheFrontCameraThroughCamera2() {
        FakeCameraDevice.install(RuntimeEnvironment.getApplication())
        val camera = open(WhichClient.Camera2, LensFacing.Front)
        assertEquals(LensFacing.Front, camera.getCameraInfo()!!.lensFacing)
        // The device gives its compensation range in steps already: -12..12 at 1/6 EV.
        assertEquals(-12, camera.getCameraCharacteristics()!!.minExposureCompensation)
        assertEquals(12, camera.getCameraCharacteristics()!!.maxExposureCompensation)
    }

    @Test
    @Config(shadows = [JpegCameraShadow::class])
    fun camera1TakesAJpegWithExif() {
        FakeCameraDevice.installEglConstants()
        // Registers camera 0 as a back-facing Camera1 device mounted at 90 degrees.
        ShadowCamera.addCameraInfo(0, Camera1.CameraInfo().apply { facing = Camera1.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        // These are the bytes the shadow's shutter will pass to the JPEG callback when the picture
        // is taken.
        JpegCameraShadow.jpeg = jpegWithExif()
        // The engine config is shared, so EXIF logging is switched on only for this capture and
        // switched off again at the end.
        ExoCamera.config.setLogImageExif(true)
        val camera = open(WhichClient.Camera1)

        // Both are written from the callback and read after the wait. image doubles as the
        // completion flag.
        var exif: ImageExifInfo? = null
        var image: Bitmap? = null
        // Only onProcessSuccess records anything and every other callback is empty, so a failed
        // capture shows up as the wait below returning false.
        camera.takePicture(false, mapOf("wm" to "key"), object : TakePictureCallback {
            override fun onExposureBegin(exposureTime: Int) {}
            override fun onCaptureSuccess(client: WhichClient, pictureSize: Size, captureDuration: Long, isUseSnapshot: Boolean) {}
            override fun onProcessSuccess(image2: Bitmap, bizContext: Map<String, Any?>, processDuration: Long, exifInfo: ImageExifInfo?) {
                image = image2
                exif = exifInfo
            }
            override fun onError(ex: CameraException) {}
            override fun onReport(previewExposureTime: Long, previewISOValue: Int, exposureTime: Long, isoValue: Int, minExposureTime: Long, maxExposureTime: Long, minIsoValue: Int, maxIsoValue: Int) {}
        })
        assertTrue(idleUntil { image != null })
        // The expected values match the tags jpegWithExif wrote, so they were read from the
        // delivered JPEG.
        assertEquals("1", exif!!.flash)
        assertEquals("0.01", exif!!.exposureTime)
        ExoCamera.config.setLogImageExif(false)
    }

    /**
     * A small JPEG with flash and exposure time tags, as a camera writes them.
     */
    private fun jpegWithExif(): ByteArray {
        val out = ByteArrayOutputStream()
        // ImageIO encodes a blank 64x48 RGB image, which gives valid JPEG bytes to tag.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out)
        // ExifInterface edits a file by path, so the bytes go through a temp file and are read
        // back after saveAttributes has rewritten it.
        val file = File.createTempFile("shot", ".jpg")
        file.writeBytes(out.toByteArray())
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_FLASH, "1")
            setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.01")
            saveAttributes()
        }
        // The temp file is deleted once its bytes have been read.
        return file.readBytes().also { file.delete() }
    }
}
