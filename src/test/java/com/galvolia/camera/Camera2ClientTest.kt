package com.galvolia.camera

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.galvolia.glcore.opengl"])
/**
 * The Camera2 client (WhichClient.Camera2) beside CameraX, on the same shadow camera device.
 */
class Camera2ClientTest {
    @Test
    fun opensThroughCamera2() {
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.install(app)
        ExoCamera.init(app, null)
        val owner = FakeCameraDevice.TestOwner()
        val camera = ExoCamera.newInstance(owner, client = WhichClient.Camera2)
        owner.registry.currentState = Lifecycle.State.RESUMED
        val end = System.currentTimeMillis() + 6000
        while (System.currentTimeMillis() < end && camera.getCameraState().value != CameraState.Previewing) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20)
        }
        assertEquals(CameraState.Previewing, camera.getCameraState().value)
        assertEquals(LensFacing.Back, camera.getCameraInfo()!!.lensFacing)
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }
}
