/*
 * Holds the state shared by every drawable layer (a bitmap, position, matrix, selection and
 * visibility flags, and a bounds rect) and the scaling rules built on it. Subclasses supply
 * drawing and touch handling, and drawLayer only calls onDraw for visible layers. The scale
 * helpers take their sizes from the image dimensions that operateCallback reports.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import com.ai.marki.imageeditor.layer.listener.OnLayerOperateCallback

abstract class BaseLayer(val context: Context) {
    val density = context.resources.displayMetrics.density * 1

    val screenWidth = context.resources.displayMetrics.widthPixels

    val screenHeight = context.resources.displayMetrics.heightPixels

    open var bitmap: Bitmap? = null

    open var positionX = 0f

    open var positionY = 0f

    open var matrix = Matrix()

    open var selected = false

    open var visible = true

    var operateCallback: OnLayerOperateCallback? = null

    open val rect = RectF()

    /**
     * Subclasses that support copying must override this, because the base version always throws.
     */
    open fun copyLayer(): BaseLayer {
        throw Exception("This Layer is not support clone yet.")
    }

    abstract fun onDraw(canvas: Canvas)

    open fun onLinked(layer: BaseLayer?) {

    }

    open fun getBitmapWidth(): Int {
        return bitmap?.width ?: 0
    }

    open fun getBitmapHeight(): Int {
        return bitmap?.height ?: 0
    }

    fun drawLayer(canvas: Canvas) {
        if (!visible) return
        onDraw(canvas)
    }

    abstract fun onTouchEvent(event: MotionEvent, originalX: Float, originalY: Float)

    abstract fun handleTouch(event: MotionEvent, originalX: Float, originalY: Float): Boolean

    /**
     * Base is the shorter image side, or the width when only the width is known, or the reference
     * size itself (ratio 1) when no width is known. Example: a 3000×4000 image gives 3000 / 1536 ≈
     * 1.95.
     */
    open fun getRelativeScale(): Float {
        val vw = operateCallback?.originalWidth?.toFloat()
        val vh = operateCallback?.originalHeight?.toFloat()
        val base = (if (vw != null && vh != null) minOf(vw, vh) else vw) ?: getReferenceSize()
        val ref = getReferenceSize()
        return base / ref
    }

    fun getReferenceSize(): Float {
        val vw = operateCallback?.originalWidth?.toFloat()
        val vh = operateCallback?.originalHeight?.toFloat()
        // A side ratio above 0.7 counts as near-square; for example, 1080×1920 gives 0.5625, so
        // 1080 is used.
        return if (vw != null && vh != null && minOf(vw, vh) / maxOf(vw, vh) > 0.7f) {
            1536f
        } else {
            1080f
        }
    }

    /**
     * With a relative scale of 2 and an operateScale of 4, this returns 0.5; without a callback
     * the divisor is 1.
     */
    open fun getActualScale(): Float {
        val parentOp = operateCallback?.operateScale ?: 1f
        return getRelativeScale() / parentOp
    }

    companion object

}
