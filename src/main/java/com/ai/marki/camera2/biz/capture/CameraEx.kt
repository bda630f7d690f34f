/*
 * Wraps callback-based camera capture in suspend functions that return a result object. Each
 * function starts the capture and suspends until a listener resumes it from the capture callback.
 * The wait is bounded by withTimeoutOrNull, and when it runs out the function returns code -1989
 * instead. Both recording functions also stop recording when the wait is cancelled.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.core.ImageCapture
import com.ai.marki.camera2.core.ImageCaptureMode
import com.ai.marki.camera2.core.VideoCapture
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.IPreviewView
import com.zalsaza.api.config.TakePictureParam
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.suspendCoroutine

/**
 * video capture video
 */
suspend fun VideoCapture.recordVideo(duration: Long, saveFile: File): CaptureVideoResult {
    LogHelper.info(TAG, "recordVideo real begin path=${saveFile.absolutePath}")
    // The duration is the recording length. When it elapses, the coroutine is cancelled, the
    // handler below stops recording, and videoResult stays null unless the listener resumed first.
    val videoResult = withTimeoutOrNull(duration) {
        suspendCancellableCoroutine<CaptureVideoResult> { cancellableContinuation ->
            startRecording(saveFile, VideoCaptureListener(cancellableContinuation))
            cancellableContinuation.invokeOnCancellation {
                LogHelper.e(TAG, "recordVideo real stopRecording by cancel")
                stopRecording()
            }
        }
    }
    LogHelper.info(TAG, "recordVideo real end path=${saveFile.absolutePath}")
    // A null result means the timeout fired. For example, recordVideo(5000, f) that is stopped by
    // the timeout returns CaptureVideoResult(-1989, f).
    return videoResult ?: CaptureVideoResult(-1989, saveFile)
}

/**
 * video capture video
 */
suspend fun IPreviewView.recordVideo(duration: Long, saveFile: File): CaptureVideoResult {
    LogHelper.info(TAG, "recordVideo real begin path=${saveFile.absolutePath}")
    val videoResult = withTimeoutOrNull(duration) {
        suspendCancellableCoroutine<CaptureVideoResult> { cancellableContinuation ->
            startRecord(saveFile.absolutePath, RecordVideoListener(cancellableContinuation))
            cancellableContinuation.invokeOnCancellation {
                LogHelper.e(TAG, "recordVideo real stopRecording by cancel")
                stopRecord()
            }
        }
    }
    LogHelper.info(TAG, "recordVideo real end path=${saveFile.absolutePath}")
    return videoResult ?: CaptureVideoResult(-1989, saveFile)
}

/**
 * image capture image
 */
suspend fun ImageCapture.takePicture(
    saveFile: File,
    captureMode: ImageCaptureMode
): CaptureImageResult {
    LogHelper.info(TAG, "takePicture real begin path=${saveFile.absolutePath}")
    // The wait is limited to 4000 ms. Here `this` is the timeout block's scope, which the listener
    // checks before resuming.
    val takePictureResult = withTimeoutOrNull(4000L) {
        suspendCancellableCoroutine<CaptureImageResult> {
            // 拍照成功后回调
            takePicture(saveFile, captureMode, ImageCaptureListener(this, it, saveFile))
            // This handler only logs; nothing is stopped when a picture wait is cancelled.
            it.invokeOnCancellation {
                LogHelper.e(TAG, "takePicture real 取消拍照")
            }
        }
    }
    LogHelper.info(TAG, "takePicture real end path=${saveFile.absolutePath}")
    return takePictureResult ?: CaptureImageResult(-1989, saveFile, null)
}

/**
 * preview view take Picture
 */
suspend fun IPreviewView.takePicture(takePictureParam: TakePictureParam): CaptureImageResult {
    LogHelper.info(TAG, "takePicture real begin ")
    val takePictureResult = withTimeoutOrNull(8000L) {
        // The wait ends when the listener resumes it or when the timeout cancels it.
        suspendCancellableCoroutine<CaptureImageResult> {
            capturePhoto(takePictureParam, TakePictureListener(this, it))
        }
    }
    LogHelper.info(TAG, "takePicture real end ")
    // No file is known on this path, so a timeout yields code -1989 with neither a file nor a
    // bitmap.
    return takePictureResult ?: CaptureImageResult(-1989, null, null)
}
/**
 * Log tag shared by this file and the listener classes.
 */
const val TAG = "CaptureViewControl"
