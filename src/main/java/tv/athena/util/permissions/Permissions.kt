package tv.athena.util.permissions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.permission.setting.PermissionSettingRequest
import app.permissions.DirectPermissionRequest
import app.permissions.FragmentPermissionRequest
import tv.athena.util.permissions.request.IPermissionRequest
import tv.athena.util.permissions.setting.ISettingRequest

/**
 * The library's entry point. Each call builds a request; set its callbacks, then start() it.
 */
object Permissions {

    /**
     * Asks the user for the permissions that [activity] does not hold yet, after the rationale if
     * one is due; the granted or the denied action gets the result.
     */
    @JvmStatic
    fun request(activity: FragmentActivity, vararg permissions: String): IPermissionRequest<List<String>> =
        FragmentPermissionRequest().also {
            it.activity = activity
            it.permissions = arrayOf(*permissions)
        }

    /**
     * Only checks the permissions, without asking: the granted action if all are held, else the
     * denied action with the missing ones.
     */
    @JvmStatic
    fun check(context: Context, vararg permissions: String): IPermissionRequest<List<String>> =
        DirectPermissionRequest().also {
            it.context = context
            it.permissions = arrayOf(*permissions)
        }

    /**
     * Opens this app's settings page, e.g. after a permission was denied for good; the return
     * action runs when the user comes back.
     */
    @JvmStatic
    fun setting(activity: FragmentActivity): ISettingRequest =
        PermissionSettingRequest().also { it.activity = activity }
}
