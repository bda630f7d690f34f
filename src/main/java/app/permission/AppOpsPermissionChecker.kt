/*
 * Counts a permission as held only when the runtime grant check passes and its app op, if there is
 * one, is allowed. The vararg overload forwards to the list version.
 */
package app.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import tv.athena.util.permissions.checker.PermissionChecker

class AppOpsPermissionChecker : PermissionChecker {

    override fun hasPermission(context: Context, vararg permissions: String): Boolean {
        return hasPermission(context, permissions.asList())
    }


    override fun hasPermission(context: Context, permissions: List<String>): Boolean {
        // Before API 23 there are no runtime permissions, so everything is treated as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        var appOps: AppOpsManager? = null
        for (permission in permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                return false
            }

            // Permissions with no app op map to null or empty and rest on the grant check alone.
            val op = AppOpsManager.permissionToOp(permission)
            if (TextUtils.isEmpty(op)) {
                continue
            }

            // Fetched lazily, on the first permission that has an op, then reused.
            appOps = if (appOps == null) context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager else appOps
            val mode = appOps.checkOpNoThrow(op!!, Process.myUid(), context.packageName)
            // Foreground-only mode counts as allowed; any other mode denies.
            val result = mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_FOREGROUND

            if (!result) {
                return false
            }
        }

        return true
    }
}
