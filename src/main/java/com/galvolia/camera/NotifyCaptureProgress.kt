/*
 * Forwards a capture progress value unchanged to the video capture callback.
 */
package com.galvolia.camera

internal fun notifyCaptureProgress(callback: VideoCaptureCallback, progress: Long) {
    callback.onCaptureProgressChange(progress)
}
