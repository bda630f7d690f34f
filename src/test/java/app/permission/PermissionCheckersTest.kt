package app.permission

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Process
import android.provider.ContactsContract
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionCheckersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun appOpsCheckerNeedsTheGrantAndAnAllowingOp() {
        val checker = AppOpsPermissionChecker()
        val camera = Manifest.permission.CAMERA
        assertFalse(checker.hasPermission(app, camera))
        shadowOf(app).grantPermissions(camera)
        assertTrue(checker.hasPermission(app, camera))
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertFalse(checker.hasPermission(app, listOf(camera)))
        appOps.setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.packageName, AppOpsManager.MODE_FOREGROUND)
        assertTrue(checker.hasPermission(app, listOf(camera)))
    }

    /** Stands for the contacts provider of a device where reading them is refused. */
    class RefusingProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = throw SecurityException("refused")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun strictCheckerGoesByTheProbeNotTheGrant() {
        val contacts = Manifest.permission.READ_CONTACTS
        shadowOf(app).grantPermissions(contacts)
        val checker = AllPermissionChecker()
        assertTrue(checker.hasPermission(app, contacts))
        Robolectric.setupContentProvider(RefusingProvider::class.java, ContactsContract.AUTHORITY)
        assertTrue(AppOpsPermissionChecker().hasPermission(app, contacts))
        assertFalse(checker.hasPermission(app, Manifest.permission.READ_MEDIA_IMAGES, contacts))
        // untested and unknown permissions are taken as granted
        assertTrue(checker.hasPermission(app, listOf(Manifest.permission.READ_MEDIA_IMAGES, "x.unknown")))
    }
}
