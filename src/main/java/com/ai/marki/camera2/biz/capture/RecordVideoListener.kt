package com.ai.marki.camera2.biz.capture

import com.dralavo.log.LogHelper
import com.zalsaza.api.common.IPreviewView
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class RecordVideoListener(private val continuation: CancellableContinuation<CaptureVideoResult>) :
    IPreviewView.IVideoRecordListener {
    /**
     * The Boolean code is not forwarded: any stop while active yields code 1. outputPath must be
     * non-null here.
     */
    override fun onStop(code: Boolean, outputPath: String?) {
        LogHelper.e(TAG, "recordVideo real onVideoCaptureStop code=$code saveFile=$outputPath")
        // After the timeout or a cancel, this stop is dropped and the caller keeps -1989.
        if (continuation.isActive) {
            val file = File(outputPath!!)
            continuation.resume(
                CaptureVideoResult(1, file)
            )
        }
    }

    override fun onAudioError(what: Int, message: String?) {
    }

    override fun onStart(startImmediately: Boolean) {
        LogHelper.e(TAG, "recordVideo real onVideoCaptureStart")
    }

    override fun onProgress(progress: Float) {
    }
}
