/*
 * Bridges ImageCaptureCallback to the suspended ImageCapture.takePicture call. It turns the
 * callback's code and bitmap into a CaptureImageResult tied to the file given at construction.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import com.ai.marki.camera2.core.ImageCaptureCallback
import com.dralavo.log.LogHelper
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * image capture callback
 */
internal class ImageCaptureListener(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<CaptureImageResult>,
    private val file: File
) : ImageCaptureCallback {
    override fun onImageCapture(code: Int, image: Bitmap?) {
        LogHelper.info(TAG, "takePicture real onImageCapture code=$code isActive=${scope.isActive}")
        // The scope is the timeout block's scope. Once it has been cancelled, the callback is only
        // logged and the continuation is left alone.
        if (scope.isActive) {
            continuation.resume(CaptureImageResult(code, file, image))
        }
    }
}
