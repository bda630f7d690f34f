/*
 * Suspends while the permission helper requests capture permissions, passing isImage unchanged.
 */
package com.cyvirel.ui.util

suspend fun checkCaptureAvailable(permissionUIHelper: PermissionUIHelper, isImage: Boolean) {
    permissionUIHelper.requestCapturePermissions(isImage)
}
