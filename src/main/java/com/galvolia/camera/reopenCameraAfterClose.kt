/*
 * After a close, waits 10 ms and then reopens the camera with source AfterClose, but only if its
 * lifecycle owner is at least RESUMED.
 */
package com.galvolia.camera

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

/**
 * 关闭相机后尝试重新打开（在 closeCamera 中启动）
 */
internal suspend fun reopenCameraAfterClose(camera: ExoCamera) {
    // 重启前稍作延迟
    delay(10)
    // The state is read after the delay, so a pause during those 10 ms prevents the reopen.
    val state = camera.lifecycleOwner.lifecycle.currentState
    // RESUMED 状态才可以重启
    if (state.isAtLeast(Lifecycle.State.RESUMED)) {
        camera.openCamera(OpenCameraFrom.AfterClose)
    }
}
