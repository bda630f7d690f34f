package com.ai.marki.common.app

import kotlin.coroutines.Continuation

/**
 * Permission request.
 */
class PermissionRequest(
    val requestCode: Int,
    val permissions: Array<String>,
    val continuation: Continuation<PermissionResult>,
    val granted: MutableList<String> = mutableListOf(),
    val denied: MutableList<String> = mutableListOf(),
    var somePermanentlyDenied: Boolean = false
)
