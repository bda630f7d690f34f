package com.cyvirel.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import com.ai.marki.R as AppR
import com.ai.marki.app.StartActivity
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.cyvirel.cam.RealMarkCamService
import com.cyvirel.sdk.MarkSdkManager
import com.galvolia.camera.CameraState
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.FakeCameraDevice
import com.dralavo.commonutil.util.PrefsUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers

/**
 * The camera screen as the app's start reaches it: StartActivity (consent agreed) hands on through
 * CameraService and NewCameraService to MarkCamActivity, whose fragment opens the preview on the
 * host's camera device (Robolectric's camera shadows). Needs the watermark part's WatermarkService
 * (the screen's watermark view model asks Axis for it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.galvolia.glcore.opengl"])
class MarkCamScreenTest {

    @Before
    fun setUp() {
        startBackendStandIns()
        PrefsUtil.getStore().clear()
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        // Free space for the capture check (1 GB on each volume the check may read).
        for (dir in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
            ShadowStatFs.registerStats(dir, 262_144, 262_144, 262_144)
        }
    }

    /** Launches the app as a launcher does, agrees to consent and follows on to the camera screen. */
    private fun startToCameraScreen(): MarkCamActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartActivity::class.java)
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        assertTrue(waitFor(10_000) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(AppR.id.rightBtn)?.performClick()
            start.isFinishing
        })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MarkCamActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MarkCamActivity::class.java, next).setup().get()
    }

    private fun engine(): ExoCamera {
        val service = ReflectionHelpers.getField<Any>(MarkSdkManager.getSdkHelper(), "cameraServiceLazy\$delegate")
        val cameraService = (service as Lazy<*>).value as RealMarkCamService
        return ReflectionHelpers.getField(cameraService, "camera")
    }

    private fun fragment(activity: Activity) =
        (activity as MarkCamActivity).supportFragmentManager.fragments.filterIsInstance<MarkCamFragment>().single()

    @Test
    fun startReachesTheCameraScreenWithThePreviewOpen() {
        val activity = startToCameraScreen()
        val fragment = fragment(activity)
        assertTrue(fragment.binding.captureBtn.isShown)
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
    }
}
