package tv.athena.util.permissions.helper

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentManager

import app.permission.AllPermissionChecker
import app.permission.AppOpsPermissionChecker
import app.permission.CombinedPermissionChecker

import tv.athena.util.permissions.checker.PermissionChecker

/**
 * Do not invoke this from outside lib.
 */
internal object PermissionHelper {

    @get:JvmName("lazyMainHandler")
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val defaultChecker = AppOpsPermissionChecker()
    @get:JvmName("lazyStrictChecker")
    private val strictChecker by lazy { AllPermissionChecker() }
    private val doubleChecker by lazy { CombinedPermissionChecker() }

    /**
     * Get permissions whose status was [PackageManager.PERMISSION_DENIED].
     *
     * @param context The context to check permissions against
     * @param permissions permissions to check
     *
     * @return list permissions which are actually denied
     */
    fun getDeniedPermissions(context: Context, vararg permissions: String): List<String> {
        // From API 23 (M) the app-ops checker is used; older releases use the strict checker. The
        // strict and combined checkers are lazy, so they are built only on first use.
        val checker: PermissionChecker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) defaultChecker else getStrictChecker()
        // The result keeps the order of the permissions passed in. No permissions gives an empty
        // list.
        return mutableListOf<String>().also { list ->
            permissions.forEach { permission ->
                if (!checker.hasPermission(context, permission)) {
                    list.add(permission)
                }
            }
        }
    }

    fun getMainHandler(): Handler = mainHandler

    /**
     * 获取权限请求回调的 Fragment
     *
     * @return [PermissionsFragment]
     */
    fun getPermissionsFragment(fragmentManager: FragmentManager): PermissionsFragment {
        // The fragment is looked up by tag, so repeated calls reuse one instance instead of adding
        // another per request.
        val fragment = fragmentManager.findFragmentByTag("permission_fragment_tag") as? PermissionsFragment
        var cache = fragment
        if (cache == null) {
            cache = PermissionsFragment()
            // commitNow adds the fragment synchronously, so a later lookup by the same tag finds
            // it.
            fragmentManager
                    .beginTransaction()
                    .add(cache, "permission_fragment_tag")
                    .commitNow()
        }
        return cache
    }

    /**
     * Get permissions for which a rationale should be shown.
     *
     * @param activity
     * @param permissions permissions to check
     *
     * @return permissions needing a rationale
     */
    fun getPermissionsNeedingRationale(activity: Activity, vararg permissions: String): List<String> {
        // Only permissions the activity reports as needing a rationale are kept, in input order.
        val permNeedingRationale = ArrayList<String>(1)
        permissions.forEach { permission ->
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                permNeedingRationale.add(permission)
            }
        }
        return permNeedingRationale
    }

    fun getDefaultChecker(): AppOpsPermissionChecker = defaultChecker
    fun getStrictChecker(): AllPermissionChecker = strictChecker
}
