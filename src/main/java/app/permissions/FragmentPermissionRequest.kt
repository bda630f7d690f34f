/*
 * Runs a runtime permission request for a FragmentActivity, and activity and permissions must be
 * set before start. start keeps only the still-denied permissions in pendingPermissions. If any
 * remain, it either shows a rationale, which calls back execute or cancel, or calls execute
 * directly. execute has a PermissionsFragment request the pending permissions with this object as
 * listener. The result is then posted to the main handler and handled 100 ms later.
 */
package app.permissions

import android.content.pm.PackageManager

import androidx.fragment.app.FragmentActivity

import tv.athena.util.permissions.helper.IRationale
import tv.athena.util.permissions.helper.PermissionHelper
import tv.athena.util.permissions.helper.PermissionsFragment
import tv.athena.util.permissions.request.IPermissionRequestListener
import tv.athena.util.permissions.request.IRequestExecutor

/**
 * Requests permissions through a PermissionsFragment, showing a rationale first when needed
 */
internal class FragmentPermissionRequest : BasePermissionRequest<List<String>>(),
    IRequestExecutor, IPermissionRequestListener {
    /**
     * 需要申请的权限
     */
    lateinit var permissions: Array<String>

    /**
     * 需要申请权限的Activity
     */
    lateinit var activity: FragmentActivity

    /**
     * 即将要申请的权限
     */
    var pendingPermissions: Array<String>? = null

    /**
     * Relies on pendingPermissions having been set by start, and reports every pending permission
     * as denied.
     */
    override fun cancel() {
        //用户在RequestPermissionRationale里面点击了取消， 直接走 拒绝处理
        getDeniedAction()?.onAction(pendingPermissions!!.toList())
    }

    override fun execute() {
        //用户在RequestPermissionRationale里面点击了继续，走权限申请流程
        val fragmentManager = activity.supportFragmentManager
        val permissionFragment: PermissionsFragment =
            PermissionHelper.getPermissionsFragment(fragmentManager)
        //申请权限，注册监听
        permissionFragment.requestPermissionsWithListener(pendingPermissions!!, this)
    }


    override fun onRequestPermissionsResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //监听响应权限申请结果
        //延迟100毫秒后在主线程分发结果
        PermissionHelper.getMainHandler().postDelayed(
            {
                handlePermissionResult(permissions, grantResults)
            },
            100
        )
    }

    fun handlePermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        //真正做分发结果的地方
        val deniedPermissions: MutableList<String> = ArrayList()
        val count = grantResults.size
        // grantResults and permissions are read by the same index; for example, results [GRANTED,
        // DENIED] for permissions [A, B] collect only B.
        for (i in 0 until count) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i])
            }
        }
        // On success this reports the permissions from the result array, not the permissions
        // field.
        if (deniedPermissions.isEmpty()) {
            getGrantedAction()?.onAction(permissions.toList())
        } else {
            //list 集合中是被拒绝的权限
            getDeniedAction()?.onAction(deniedPermissions)
        }
    }

    override fun start() {
        //开始申请，先做权限的验证
        val deniedPermissions =
            PermissionHelper.getDeniedPermissions(activity, *permissions)
        // execute and cancel later act on this stored array, so it must be filled before either
        // runs.
        pendingPermissions = deniedPermissions.toTypedArray()
        if (pendingPermissions?.isNotEmpty() == true) {
            //检查哪些权限需要给用户解释
            val rationalePermissions =
                PermissionHelper.getPermissionsNeedingRationale(activity, *pendingPermissions!!)
            if (rationalePermissions.isNotEmpty()) {
                //展示解释,用户自己实现
                val rationale: IRationale = ensureRationale()
                rationale.showRationale(activity, rationalePermissions, this)
            } else {
                //如果所有的权限都不用给用户做以解释， 直接前往申请
                execute()
            }
        } else {
            // Nothing was denied, so the whole requested list is reported as granted without
            // asking the user.
            getGrantedAction()?.onAction(permissions.toList())
        }
    }
}
