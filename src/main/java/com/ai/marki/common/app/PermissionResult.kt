/*
 * Holds the granted and denied permission lists; isAllGranted is true exactly when the denied list
 * is empty.
 */
package com.ai.marki.common.app

/**
 * Permission result.
 */
class PermissionResult constructor(
    val granted: List<String>,
    val denied: MutableList<String>,
    val isSomePermanentlyDenied : Boolean
) {
    val isAllGranted: Boolean
        get() = denied.isEmpty()
}
