/*
 * Tracks pending permission and settings-page requests by request code, so that results delivered
 * to this fragment reach the right listener. Each request method takes a fresh code from the
 * shared counter, starts the request or page with that code, and stores the listener in callbacks
 * under it. onRequestPermissionsResult and onActivityResult look the code up, invoke the listener
 * only if it has the matching type, and then drop the entry.
 */
package tv.athena.util.permissions.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment

import app.permission.setting.AppSettingPage
import app.permission2.SettingPageFactory

import tv.athena.util.permissions.request.IPermissionRequestListener
import tv.athena.util.permissions.setting.IRequestSettingCallback
import tv.athena.util.permissions.setting.ISettingPage

/**
 * View PermissionHelper for details.
 *
 */
class PermissionsFragment : Fragment() {

    /**
     * request code to [IPermissionRequestListener] or [IRequestSettingCallback]
     **/
    private var callbacks = SparseArray<Any>()

    /**
     * [IPermissionRequestListener]
     *
     * @param permissions Which permissions to check.
     * @param permissionRequestListener permissions result callback.
     */
    fun requestPermissionsWithListener(permissions: Array<out String>, permissionRequestListener: IPermissionRequestListener) {
        // The code is allocated before requesting, so the same value is used for the system
        // request and for the stored listener.
        val allocateRequestCode = allocateRequestCode()
        requestPermissions(permissions, allocateRequestCode)
        callbacks.append(allocateRequestCode, permissionRequestListener)
    }

    /**
     * Goto the app settings page and call the callback in [onActivityResult].
     *
     * See [IRequestSettingCallback]
     */
    fun openAppSettings(context: Context, settingListener: IRequestSettingCallback) {
        val settingPage = AppSettingPage(this)

        val allocateRequestCode = allocateRequestCode()
        val startResult = settingPage.start(allocateRequestCode)
        // A listener is stored only when the page actually started; if start returns false,
        // nothing will ever call it back.
        if (startResult) {
            callbacks.append(allocateRequestCode, settingListener)
        }
    }

    /**
     * Open the setting page made by [SettingPageFactory] and call the callback in [onActivityResult].
     */
    fun openSettingsForResult(context: Context, settingListener: IRequestSettingCallback) {
        val settingPage: ISettingPage = SettingPageFactory.createSettingPage(this)
        val allocateRequestCode = allocateRequestCode()
        val startResult = settingPage.start(allocateRequestCode)
        // As in openAppSettings, a page that did not start registers nothing.
        if (startResult) {
            callbacks.append(allocateRequestCode, settingListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its callbacks map, across configuration changes while the
        // hosting activity is recreated.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val callback = callbacks.get(requestCode)
        if (callback is IPermissionRequestListener) {
            callback.onRequestPermissionsResult(permissions, grantResults)
        }
        // The entry is removed even when the stored object is not a permission listener, so each
        // code is answered at most once. An unknown code yields null, and the removal does
        // nothing.
        callbacks.remove(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = callbacks.get(requestCode)
        if (callback is IRequestSettingCallback) {
            callback.onFromSettingReturn()
        }
        // The same cleanup as for permission results, whatever resultCode or data hold.
        callbacks.remove(requestCode)
    }

    companion object {
        /**
         * Shared by every fragment instance: the first allocation returns 128, the next 129, and
         * so on.
         */
        private var nextRequestCode = 128

        /**
         * Allocate request code to be used to request permissions, etc.
         */
        fun allocateRequestCode(): Int = nextRequestCode.also { nextRequestCode = it + 1 }
    }
}
