package com.ai.marki.camera2

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.config.CameraSettings
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.setting.ResolutionActivity
import com.ai.marki.startBackendStandIns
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
import tv.athena.core.axis.Axis

/**
 * Camera2Service as the app reaches it through Axis: the settings' resolution screen sizes its
 * rows by the camera's aspect ratio, and toMainActivity opens the camera screen.
 */
@RunWith(RobolectricTestRunner::class)
class Camera2ServiceTest {

    /**
     * The getter looks the service up again on every use, and the `!!` fails the test if Axis has
     * no implementation registered.
     */
    private val service get() = Axis.getService(Camera2Service::class.java)!!

    @Before
    fun setUp() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        // Clearing after the init tasks also drops anything they stored.
        PrefsUtil.getStore().clear()
    }

    @Test
    fun resolutionScreenSizesItsRowsByTheCameraRatio() {
        // The ratio is set before the activity is built, because the rows are laid out during
        // setup().
        CameraSettings.setAspectRatio(AspectRatio.RATIO_16_9)
        val screen = Robolectric.buildActivity(ResolutionActivity::class.java).setup().get()
        val rows = screen.requireViewById<RecyclerView>(com.ai.marki.setting.R.id.resolutionRecyclerView)
        // Only the rows the RecyclerView has laid out are read, which is enough for the any()
        // check below.
        val contents = (0 until rows.childCount).map {
            rows.getChildAt(it).requireViewById<TextView>(com.ai.marki.setting.R.id.resolution_content).text.toString()
        }
        // 16:9 as width by height: the 1600 row is 1600 x 900 (4:3 would give 1600 x 1200).
        assertTrue(contents.toString(), contents.any { it.startsWith("1600 x 900") })
    }

    @Test
    fun toMainActivityOpensTheCameraScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        service.toMainActivity(host, "", null)
        // This pops the intent that the host's shadow recorded from startActivity.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
    }
}
