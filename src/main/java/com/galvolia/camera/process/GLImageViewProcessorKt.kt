/*
 * Turns GLImageViewProcessor's callback methods copyFilterState and process into suspend
 * functions. Each one suspends in suspendCancellableCoroutine and resumes with the states or with
 * a ProcessResult built from the callback's bitmap and bizContext. The callback resumes only while
 * the continuation is still active, and cancellation only writes a log line.
 */
@file:JvmName("GLImageViewProcessorKt")

package com.galvolia.camera.process

import android.graphics.Bitmap
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.utils.LogDispatcher
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 挂起函数，获取filterGraph的filter状态数据
 */
suspend fun GLImageViewProcessor.awaitCopyFilterState(): List<FilterState> {
    // The coroutine resumes with the list that saveStates produced inside the GL-thread block.
    return suspendCancellableCoroutine { continuation ->
        copyFilterState {
            LogDispatcher.debug(
                "GLImageViewProcessor",
                "GLImageViewProcessor.copyFilterState isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
            )
            // 协程已取消时不再恢复
            if (continuation.isActive) {
                continuation.resume(it)
            }
        }
        // The handler is registered after copyFilterState is called and only logs.
        continuation.invokeOnCancellation {
            LogDispatcher.debug(
                "GLImageViewProcessor",
                "GLImageViewProcessor.copyFilterState cancel"
            )
        }
    }
}

/**
 * 挂起函数，提交处理任务并等待处理结果
 */
suspend fun GLImageViewProcessor.awaitProcess(params: StillImageProcessor.ProcessParams): StillImageProcessor.ProcessResult {
    val processResult = suspendCancellableCoroutine { continuation ->
        process(params, object : ImageProcessCallback {
            override fun onImageProcessed(image: Bitmap?, bizContext: Map<String, Any?>) {
                LogDispatcher.debug(
                    "StillImageProcessor",
                    "StillImageProcessor.process onImageProcessed isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
                )
                // 协程已取消时不再恢复
                if (continuation.isActive) {
                    // A null bitmap from the pipeline is passed through unchanged inside the
                    // ProcessResult.
                    continuation.resume(StillImageProcessor.ProcessResult(image, bizContext))
                }
            }
        })
        // Cancelling does not remove the job from the processor's queue. The job still runs, and
        // its result is discarded by the isActive check.
        continuation.invokeOnCancellation {
            LogDispatcher.debug(
                "StillImageProcessor",
                "StillImageProcessor.process cancel"
            )
        }
    }
    return processResult
}
