/*
 * Bridges VideoCaptureCallback to the suspended VideoCapture.recordVideo call, passing the stop
 * code and file through unchanged.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.core.VideoCaptureCallback
import com.dralavo.log.LogHelper
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * image capture video callback
 */
internal class VideoCaptureListener(private val continuation: CancellableContinuation<CaptureVideoResult>) :
    VideoCaptureCallback {
    override fun onVideoCaptureStop(code: Int, saveFile: File) {
        LogHelper.e(TAG, "recordVideo real onVideoCaptureStop code=$code saveFile=${saveFile.absolutePath}")
        // After a timeout, the cancellation handler stops recording and this callback may still
        // fire. The check keeps it from resuming a continuation that is already cancelled or
        // resumed.
        if (continuation.isActive) {
            continuation.resume(
                CaptureVideoResult(code, saveFile)
            )
        }
    }

    override fun onVideoCaptureStart() {
        LogHelper.e(TAG, "recordVideo real onVideoCaptureStart")
    }
}
