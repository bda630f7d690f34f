/*
 * Bridges the callback-style IMediaListener to a suspended coroutine. A finished command resumes
 * the continuation with code 0, an error resumes it with the reported code and message, and
 * progress and extra info are only logged.
 */
package com.ai.marki.camera2.util

import com.dralavo.log.LogHelper
import com.galvolia.camera.cmdline.IMediaListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationMediaListener(private val continuation: Continuation<FFmpegExecutor.ExecResult>) : IMediaListener {

    override fun onEnd() {
        LogHelper.info(FFmpegExecutor.TAG, "onEnd")
        // A continuation may be resumed only once, so only one of onEnd or onError may fire for a
        // command.
        continuation.resume(FFmpegExecutor.ExecResult(0, "exe success"))
    }

    override fun onError(code: Int, msg: String) {
        LogHelper.error(FFmpegExecutor.TAG, "onError code=$code msg=$msg")
        continuation.resume(FFmpegExecutor.ExecResult(code, msg))
    }

    override fun onExtraInfo(code: Int, msg: String) {
        LogHelper.info(FFmpegExecutor.TAG, "onExtraInfo code=$code msg=$msg")
    }

    override fun onProgress(progres: Float) {
        LogHelper.info(FFmpegExecutor.TAG, "onProgress progress=$progres")
    }


}
