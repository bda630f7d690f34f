/*
 * Runs one ffmpeg command string as a suspend call. execute() creates a fresh executor for each
 * command and suspends it through a ContinuationMediaListener until that listener reports the end
 * or an error. Any exception becomes code -1, and the executor is released in every case.
 */
package com.ai.marki.camera2.util

import com.dralavo.log.LogHelper
import com.zalsaza.mediarecord.MediaBase
import kotlin.coroutines.suspendCoroutine

/**
 * 封装ffmpeg执行器，简单实现调用ffmpeg命令执行
 * 内部做了MediaBase资源释放
 */
class FFmpegExecutor : MediaBase() {

    /**
     * 封装执行结果
     */
    data class ExecResult(val code: Int, val msg: String?) {

        /**
         * Success means code 0, which is what ContinuationMediaListener sends on onEnd.
         */
        val isSuccess: Boolean
            get() = code == 0

        override fun toString(): String {
            return "Result(code=$code, msg=$msg)"
        }
    }

    private suspend fun executeInternal(cmd: String): ExecResult {
        return suspendCoroutine {
            LogHelper.error(TAG, "executeInternal cmd=$cmd")
            // The listener is set before executeCmd so that no end or error callback is missed.
            setMediaListener(ContinuationMediaListener(it))
            executeCmd(cmd)
        }
    }

    companion object {

        internal const val TAG = "FFmpegExecutor"

        /**
         * 协程调用ffmpeg命令
         * @param cmd:ffmpeg命令
         */
        suspend fun execute(cmd: String): ExecResult {
            var fFmpegExecutor: FFmpegExecutor? = null
            return try {
                // A new instance per call keeps listeners and resources from leaking between
                // concurrent commands.
                fFmpegExecutor = FFmpegExecutor()
                val result = fFmpegExecutor.executeInternal(cmd)
                result
            } catch (e: Exception) {
                LogHelper.error(TAG, e, "execute cmd=$cmd fail")
                ExecResult(-1, "unknown error, msg=${e.message}")
            } finally {
                try {
                    // release() failures are logged and swallowed so they cannot replace the
                    // command's result.
                    fFmpegExecutor?.release()
                } catch (e: Exception) {
                    LogHelper.error(TAG, e, "execute cmd=$cmd release fail")
                }
            }

        }
    }
}
