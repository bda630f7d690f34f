/*
 * Bridges IMediaListener callbacks into a suspended coroutine. onEnd resumes the caller with code
 * 0, and onError resumes it with the reported code and message. Extra info and progress are only
 * logged and never resume.
 */
package com.cyvirel.sdk.utils

import com.cyvirel.sdk.MarkLogger
import com.galvolia.camera.cmdline.IMediaListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FFmpegListener(private val continuation: Continuation<FFmpegUtil.ExecResult>) : IMediaListener {

    override fun onEnd() {
        MarkLogger.i(TAG, "onEnd")
        // A Continuation can be resumed only once, so a second resume from onEnd or onError throws
        // IllegalStateException.
        continuation.resume(FFmpegUtil.ExecResult(0, "exe success"))
    }

    override fun onError(code: Int, msg: String?) {
        MarkLogger.e(TAG, "onError code=$code msg=$msg")
        continuation.resume(FFmpegUtil.ExecResult(code, msg))
    }

    override fun onExtraInfo(code: Int, msg: String?) {
        MarkLogger.i(TAG, "onExtraInfo code=$code msg=$msg")
    }

    override fun onProgress(progres: Float) {
        MarkLogger.i(TAG, "onProgress progress=$progres")
    }

    companion object {
        private const val TAG = "FFmpegExecutor"
    }

}
