package com.ai.marki.camera.view.camera

import android.content.Context
import android.hardware.Camera
import android.location.LocationManager

import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.api.CameraService
import com.ai.marki.camera.api.bean.MediaExif
import com.cyvirel.ui.installCameraHost
import com.cyvirel.ui.record
import com.galvolia.camera.FakeCameraDevice
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.JpegCameraShadow
import com.zalsaza.api.common.CameraSDK
import com.zalsaza.toolbox.camera.CameraFactory
import com.zalsaza.toolbox.camera.CameraManagerX
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

import tv.athena.core.axis.Axis

/**
 * The older camera screen (job 7), reached the way the app reaches it: CameraService's
 * toEarlyCameraActivity starts CameraActivity, whose recorder opens the preview on the host's
 * camera (the media SDK's toolbox camera on Robolectric's Camera1 device, whose shutter hands over
 * a JPEG: JpegCameraShadow; Robolectric's CameraX answers no still capture); a tap on its shutter
 * takes a photo that is rendered with the watermark, saved to DCIM and recorded in the camera
 * database with its EXIF position. A sandbox of its own; a phone's screen.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.galvolia.glcore.opengl", "com.ai.marki.camera.view.camera"],
    qualifiers = "w360dp-h780dp-xxhdpi",
    shadows = [JpegCameraShadow::class]
)
class CameraActivityTest {

    @Before
    fun setUp() {
        installCameraHost()
        // The host's camera: a back Camera1 device whose shutter gives a small JPEG, chosen as
        // the media SDK's camera.
        FakeCameraDevice.installEglConstants()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
        val jpeg = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
        JpegCameraShadow.jpeg = jpeg.toByteArray()
        CameraSDK.init(RuntimeEnvironment.getApplication(), false)
        CameraFactory.updateCameraSdk(CameraFactory.Camera1)
        CameraManagerX.release()
    }

    @Test
    fun earlyCameraScreenShowsThePreviewAndTakesAPhotoFromItsShutter() {
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        // The device's position, for the photo's location.
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2305; longitude = 121.4738; time = System.currentTimeMillis()
        })
        app.initTasks()
        Axis.getService(CameraService::class.java)!!.toEarlyCameraActivity(app, "")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(CameraActivity::class.java, next).setup().get()
        // The recorder is set up once the preview surface is laid out; the camera then opens and
        // the preview starts.
        assertTrue(idleUntil(30_000) { activity.viewModel.cameraOpened.value == true && activity.previewInit })
        assertTrue(activity.captureMediaView!!.isShown)
        // The JPEG settings a device's Camera1 reports (Robolectric's parameters lack them).
        val dominate = ReflectionHelpers.getField<Any>(CameraManagerX.getInstance(), "mBaseCamera")
        ReflectionHelpers.getField<Camera>(ReflectionHelpers.getField(dominate, "cameraObject"), "mCamera").parameters.apply {
            set("jpeg-thumbnail-width", 160)
            set("jpeg-thumbnail-height", 120)
            set("jpeg-thumbnail-quality", 90)
            set("jpeg-quality", 95)
        }

        // The host's clock starts near zero: move it past the shutter's 800 ms tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        activity.captureMediaView!!.performClick()
        assertTrue(idleUntil(40_000) {
            dcim.listFiles().orEmpty().any { it.name.endsWith(".jpg") && record(it.name) != null }
        })
        val photo = dcim.listFiles()!!.first { it.name.endsWith(".jpg") && record(it.name) != null }
        assertTrue(photo.length() > 0)
        assertEquals(MediaExif.MEDIA_TYPE_IMAGE, record(photo.name)!!.type)
        // Its EXIF holds the device's position.
        assertEquals(31.2305, ExifInterface(photo.path).latLong!![0], 1e-4)
    }
}
