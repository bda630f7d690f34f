/*
 * Drives a still photo through NewVideoRecord on a Robolectric Camera1 camera and checks both of
 * its outputs: the result given to the picture listener and the file path given to the snapshot
 * listener. Before the recorder is built, the test registers the camera info, gives the shutter
 * shadow a JPEG, grants the permission and picks Camera1. It then starts the preview and waits for
 * the open event. Only once the camera is open can the test reach the live android.hardware.Camera
 * by reflection and set its JPEG parameters, so takePicture comes last. All callbacks append to
 * one events list, so their order can be asserted.
 */
package com.zalsaza.api.videorecord

import android.Manifest
import android.app.Application
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.galvolia.camera.FakeCameraDevice
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.JpegCameraShadow
import com.zalsaza.api.common.CameraSDK
import com.zalsaza.api.config.ResolutionType
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.facedetection.model.DataDetectionPointInfo
import com.zalsaza.toolbox.camera.CameraFactory
import com.zalsaza.toolbox.camera.CameraManagerX
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The older camera screen's photo through the recorder: the camera's picture reaches the picture
 * config's listener, and with a snapshot listener set the recorder writes it as a JPEG and hands
 * its path on (the screen renders and saves that file). The toolbox camera runs on Camera1, whose
 * shutter (JpegCameraShadow) hands over a JPEG; Robolectric's CameraX answers no still capture.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h780dp-xxhdpi", shadows = [JpegCameraShadow::class], instrumentedPackages = ["com.zalsaza.toolbox.camera"]) // a sandbox of its own: its Camera1 choice would stay for the CameraX screens after it
class NewVideoRecordPictureTest {

    @Test
    fun writesThePictureForTheSnapshotListener() {
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.installEglConstants()
        // Registers camera id 0 for ShadowCamera as a back lens with sensor orientation 90, so the
        // Camera1 path has a device to open.
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply {
            facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
        // A blank 64x48 RGB image, encoded by ImageIO, becomes the bytes JpegCameraShadow returns
        // as the shutter's picture. Its pixels are never checked, only that the saved file
        // decodes.
        val jpeg = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
        JpegCameraShadow.jpeg = jpeg.toByteArray()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraSDK.init(app, false)
        // Picks Camera1 for the whole process and releases the shared CameraManagerX, so the
        // recorder opens its camera on a new manager with that choice.
        CameraFactory.updateCameraSdk(CameraFactory.Camera1)
        CameraManagerX.release()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val record = NewVideoRecord(activity, activity, null, ResolutionType.R1080P)
        record.setCameraEventCallback(object : ICameraEventCallback {
            override fun onCameraOpenFail(cameraFacing: CameraDataUtils.CameraFacing, exceptionMsg: String) { events.add("fail") }
            override fun onCameraOpenSuccess(cameraInfoX: CameraInfoX) { events.add("open") }
            override fun onCameraPreviewParameter(cameraFacing: CameraDataUtils.CameraFacing, cameraInfoX: CameraInfoX) {}
            override fun onCameraRelease(cameraFacing: CameraDataUtils.CameraFacing) {}
        })
        // Asks for a 960x1280 picture. The listener records only the result field of
        // onTakenPicture, which the final assertion expects to be 0.
        record.setTakePictureConfig(TakePictureConfig().apply {
            mPictureWidth = 960
            mPictureHeight = 1280
            mListener = object : ITakePictureListener {
                override fun onCaptureBegin() {}
                override fun onCaptureFinish() {}
                override fun onCaptureExposureBegin(duration: Int) {}
                override fun onTakenPicture(result: ITakePictureListener.TakePictureResult?) { events.add("picture ${result?.result}") }
                override fun onTakenFacePoint(detectionPointInfo: DataDetectionPointInfo?) {}
            }
        })
        var path: String? = null
        // The snapshot listener gets a code and a path. A non-null path is what the wait below
        // polls for.
        record.setPreviewSnapshotListener { code, p -> events.add("file $code"); path = p }
        // The preview callback's event is collected but not asserted. The wait below keys on the
        // camera's open event.
        record.startPreview { events.add("preview") }
        assertTrue(events.toString(), idleUntil { "open" in events })
        // The JPEG settings a device's Camera1 reports (Robolectric's parameters lack them).
        val dominate = ReflectionHelpers.getField<Any>(CameraManagerX.getInstance(), "mBaseCamera")
        val camera1 = ReflectionHelpers.getField<android.hardware.Camera>(ReflectionHelpers.getField(dominate, "cameraObject"), "mCamera")
        camera1.parameters.apply {
            set("jpeg-thumbnail-width", 160)
            set("jpeg-thumbnail-height", 120)
            set("jpeg-thumbnail-quality", 90)
            set("jpeg-quality", 95)
        }

        // Both results arrive asynchronously, so nothing is checked right after this call. The
        // test waits on path instead, with the larger bound of 15000.
        record.takePicture(TakePictureParam().apply { mQuality = 90 })

        assertTrue(events.toString(), idleUntil(15000) { path != null })
        // The filter drops the open and preview events, leaving the two result events in arrival
        // order: the picture listener with result 0 first, then the file listener with code 0.
        assertEquals(listOf("picture 0", "file 0"), events.filter { it.startsWith("picture") || it.startsWith("file") })
        // The saved file must decode as a bitmap and be non-empty. The assertion above has already
        // required path to be non-null, so path!! does not throw.
        val bitmap = BitmapFactory.decodeFile(path)
        assertNotNull(bitmap)
        assertTrue(File(path!!).length() > 0)
    }
}
