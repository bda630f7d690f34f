/*
 * Checks permissions without prompting the user. context and permissions must be set before start.
 * If nothing is denied, start reports the full list to the granted callback; otherwise it sends
 * only the denied ones to the denied callback.
 */
package app.permissions

import android.content.Context

import tv.athena.util.permissions.helper.PermissionHelper

internal class DirectPermissionRequest : BasePermissionRequest<List<String>>() {

    lateinit var context: Context

    /**
     * 需要检查的权限
     */
    lateinit var permissions: Array<String>

    override fun start() {
        val deniedPermissions = PermissionHelper.getDeniedPermissions(context, *permissions)
        if (deniedPermissions.isEmpty()) {
            val grantedPermissions = permissions.toList()
            //授权回调抛出异常时走拒绝处理
            try {
                getGrantedAction()?.onAction(grantedPermissions)
            } catch (e: Exception) {
                getDeniedAction()?.onAction(grantedPermissions)
            }
        } else {
            getDeniedAction()?.onAction(deniedPermissions)
        }
    }
}
