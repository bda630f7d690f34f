/*
 * Opens a system settings screen where the user can grant the app permission to draw over other
 * apps. Each open method launches through the fragment so the result returns to it with the given
 * request code. Each method logs the error and returns false when the launch throws. start tries
 * the pages in order and stops at the first launch that succeeds.
 */
package app.permission2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import log.UiLogHelper
import tv.athena.util.permissions.helper.RomInfo
import tv.athena.util.permissions.setting.ISettingPage

internal class OverlayPermissionSettingPage(mFragment: Fragment) : ISettingPage {
    val fragment: Fragment = mFragment
    /**
     * Throws at construction if the fragment has no context.
     */
    val context: Context = mFragment.context!!
    val tag = "permissions_MOverlaySettingPage"

    fun openAppDetails(requestCode: Int): Boolean {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val packageName: String = context.packageName
        // The package URI points the screen at this app's own entry.
        intent.data = Uri.fromParts("package", packageName, null)
        return try {
            fragment.startActivityForResult(intent, requestCode)
            true
        } catch (e: Exception) {
            UiLogHelper.logError(tag, "appDetailsSetting", e)
            false
        }
    }

    fun openOverlayPermission(requestCode: Int): Boolean {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        val packageName: String = context.packageName
        intent.data = Uri.fromParts("package", packageName, null)
        return try {
            fragment.startActivityForResult(intent, requestCode)
            true
        } catch (e: Exception) {
            UiLogHelper.logError(tag, "defaultSetting", e)
            false
        }
    }

    fun openMeizuSecurity(requestCode: Int): Boolean {
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.putExtra("packageName", context.packageName)
        // Explicit component in the vendor security app; the launch throws where that app is
        // absent, so start falls back.
        intent.component = ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")
        return try {
            fragment.startActivityForResult(intent, requestCode)
            true
        } catch (e: Exception) {
            UiLogHelper.logError(tag, "meiZuSetitng", e)
            false
        }
    }

    override fun start(requestCode: Int): Boolean {
        // on a matching ROM the Meizu security page is tried first
        return if (RomInfo.manufacturer().contains(RomInfo.brand())) {
            // Short-circuit or: if the vendor page throws, the overlay screen is tried, then app
            // details; the result is false only when all three fail.
            openMeizuSecurity(requestCode) || openOverlayPermission(requestCode) || openAppDetails(requestCode)
        } else {
            openOverlayPermission(requestCode) || openAppDetails(requestCode)
        }
    }
}
