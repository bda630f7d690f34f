/*
 * Runs a command through MediaBase as a suspending call and reports the outcome as an ExecResult.
 * The companion execute creates a fresh instance for each call and awaits the private execute. It
 * releases that instance afterwards, whatever happened.
 */
package com.cyvirel.sdk.utils

import com.cyvirel.sdk.MarkLogger
import com.zalsaza.mediarecord.MediaBase
import kotlin.coroutines.suspendCoroutine

class FFmpegUtil private constructor() : MediaBase() {

    data class ExecResult(val code: Int, val msg: String?) {
        /**
         * Only code 0 counts as success, and FFmpegListener.onEnd supplies that code.
         */
        val isSuccess: Boolean get() = code == 0

        override fun toString(): String = "Result(code=$code, msg=$msg)"
    }

    private suspend fun execute(cmd: String?): ExecResult {
        MarkLogger.e(TAG, "executeInternal cmd=$cmd")
        return suspendCoroutine { continuation ->
            setMediaListener(FFmpegListener(continuation))
            executeCmd(cmd)
        }
    }

    companion object {
        private const val TAG = "FFmpegExecutor"

        suspend fun execute(cmd: String?): ExecResult {
            var util: FFmpegUtil? = null
            try {
                util = FFmpegUtil()
                return util.execute(cmd)
            } catch (e: Exception) {
                MarkLogger.e(TAG, "execute cmd=$cmd fail, error=${e.message}")
                // Failures in construction or execution become code -1, which isSuccess reports as
                // failure.
                return ExecResult(-1, "unknown error, msg=${e.message}")
            } finally {
                try {
                    util?.release()
                } catch (e: Exception) {
                    MarkLogger.e(TAG, "execute cmd=$cmd release fail, error=${e.message}")
                }
            }
        }
    }

}
