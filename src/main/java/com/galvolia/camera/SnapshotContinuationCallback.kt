/*
 * Bridges the snapshot callback API into a suspended coroutine. An error resumes the continuation
 * with the CameraException. A success resumes it with a TakePictureResult2 built from the bitmap
 * and the rotation given at construction.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 快照结果恢复到协程 continuation 的回调
 */
class SnapshotContinuationCallback(
    private val continuation: CancellableContinuation<TakePictureResult2>,
    private val rotation: Int
) : TakePictureSnapshotCallback {

    override fun onSnapshotError(ex: CameraException) {
        continuation.resumeWithException(ex)
    }

    override fun onSnapshotSuccess(image: Bitmap, duration: Long) {
        // The duration argument is dropped. The result gets 0 as its first field and null for its
        // last two.
        continuation.resume(TakePictureResult2(0L, image, rotation, null, null))
    }
}
