/*
 * A function object that, when invoked, takes a Source-point snapshot with the stored mirror flag.
 * The bitmap is routed to the supplied SnapshotContinuationCallback.
 */
package com.galvolia.camera

import kotlinx.coroutines.CancellableContinuation

/**
 * continuation 仍活跃时对当前帧做快照（snapshotFrameAsPhoto 中使用）
 */
internal class SnapshotFrameAsPhotoHandler(
    private val continuation: CancellableContinuation<TakePictureResult2>,
    private val camera: ExoCamera,
    private val mirror: Boolean,
    private val callback: SnapshotContinuationCallback
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The Throwable argument is ignored. The isActive check skips the snapshot once the
        // continuation has already been cancelled or resumed.
        if (continuation.isActive) {
            camera.takePictureSnapshot(ShotPoint.Source, null, mirror, callback)
        }
    }
}
