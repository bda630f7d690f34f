package com.ai.marki.common.app

import kotlin.coroutines.Continuation

/**
 * Permission request.
 */
class PermissionRequest(
    val requestCode: Int,
    val all: Array<String>,
    val continuation: Continuation<*>,
    val granted: MutableList<String> = mutableListOf(),
    val denied: MutableList<String> = mutableListOf(),
    var somePermanentlyDenied: Boolean = false
)
