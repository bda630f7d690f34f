package com.galvolia.glcore.process.filters

import android.graphics.Bitmap
import android.os.Message
import android.util.Size
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.utils.LogDispatcher

/**
 * Snapshot support of a filter: a snapshot request (message what=8, obj = max size or null,
 * arg1 = 1 for a horizontal flip) is kept until the filter next draws; then the drawn texture is
 * read into a bitmap, scaled down to fit the max size, and sent back as message what=9.
 */
class SnapshotHandler(private val filter: ImageFilter) {
    private var pending = false
    private var maxSize: Size? = null
    private var horizontalFlip = false

    /**
     * True when the message was a snapshot request and is consumed here.
     */
    fun consumeMessage(message: Message): Boolean {
        if (message.what != MSG_SNAPSHOT_REQUEST) return false
        pending = true
        maxSize = message.obj as? Size
        horizontalFlip = message.arg1 == 1
        return true
    }

    fun captureSnapshotFromImage(context: PipelineContext, image: Image) {
        captureSnapshot(context, image.texture, image.width, image.height)
    }

    fun captureSnapshot(context: PipelineContext, texId: Int, width: Int, height: Int) {
        if (!pending) return
        pending = false
        val bitmap = try {
            context.textureToBitmap(texId, width, height, 0, horizontalFlip, true)?.let { scaleToFit(it) }
        } catch (e: Throwable) {
            LogDispatcher.error(TAG, "snapshot fail", e)
            null
        }
        filter.sendMessage(Message.obtain().apply {
            what = MSG_SNAPSHOT_RESULT
            obj = bitmap
        })
    }

    private fun scaleToFit(bitmap: Bitmap): Bitmap {
        val max = maxSize ?: return bitmap
        val scale = minOf(max.width.toFloat() / bitmap.width, max.height.toFloat() / bitmap.height)
        if (scale >= 1f) return bitmap
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
        )
        if (scaled !== bitmap) bitmap.recycle()
        return scaled
    }

    companion object {
        private const val TAG = "SnapshotHandler"
        const val MSG_SNAPSHOT_REQUEST = 8
        const val MSG_SNAPSHOT_RESULT = 9
    }
}
