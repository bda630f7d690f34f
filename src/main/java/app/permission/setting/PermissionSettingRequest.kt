/*
 * Holds a pending action and runs it after the app settings screen returns; set activity, call
 * onReturn, then start().
 */
package app.permission.setting

import androidx.fragment.app.FragmentActivity
import tv.athena.util.permissions.helper.Action
import tv.athena.util.permissions.helper.PermissionHelper
import tv.athena.util.permissions.setting.IRequestSettingCallback
import tv.athena.util.permissions.setting.ISettingRequest

class PermissionSettingRequest : IRequestSettingCallback, ISettingRequest {
    lateinit var activity: FragmentActivity
    var action: Action<Unit>? = null

    private fun runAction() {
        action?.onAction(Unit)
    }

    override fun onFromSettingReturn() {
        // The action runs on the main handler 100 ms after the return, not immediately; if
        // onReturn was never called, nothing runs.
        PermissionHelper.getMainHandler().postDelayed({
            runAction()
        }, 100)
    }

    override fun onReturn(returnAction: Action<Unit>): ISettingRequest {
        action = returnAction
        // Returns the same instance so start() can be chained.
        return this
    }

    override fun start() {
        // activity must be set before this, or lateinit access throws.
        PermissionHelper.getPermissionsFragment(activity.supportFragmentManager)
            .openAppSettings(activity, this)
    }

}
