package com.galvolia.camera

import kotlinx.coroutines.CoroutineScope

/**
 * Suspendable wrapper for takePictureAsync that can be called from suspend functions.
 */
internal suspend fun runTakePicture(
    camera: ExoCamera,
    forceUseSnapshot: Boolean,
    callback: TakePictureCallback,
    bizContext: Map<String, Any?>?,
    scope: CoroutineScope
) {
    // The camera also serves as its own cameraControl; scope and bizContext pass through
    // unchanged, null included.
    camera.takePictureAsync(
        cameraControl = camera,
        forceUseSnapshot = forceUseSnapshot,
        callback = callback,
        coroutineScope = scope,
        bizContext = bizContext
    )
}
