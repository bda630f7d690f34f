/*
 * Delivers exactly one focus-and-metering result per timer, from whichever comes first: finish,
 * cancel, or the timeout posted by start. Every path goes through dispatch, which posts to the
 * handler. Only the first compareAndSet there runs the callback, so later calls and an already
 * queued timeout are dropped.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.os.Handler
import com.galvolia.camera.capture.image.CameraSession
import java.util.concurrent.atomic.AtomicBoolean

/** 对焦测光计时器 */
internal class FocusMeteringTimer(
    private val handler: Handler,
    private val timeout: Long,
    private val callback: CameraSession.FocusAndMeteringResultCallback
) {
    private var completed = AtomicBoolean(false)
    private var startTime = 0L

    private val timeoutTask = Runnable {
        // 超时
        dispatch(false, true)
    }

    private fun dispatch(success: Boolean, canceled: Boolean) {
        // already completed
        if (completed.get()) return
        System.currentTimeMillis()
        // 切换到handler线程回调
        handler.post {
            // 保证callback仅被调用1次
            if (completed.compareAndSet(false, true)) {
                callback.onFocusAndMeteringResult(success, canceled)
            }
        }
    }

    /** 主动取消 */
    fun cancel() {
        // Removing the timeout first stops it from firing after a cancel; the result reports
        // canceled true, the same as a timeout.
        handler.removeCallbacks(timeoutTask)
        dispatch(false, true)
    }

    /** 对焦结束，回调结果 */
    fun finish(success: Boolean) {
        handler.removeCallbacks(timeoutTask)
        dispatch(success, false)
    }

    /** 启动超时任务 */
    fun start() {
        startTime = System.currentTimeMillis()
        // Without start, no timeout is ever reported.
        handler.postDelayed(timeoutTask, timeout)
    }

}
