/*
 * Pools ARGB_8888 bitmaps for reuse under the object's own lock. obtain removes and returns a
 * pooled bitmap of the exact size, or creates a new one, and release gives bitmaps back for later
 * obtain calls.
 */
package com.galvolia.ink

import android.graphics.Bitmap
import android.graphics.Color
import com.galvolia.ink.utils.logger.Logger

internal object BitmapQueue {

    private val bitmaps = arrayListOf<Bitmap>()

    fun obtain(width: Int, height: Int): Bitmap {
        return synchronized(this) {
            val bitmap = bitmaps.firstOrNull { it.width == width && it.height == height }
            bitmap?.let {
                bitmaps.remove(it)
            }
            if (bitmap == null) {
                // On a miss, the oldest pooled bitmap is recycled before a new one is created, so
                // the pool shrinks by one.
                bitmaps.firstOrNull()?.let { bitmaps.remove(it); it.recycle() }
                val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                newBitmap
            } else {
                bitmap.eraseColor(Color.TRANSPARENT)
                bitmap
            }
        }
    }

    fun release(bitmap: Bitmap) {
        synchronized(this) {
            bitmaps.add(bitmap)
            // Caps the pool at eight: adding a ninth recycles the oldest entry.
            if (bitmaps.size > 8) {
                bitmaps.firstOrNull()?.let { bitmaps.remove(it); it.recycle() }
            }
        }
    }

    fun clear() {
        synchronized(this) {
            bitmaps.forEach { it.recycle() }
            bitmaps.clear()
            Logger.debug("BitmapQueue", "【release】缓存个数=${bitmaps.size}")
        }
    }

}
