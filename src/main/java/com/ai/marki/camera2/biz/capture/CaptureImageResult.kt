package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import java.io.File

/**
 * capture image result
 *
 * @param code result code
 * @param saveFile save file path
 */
data class CaptureImageResult(
    val code: Int,
    val saveFile: File?,
    val bitmap: Bitmap? = null,
    val originalBitmap: Bitmap? = null
)
