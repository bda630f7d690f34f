/*
 * Wraps the callback-based snapshot and filter-state reads of PreviewStreamProcessor as suspending
 * calls that resume with the result.
 */
package com.galvolia.camera.process

import android.graphics.Bitmap
import android.util.Size
import com.galvolia.camera.ShotPoint
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.process.PreviewStreamProcessor.Companion.TAG
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.utils.LogDispatcher
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun PreviewStreamProcessor.snapshot(
    point: ShotPoint,
    maxSize: Size?,
    horizontalFlip: Boolean
): Bitmap? = suspendCancellableCoroutine { continuation ->
    requestSnapshot(point, maxSize, horizontalFlip, object : ImageProcessCallback {
        override fun onImageProcessed(image: Bitmap?, bizContext: Map<String, Any?>) {
            LogDispatcher.debug(TAG, "PreviewStreamProcessor.snapshot onImageProcessed isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}")
            // Resumes only while the continuation is active, so a result arriving after
            // cancellation is dropped.
            if (continuation.isActive) {
                continuation.resume(image)
            }
        }
    })
    // Cancelling only logs; the request already sent by requestSnapshot is not withdrawn.
    continuation.invokeOnCancellation {
        LogDispatcher.debug(TAG, "PreviewStreamProcessor.snapshot cancel")
    }
}

public suspend fun PreviewStreamProcessor.copyFilterState(whichGroup: WhichFilterGroup): List<FilterState> = suspendCancellableCoroutine<List<FilterState>> { continuation ->
    copyFilterState(whichGroup) { states ->
        LogDispatcher.debug(TAG, "PreviewStreamProcessor.copyFilterState isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}")
        // Suspends until the GL thread hands back the group's states, resuming only if the caller
        // has not been cancelled.
        if (continuation.isActive) {
            continuation.resume(states)
        }
    }
    continuation.invokeOnCancellation {
        LogDispatcher.debug(TAG, "PreviewStreamProcessor.copyFilterState cancel")
    }
}
