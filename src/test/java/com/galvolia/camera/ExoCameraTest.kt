package com.galvolia.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.Lifecycle
import app.video.VideoRotation
import camera.ImageExifInfo
import com.galvolia.camera.encode.video.VideoRotateType
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.galvolia.camera.FakeCameraDevice.idleUntil
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.lang.ref.WeakReference

/**
 * ExoCamera as the app creates it (init, newInstance, configure), on a back and a front camera
 * registered with Robolectric's camera shadows. GL runs on the EGL/GLES shadows (the glcore JNI
 * class is instrumented, so its missing library is not loaded); the shadows deliver no camera
 * frames, so the tests post a preview frame where a step needs one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.galvolia.glcore.opengl"])
class ExoCameraTest {
    private val owner = FakeCameraDevice.TestOwner()
    private lateinit var camera: ExoCamera

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.install(app)
        ExoCamera.init(app, null)
        camera = ExoCamera.newInstance(owner) as ExoCamera
    }

    @After
    fun tearDown() {
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }

    private fun openPreview() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertTrue(idleUntil { camera.getCameraState().value == CameraState.Previewing })
    }

    /**
     * What the camera would do on a new frame: signal the preview input SurfaceTexture.
     */
    private fun postPreviewFrame() {
        val st = camera.previewStreamProcessor.getSurfaceProvider().surface as SurfaceTexture
        ReflectionHelpers.callStaticMethod<Any>(
            SurfaceTexture::class.java, "postEventFromNative",
            ReflectionHelpers.ClassParameter.from(WeakReference::class.java, WeakReference(st))
        )
    }

    @Test
    fun opensBackCameraThenSwitchesLens() {
        openPreview()
        assertEquals(LensFacing.Back, camera.getCameraInfo()!!.lensFacing)
        // The 4:3 policy with the picture cap (GL reports no texture limit here, so 2048 holds)
        // picks 1920x1440.
        val picture = camera.getCameraInfo()!!.pictureSize
        assertEquals(1920, maxOf(picture.width, picture.height))

        val states = mutableListOf<CameraState>()
        camera.getCameraState().observe(owner) { states.add(it) }
        camera.configure(lensFacing = LensFacing.Front)
        assertTrue(idleUntil { camera.getCameraInfo()?.lensFacing == LensFacing.Front && camera.getCameraState().value == CameraState.Previewing })
        // The lens switch closes the session and the client, then opens both again.
        assertTrue(states.containsAll(listOf(CameraState.Opened, CameraState.Idle)))

        // A new ratio reopens with sizes of that ratio: 16:9 under the picture cap is 1920x1080.
        camera.configure(targetAspectRatio = AspectRatio2.SIXTEEN_BY_NINE)
        assertTrue(idleUntil { camera.getCameraInfo()?.pictureSize?.let { maxOf(it.width, it.height) * 9 == minOf(it.width, it.height) * 16 } == true })
    }

    @Test
    fun pauseClosesAndResumeReopens() {
        openPreview()
        owner.registry.currentState = Lifecycle.State.STARTED
        assertTrue(idleUntil { camera.getCameraState().value == CameraState.Idle })
        assertEquals(null, camera.getCameraInfo())
        // An open asked for while the close is still finishing is dropped, so the close is let
        // finish first, as the time between leaving and coming back to the screen does.
        idleUntil(300) { false }
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertTrue(idleUntil { camera.getCameraState().value == CameraState.Previewing })
    }

    @Test
    fun reportsThePreviewStartAgainAfterALensSwitch() {
        var starts = 0
        camera.setPreviewLifecycleCallback(object : PreviewLifecycleCallback {
            override fun onStartPreview() { starts++ }
            override fun onStopPreview() {}
        })
        val output = CameraSurfaceProvider()
        camera.setPreviewSurface(output)
        output.updateSurface(SurfaceTexture(1), 1080, 1440)
        openPreview()
        assertTrue(idleUntil { postPreviewFrame(); starts == 1 })
        // A frame drawn while the lens switches, before the new preview runs: posted as the state
        // leaves Previewing, which a poll can miss when the switch is quick.
        var switching = false
        camera.getCameraState().observeForever { if (it != CameraState.Previewing && !switching) { switching = true; postPreviewFrame() } }
        camera.configure(lensFacing = LensFacing.Front)
        assertTrue(idleUntil { switching })
        assertTrue(idleUntil { camera.getCameraInfo()?.lensFacing == LensFacing.Front && camera.getCameraState().value == CameraState.Previewing })
        assertTrue(idleUntil { postPreviewFrame(); starts == 2 })
    }

    @Test
    fun flashZoomAndFocusRequestsReachTheCamera() {
        openPreview()
        camera.setFlashMode(FlashMode.On)
        assertTrue(idleUntil { camera.getCameraInfo()?.flashMode == FlashMode.On })
        camera.setZoomRatio(2f)
        camera.setExposureCompensationIndex(20)

        // A preview output surface lets a tap be mapped into the camera frame.
        val output = CameraSurfaceProvider()
        camera.setPreviewSurface(output)
        output.updateSurface(SurfaceTexture(1), 1080, 1440)
        var start: Boolean? = null
        var finished: Boolean? = null
        camera.startFocusAndMetering(Point(540, 720), 200, null, object : FocusAndMeteringCallback {
            override fun onFocusAndMeteringStart(success: Boolean) { start = success }
            override fun onFocusAndMeteringFinish(success: Boolean, duration: Long, cancel: Boolean) { finished = cancel }
        })
        // The shadows never report focus, so the request ends as cancelled by its timeout.
        assertTrue(idleUntil { finished != null })
        assertEquals(true, start)
        assertEquals(true, finished)
    }

    @Test
    fun takesPictureFromThePreviewAndReportsErrors() {
        var error: CameraException? = null
        val callback = object : TakePictureCallback {
            var captured: Size? = null
            var processed: Bitmap? = null
            var context: Map<String, Any?>? = null
            override fun onExposureBegin(exposureTime: Int) {}
            override fun onCaptureSuccess(client: WhichClient, pictureSize: Size, captureDuration: Long, isUseSnapshot: Boolean) { captured = pictureSize }
            override fun onProcessSuccess(image: Bitmap, bizContext: Map<String, Any?>, processDuration: Long, exifInfo: ImageExifInfo?) { processed = image; context = bizContext }
            override fun onError(ex: CameraException) { error = ex }
            override fun onReport(previewExposureTime: Long, previewISOValue: Int, exposureTime: Long, isoValue: Int, minExposureTime: Long, maxExposureTime: Long, minIsoValue: Int, maxIsoValue: Int) {}
        }
        // Before the preview runs a picture is refused with -301.
        owner.registry.currentState = Lifecycle.State.CREATED
        camera.takePicture(false, emptyMap(), callback)
        assertTrue(idleUntil { error != null })
        assertEquals(-301, error!!.code)

        openPreview()
        var saved: String? = null
        camera.setOnImageAvailableListener { name, _ -> saved = name }
        camera.takePicture(true, mapOf("wm" to "key"), callback)
        assertTrue(idleUntil { postPreviewFrame(); callback.processed != null })
        assertNotNull(callback.captured)
        assertTrue(callback.processed!!.width > 0)
        // The business context (the watermark key the app writes into EXIF) passes through the
        // still-image pipeline, and the pipeline's output is offered for saving.
        assertEquals("key", callback.context!!["wm"])
        assertTrue(saved!!.endsWith("_sink.jpg"))
    }

    @Test
    @Config(shadows = [SurfaceInputCodecShadow::class])
    fun recordsVideoThroughMediaCodecAndMediaMuxer() {
        installPassThroughRecorder()
        openPreview()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "clip.mp4")
        val events = mutableListOf<Int>()
        camera.startRecording(file, 1080, VideoRotateType.ROTATE_90, false, object : VideoCaptureCallback {
            override fun onCaptureEvent(event: Int, ex: CameraException?) { events.add(event) }
            override fun onCaptureProgressChange(progress: Long) {}
            override fun onVolume(avgAmplitude: Int) {}
        })
        assertTrue(idleUntil { postPreviewFrame(); CaptureEvent.Started.value in events })
        assertEquals(VideoRotateType.ROTATE_90, VideoRotation.rotateType)
        idleUntil(300) { postPreviewFrame(); false }
        camera.stopRecording()
        assertTrue(idleUntil { CaptureEvent.Stopped.value in events })
        assertTrue(file.exists())
    }

    @Test
    fun snapshotsThePreview() {
        openPreview()
        var image: Bitmap? = null
        camera.takePictureSnapshot(ShotPoint.Source, Size(480, 640), false, object : TakePictureSnapshotCallback {
            override fun onSnapshotSuccess(image2: Bitmap, duration: Long) { image = image2 }
            override fun onSnapshotError(ex: CameraException) {}
        })
        assertTrue(idleUntil { postPreviewFrame(); image != null })
        assertTrue(image!!.width <= 480 && image!!.height <= 640)
        assertFalse(image!!.isRecycled)
    }
}
