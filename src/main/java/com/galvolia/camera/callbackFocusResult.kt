/*
 * Reports the end of a focus-and-metering attempt with the elapsed wall-clock time, after logging
 * it.
 */
package com.galvolia.camera

import com.galvolia.glcore.utils.LogDispatcher

/**
 * 统一回调对焦结果（计算耗时并通知）
 */
internal fun callbackFocusResult(
    beginTime: Long,
    success: Boolean,
    cancel: Boolean,
    callback: FocusAndMeteringCallback
) {
    // beginTime must come from System.currentTimeMillis. For example, a start at 1000 and a finish
    // at 1350 give costTime 350.
    val costTime = System.currentTimeMillis() - beginTime
    LogDispatcher.debug("ExoCamera", "结束对焦 success=$success cancel=$cancel duration=$costTime")
    callback.onFocusAndMeteringFinish(success, costTime, cancel)
}
