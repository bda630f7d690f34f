package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import java.io.File

/**
 * capture image result
 * 拍摄图片结果, code -99 代表取消
 *
 * @param code result code
 * @param saveFile save file path
 */
data class CaptureImageResult(
    val code: Int,
    var saveFile: File?,
    val bitmap: Bitmap? = null,
    var originalBitmap: Bitmap? = null
) {
    /**
     * Canceled (-99) is never success, and success also needs a bitmap.
     */
    val isCanceled: Boolean
        get() = code == -99

    val isSuccess: Boolean
        get() = code >= 0 && bitmap != null

    companion object
}
