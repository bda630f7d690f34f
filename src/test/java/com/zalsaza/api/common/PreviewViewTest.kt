package com.zalsaza.api.common

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.galvolia.camera.FakeCameraDevice
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import com.zalsaza.toolbox.camera.CameraFactory
import com.zalsaza.toolbox.camera.CameraManagerX
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's preview fragment opens the toolbox camera (CameraX on Robolectric's camera shadows)
 * through its recorder once the camera permission is there. The screen is a phone's (1080x2340):
 * CameraX keeps the preview within the display size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h780dp-xxhdpi")
class PreviewViewTest {

    @Test
    fun opensTheCameraOnThePreview() {
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The SDK's choice is process-wide: the CameraX object is asked for, on a new manager.
        CameraSDK.init(app, false)
        CameraFactory.updateCameraSdk(CameraFactory.CameraX)
        CameraManagerX.release()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val preview = PreviewView()
        preview.setCameraEventCallback(object : ICameraEventCallback {
            override fun onCameraOpenFail(cameraFacing: CameraDataUtils.CameraFacing, exceptionMsg: String) { events.add("fail $exceptionMsg") }
            override fun onCameraOpenSuccess(cameraInfoX: CameraInfoX) { events.add("open") }
            override fun onCameraPreviewParameter(cameraFacing: CameraDataUtils.CameraFacing, cameraInfoX: CameraInfoX) { events.add("parameter") }
            override fun onCameraRelease(cameraFacing: CameraDataUtils.CameraFacing) { events.add("release") }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, preview).commitNow()
        assertTrue(events.toString(), idleUntil { "open" in events })
        assertTrue(preview.isCameraRunning)
    }
}
