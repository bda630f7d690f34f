package com.galvolia.glcore.process

import android.graphics.Bitmap

/**
 * Result of one image processed by a pipeline; image is null when processing failed.
 */
fun interface ImageProcessCallback {
    fun onImageProcessed(image: Bitmap?, bizContext: Map<String, Any?>)
}
