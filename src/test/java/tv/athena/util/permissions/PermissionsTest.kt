package tv.athena.util.permissions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.util.permissions.helper.IRationale
import tv.athena.util.permissions.helper.PermissionHelper
import tv.athena.util.permissions.request.IRequestExecutor
import tv.athena.util.permissions.setting.IRequestSettingCallback
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsTest {
    private val camera = Manifest.permission.CAMERA
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var granted: List<String>? = null
    private var denied: List<String>? = null

    private fun answer(result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(camera), asked.requestedPermissions.toList())
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun request() = Permissions.request(activity, camera).onGranted { granted = it }.onDenied { denied = it }

    @Test
    fun grantedRequestRunsTheGrantedAction() {
        request().start()
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf(camera), granted)
        assertNull(denied)
    }

    @Test
    fun rationaleThenDenialRunsTheDeniedAction() {
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(camera, true)
        var explained: Any? = null
        request().rationale(object : IRationale {
            override fun showRationale(context: android.content.Context, data: Any?, executor: IRequestExecutor) {
                explained = data
                executor.execute()
            }
        }).start()
        assertEquals(listOf(camera), explained)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf(camera), denied)
        assertNull(granted)
    }

    @Test
    fun checkRunsTheGrantedActionOnceAndNamesTheMissingOnes() {
        val mic = Manifest.permission.RECORD_AUDIO
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera)
        var calls = 0
        Permissions.check(activity, camera).onGranted { calls++ }.start()
        Permissions.check(activity, camera, mic).onDenied { denied = it }.start()
        assertEquals(1, calls)
        assertEquals(listOf(mic), denied)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun settingRequestOpensTheAppDetailsPageAndRunsTheReturnAction() {
        var returned = false
        Permissions.setting(activity).onReturn { returned = true }.start()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + activity.packageName, intent.dataString)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(returned)
    }

    @Test
    fun overlaySettingPageFallsThroughToThePageThatOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val overlay = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, android.net.Uri.parse("package:" + activity.packageName))
        shadowOf(activity.packageManager).addResolveInfoForIntent(overlay, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "android"; name = "OverlaySettings" }
        })
        var returned = false
        PermissionHelper.getPermissionsFragment(activity.supportFragmentManager)
            .openSettingsForResult(activity, object : IRequestSettingCallback {
                override fun onFromSettingReturn() { returned = true }
            })
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(returned)
    }
}
