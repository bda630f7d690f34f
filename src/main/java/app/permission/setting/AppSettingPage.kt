package app.permission.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import log.UiLogHelper
import tv.athena.util.permissions.setting.ISettingPage

/**
 * The system's details screen of this app, where its permissions are switched on; the result comes
 * back to the fragment.
 */
class AppSettingPage(private val fragment: Fragment) : ISettingPage {

    override fun start(requestCode: Int): Boolean {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        return try {
            fragment.startActivityForResult(intent, requestCode)
            true
        } catch (e: Exception) {
            UiLogHelper.logError("permissions_AppSettingPage", "start", e)
            false
        }
    }
}
