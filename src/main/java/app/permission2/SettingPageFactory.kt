package app.permission2

import android.os.Build
import androidx.fragment.app.Fragment
import app.permission.setting.AppSettingPage
import tv.athena.util.permissions.setting.ISettingPage

object SettingPageFactory {
    fun createSettingPage(permissionFragment: Fragment): ISettingPage {
        // The overlay-permission settings screen exists from API 23 (M); earlier releases use the
        // app-details page.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OverlayPermissionSettingPage(permissionFragment)
        } else {
            AppSettingPage(permissionFragment)
        }
    }
}
