package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.core.ymr.YmrVideoCapture
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.IPreviewView
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class RecordVideoListener(private val continuation: CancellableContinuation<CaptureVideoResult>) :
    IPreviewView.IVideoRecordListener {
    /**
     * A successful stop while active yields code 1 with its file (outputPath must be non-null then);
     * a failed one yields YmrVideoCapture.ERROR_RECORD_FAILED with no file.
     */
    override fun onStop(code: Boolean, outputPath: String?) {
        LogHelper.e(TAG, "recordVideo real onVideoCaptureStop code=$code saveFile=$outputPath")
        // After the timeout or a cancel, this stop is dropped and the caller keeps -1989.
        if (continuation.isActive) {
            continuation.resume(
                if (code) CaptureVideoResult(1, File(outputPath!!))
                else CaptureVideoResult(YmrVideoCapture.ERROR_RECORD_FAILED, null)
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
