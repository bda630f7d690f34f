/*
 * Bridges the image processor's finish callback to a suspended coroutine by resuming it with the
 * finished bitmap.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import com.dralavo.log.LogHelper
import com.zalsaza.api.process.ImageProcessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ImageProcessCallback2(private val continuation: CancellableContinuation<Bitmap>) : ImageProcessListener {

    override fun onGLFrameFinish() {
    }

    override fun onProcessFinish(data: Bitmap?, path: String?, code: Int) {
        LogHelper.info("AfterCaptureHandler", "addFilterReal over")
        // The isActive check skips resuming a continuation that has already been cancelled.
        if (continuation.isActive) {
            if (data != null) {
                // 恢复协程，同时设置返回结果
                continuation.resume(data)
            }
        }
    }
}
