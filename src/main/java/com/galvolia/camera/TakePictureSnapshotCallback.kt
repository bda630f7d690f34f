/*
 * Receives a snapshot bitmap with its capture time in milliseconds, or a CameraException.
 */
package com.galvolia.camera

import android.graphics.Bitmap

interface TakePictureSnapshotCallback {
    fun onSnapshotSuccess(image: Bitmap, duration: Long)

    fun onSnapshotError(ex: CameraException)
}
