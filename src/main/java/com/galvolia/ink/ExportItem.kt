/*
 * Pairs a bitmap with its rect; recycle returns unrecycled bitmaps to BitmapQueue.
 */
package com.galvolia.ink

import android.graphics.Bitmap
import android.graphics.Rect

data class ExportItem(
    val rect: Rect,
    val bitmap: Bitmap
) {
    fun recycle() {
        if (!bitmap.isRecycled) {
            BitmapQueue.release(bitmap)
        }
    }
}
