/*
 * Two tests of NewVideoRecord under Robolectric. The first never calls startRecord directly: audio
 * recording is enabled, and the audio listener's onAudioRecordStart starts the take. The test then
 * waits for progress, stops the take, and checks the exact start and stop events and a non-empty
 * output file. The second registers a back and a front Camera1 device and opens the preview. It
 * then switches the camera and checks, by reflection into CameraManagerX, that camera 1 was the
 * last one opened and is previewing. Each test sets up its shadows and the process-wide camera
 * choice before building the recorder.
 */
package com.zalsaza.api.videorecord

import android.Manifest
import android.app.Application
import android.hardware.Camera
import androidx.fragment.app.FragmentActivity
import com.galvolia.camera.FakeCameraDevice
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.SurfaceInputCodecShadow
import com.galvolia.camera.installPassThroughRecorder
import com.zalsaza.api.common.CameraSDK
import com.zalsaza.api.config.RecordDynamicParam
import com.zalsaza.api.config.ResolutionType
import com.zalsaza.toolbox.camera.CameraFactory
import com.zalsaza.toolbox.camera.CameraManagerX
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import java.io.File
import org.junit.Assert.assertEquals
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

/**
 * A take through the SDK's recorder as its preview drives it: audio on, the take started from
 * onAudioRecordStart, stopped, and the MP4 written by MediaCodec + MediaMuxer (Robolectric's
 * pass-through encoders, a silent microphone); and the lens switch on the host's Camera1 devices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [SurfaceInputCodecShadow::class])
class NewVideoRecordTest {

    @Test
    fun recordsATakeToTheOutputFile() {
        installPassThroughRecorder()
        // Bitrate 3000000, frame rate 25 and GOP 24 are set on the shared RecordDynamicParam
        // instance before the recorder exists. The keys are written unquoted.
        RecordDynamicParam.getInstance().setDynamicParam("{record-bitrate:3000000,record-framerate:25,record-gop:24}")
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "take.mp4")
        val record = NewVideoRecord(app, null, null, ResolutionType.R720P)
        val events = mutableListOf<String>()
        // Holds the latest seconds value from onProgress. It is captured by the listener and
        // polled by the second wait.
        var recorded = 0f
        record.setAudioRecordListener(object : IAudioRecordListener {
            // Starting the take from this callback ties it to the microphone having started. If
            // audio never starts, no start event arrives and the first wait fails.
            override fun onAudioRecordStart() = record.startRecord()
            override fun onVolume(db: Int, maxDb: Int) {}
            override fun onAudioRecordError(ec: Int, msg: String?) { events.add("audio error") }
        })
        record.setEnableAudioRecord(true)
        // The MP4 goes to take.mp4 in the app's files directory. Its length is the last check.
        record.outputPath = file.path
        record.setRecordListener(object : IVideoRecordListener {
            override fun onStart(successed: Boolean) { events.add("start $successed") }
            override fun onStop(successed: Boolean) { events.add("stop $successed") }
            override fun onProgress(seconds: Float) { recorded = seconds }
        })
        // The order matters: onStart(true) must come first, and stopRecord is only called once
        // progress is above zero, with a bound of 30000.
        assertTrue(idleUntil { "start true" in events })
        assertTrue(idleUntil(30_000) { recorded > 0f }) // the take runs until its progress shows
        record.stopRecord()
        assertTrue(idleUntil { events.any { it.startsWith("stop") } })
        // An audio error would add its own event and break this exact comparison. A stop with
        // false would also fail it.
        assertEquals(listOf("start true", "stop true"), events)
        assertTrue(file.length() > 0)
    }

    @Test
    @Suppress("DEPRECATION")
    fun switchCameraOpensTheOtherLensAndKeepsThePreviewRunning() {
        // The host's camera: a back and a front Camera1 device, chosen as the SDK's camera.
        for ((id, facing) in listOf(0 to Camera.CameraInfo.CAMERA_FACING_BACK, 1 to Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            // Id 0 is the back lens and id 1 the front lens, both with orientation 90. The later
            // open-id check relies on these ids.
            ShadowCamera.addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing; it.orientation = 90 })
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        FakeCameraDevice.installEglConstants()
        CameraSDK.init(app, false)
        // Picks Camera1 for the process and releases the shared manager, so the preview opens on a
        // new manager with that choice.
        CameraFactory.updateCameraSdk(CameraFactory.Camera1)
        CameraManagerX.release()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val record = NewVideoRecord(activity, activity, null, ResolutionType.R720P)
        val opened = mutableListOf<CameraDataUtils.CameraFacing>()
        record.setCameraEventCallback(object : ICameraEventCallback {
            override fun onCameraOpenFail(cameraFacing: CameraDataUtils.CameraFacing, exceptionMsg: String) {}
            override fun onCameraOpenSuccess(cameraInfoX: CameraInfoX) { opened.add(cameraInfoX.cameraFacing) }
            override fun onCameraPreviewParameter(cameraFacing: CameraDataUtils.CameraFacing, cameraInfoX: CameraInfoX) {}
            override fun onCameraRelease(cameraFacing: CameraDataUtils.CameraFacing) {}
        })
        record.startPreview {}
        // The first open must be the back lens alone. That way the switch's open shows up as a
        // new, last entry.
        assertTrue(idleUntil { opened == listOf(CameraDataUtils.CameraFacing.FacingBack) })

        record.switchCamera()

        // The front lens opens and its preview runs on the recorder's texture.
        assertTrue(opened.toString(), idleUntil { opened.lastOrNull() == CameraDataUtils.CameraFacing.FacingFront })
        // Same reflective path as in the picture test: mBaseCamera, then cameraObject, then
        // mCamera gives the android.hardware.Camera now in use.
        val dominate = ReflectionHelpers.getField<Any>(CameraManagerX.getInstance(), "mBaseCamera")
        val camera = ReflectionHelpers.getField<Camera>(ReflectionHelpers.getField(dominate, "cameraObject"), "mCamera")
        // ShadowCamera keeps the id of the last open. Id 1 is the front entry registered above.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertTrue(shadowOf(camera).isPreviewing)
    }
}
