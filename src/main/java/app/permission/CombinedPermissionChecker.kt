/*
 * Grants a permission only when both the strict and the default checkers from PermissionHelper
 * agree.
 */
package app.permission

import android.content.Context
import tv.athena.util.permissions.checker.PermissionChecker
import tv.athena.util.permissions.helper.PermissionHelper

class CombinedPermissionChecker : PermissionChecker {
    /**
     * && short-circuits, so the default checker is consulted only after the strict one passes; the
     * list overload follows the same rule.
     */
    override fun hasPermission(context: Context, vararg permissions: String): Boolean {
        return PermissionHelper.getStrictChecker().hasPermission(context, *permissions) &&
                PermissionHelper.getDefaultChecker().hasPermission(context, *permissions)
    }

    override fun hasPermission(context: Context, permissions: List<String>): Boolean {
        return PermissionHelper.getStrictChecker().hasPermission(context, permissions) &&
                PermissionHelper.getDefaultChecker().hasPermission(context, permissions)
    }
}
