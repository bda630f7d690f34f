/*
 * Wraps a snapshot failure in a CameraException and passes it to the callback. A null message
 * becomes an empty string.
 */
package com.galvolia.camera

/**
 * 快照失败回调
 */
internal fun callbackSnapshotError(
    callback: TakePictureSnapshotCallback,
    code: Int,
    msg: String?,
    tr: Throwable?
) {
    callback.onSnapshotError(CameraException(code, msg.orEmpty(), tr))
}
