package geo.transform

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.cyvirel.sdk.MarkLogger

object LocPermissionUtil {

    /**
     * Checks permissions at runtime
     * @param context Application context.
     * @param perms Permissions to check.
     * @return true when all permissions are granted, else false if anyone is missing.
     */
    fun hasPermissions(context: Context, vararg perms: String): Boolean {
        // Always return true pre marshmallow
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before API 23, permissions are granted at install time, so there is nothing to check
            // at runtime.
            MarkLogger.warning("LocPermissionUtil", "hasPermissions: API version < M, returning true by default")
            return true
        }
        for (perm in perms) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    perm
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

}
