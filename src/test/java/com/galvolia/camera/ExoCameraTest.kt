package com.galvolia.camera

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.galvolia.glcore.opengl"])
class ExoCameraTest {
    private fun idleUntil(timeoutMs: Long, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return cond()
    }

    @Test
    fun opensBackCamera() {
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.install(app)
        ExoCamera.init(app, null)
        val owner = FakeCameraDevice.TestOwner()
        val camera = ExoCamera.newInstance(owner)
        owner.registry.currentState = Lifecycle.State.RESUMED
        idleUntil(8000) { camera.getCameraState().value == CameraState.Previewing }
        assertEquals(CameraState.Previewing, camera.getCameraState().value)
    }
}
