/*
 * Exercises the camera SDK service that MarkCamSdk creates, running on the fake camera device that
 * setUp installs before the SDK is initialised. Each test moves the TestOwner's lifecycle to take
 * the engine from setup to previewing. The ExoCamera the service holds privately is read by
 * reflection. Preview frames are pushed through SurfaceTexture's native-event hook. tearDown moves
 * the owner to DESTROYED after every test.
 */
package com.cyvirel.cam

import android.app.Application
import android.graphics.SurfaceTexture
import androidx.lifecycle.Lifecycle
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.CaptureResult
import com.cyvirel.cam.bean.RecordEvent
import com.galvolia.camera.CameraState
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.FakeCameraDevice
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.SurfaceInputCodecShadow
import com.galvolia.camera.installPassThroughRecorder
import java.io.File
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The camera SDK's service (MarkCamSdk.createService, what the SDK helper drives) over the engine on
 * Robolectric's camera shadows: the screen's ratio reaches the engine, the engine's capture errors
 * reach the SDK listener, a recording reports its events in the SDK's terms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.galvolia.glcore.opengl"])
class MarkCamServiceTest {
    /**
     * Its registry is the lifecycle the service observes, and the tests set its state directly.
     */
    private val owner = FakeCameraDevice.TestOwner()
    private lateinit var service: IMarkCamService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.install(app)
        MarkCamSdk.init(app)
        service = MarkCamSdk.createService()
    }

    @After
    fun tearDown() {
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Reads the service's private camera field; it is only usable after setupCamera has been
     * called.
     */
    private val engine get() = ReflectionHelpers.getField<ExoCamera>(service, "camera")

    private fun open() {
        // setupCamera is skipped when the test has already called it, so the service is set up
        // once.
        if (ReflectionHelpers.getField<ExoCamera?>(service, "camera") == null) {
            service.setupCamera(RuntimeEnvironment.getApplication(), owner)
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        // RESUMED lets the preview start; this waits up to 30 s for the Previewing state.
        assertTrue(idleUntil(30_000) { engine.getCameraState().value == CameraState.Previewing })
    }

    private fun postPreviewFrame() {
        val st = engine.previewStreamProcessor.getSurfaceProvider().surface as SurfaceTexture
        // postEventFromNative is the hook the platform calls on a new frame; calling it with a
        // weak reference to the preview texture simulates a frame arriving.
        ReflectionHelpers.callStaticMethod<Any>(
            SurfaceTexture::class.java, "postEventFromNative",
            ReflectionHelpers.ClassParameter.from(WeakReference::class.java, WeakReference(st))
        )
    }

    @Test
    fun ratioReachesTheEngineAndCaptureErrorsReachTheListener() {
        service.setAspectRatio(AspectRatio.RATIO_16_9)
        service.setupCamera(RuntimeEnvironment.getApplication(), owner)
        // CREATED leaves the camera set up but not previewing, the state in which the capture must
        // be refused.
        owner.registry.currentState = Lifecycle.State.CREATED
        var failure: Int? = null
        service.takePicture(object : ITakePictureListener {
            override fun onSuccess(captureResult: CaptureResult) {}
            override fun onFail(code: Int, msg: String) { failure = code }
        }, mapOf("wm_key" to "k1"))
        // Not previewing yet: the engine refuses (-301) and the SDK listener hears it.
        assertTrue(idleUntil { failure != null })
        assertEquals(-301, failure)

        open()
        val size = service.captureSize!!
        // The ratio is 16:9 when the long side times 9 equals the short side times 16; 1920x1080
        // gives 17280 on both sides.
        assertEquals(maxOf(size.width, size.height) * 9, minOf(size.width, size.height) * 16)
        // The service must report the same preview size as the engine's camera info.
        assertEquals(service.previewSize, engine.getCameraInfo()!!.previewSize)
    }

    @Test
    @Config(shadows = [SurfaceInputCodecShadow::class])
    fun recordingReportsStartAndStop() {
        // Installed before open, so the recording below uses it.
        installPassThroughRecorder()
        open()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "video.mp4")
        val events = mutableListOf<RecordEvent>()
        var written = false
        service.startRecording(file, 90, object : IRecordVideoListener {
            override fun onRecordProgress(progress: Long) { written = true }
            override fun onRecordEvent(event: RecordEvent, errorCode: Int?, errorMsg: String?) { events.add(event) }
        })
        // A frame is posted on every poll, so the recorder gets input while the test waits for
        // STARTED.
        assertTrue(idleUntil(30_000) { postPreviewFrame(); RecordEvent.STARTED in events })
        // A frame is written before the stop (on a loaded machine a few frames' time may not be enough).
        assertTrue(idleUntil(30_000) { postPreviewFrame(); written })
        service.stopRecording()
        assertTrue(idleUntil(30_000) { RecordEvent.STOPPED in events })
        // STOPPED is awaited before this check, and a non-empty file shows that frames reached it.
        assertTrue(file.length() > 0)
    }
}
