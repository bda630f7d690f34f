/*
 * Wraps the callback-based submit in a suspend call that resumes with the processed bitmap and
 * context as a ProcessResult.
 */
package com.galvolia.camera.process

import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.utils.LogDispatcher
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun StillImageProcessor.process(params: StillImageProcessor.ProcessParams) : StillImageProcessor.ProcessResult = suspendCancellableCoroutine {
    submit(params) { image, bizContext ->
        LogDispatcher.debug("StillImageProcessor", "StillImageProcessor.process onImageProcessed isActive=${it.isActive} isCancelled=${it.isCancelled}")
        // After cancellation the task still runs; its result is dropped here.
        if (it.isActive) {
            it.resume(StillImageProcessor.ProcessResult(image, bizContext))
        }
    }
    // Cancellation only logs; the queued task is not removed.
    it.invokeOnCancellation {
        LogDispatcher.debug("StillImageProcessor", "StillImageProcessor.process cancel")
    }
}
