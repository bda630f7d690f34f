/*
 * Draws a dashed frame with corner buttons around a layer and maps touches to those buttons. The
 * bits from getOpBtnMask decide both what is drawn and what hitTestOpBtn reports. btnRect is
 * shared: drawOpBtn sizes it by getActualScale and hitTestOpBtn reuses that size, so hit areas
 * follow the last drawn button. Button, stroke and dash sizes all scale by getActualScale on each
 * draw.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.ai.marki.imageeditor.R

/**
 * Abstract base for layers that display selection frame with resize/delete buttons.
 *
 * Provides:
 * - Dashed selection rectangle
 * - Corner operation buttons (top-left: delete, bottom-right: resize are drawn)
 * - Bit-masked button visibility via [getOpBtnMask]
 * - Scale clamping via [isScaleAllowed]
 *
 * Subclasses must implement:
 * - [setOpBtn]
 * - [getFrameRect] — the bounding rectangle of the layer content
 */
abstract class OpBtnLayer(context: Context) : BaseLayer(context) {

    /**
     * Three corners and the spare load the delete image, only bottomRight loads the zoom image,
     * and the non-null assertion throws if a resource is missing.
     */
    val topLeftDrawable: Drawable = ContextCompat.getDrawable(
        context,
        R.drawable.image_editor_delete_layer
    )!!
    val topRightDrawable: Drawable = ContextCompat.getDrawable(
        context,
        R.drawable.image_editor_delete_layer
    )!!
    val bottomLeftDrawable: Drawable = ContextCompat.getDrawable(
        context,
        R.drawable.image_editor_delete_layer
    )!!
    val bottomRightDrawable: Drawable = ContextCompat.getDrawable(
        context,
        R.drawable.image_editor_zoom_layer
    )!!
    val spareDrawable: Drawable = ContextCompat.getDrawable(
        context,
        R.drawable.image_editor_delete_layer
    )!!

    val bitmapPaint = Paint()
    /**
     * At density 3 this is 126 px before scaling.
     */
    val btnSize = 42 * density
    val btnRect = RectF(0f, 0f, btnSize, btnSize)
    val btnSrcRect = Rect(0, 0, btnSize.toInt(), btnSize.toInt())
    val strokeWidth = density * 1.5f
    val dashLength = 3f * density

    /**
     * The lazy value captures the relative scale once, but drawSelectionFrame overwrites width and
     * dash on every draw.
     */
    val rectPaint: Paint by lazy {
        val scale = getRelativeScale()
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            this.strokeWidth = this@OpBtnLayer.strokeWidth * scale
            pathEffect = DashPathEffect(
                floatArrayOf(dashLength * scale, dashLength * scale),
                0f
            )
        }
    }

    /**
     * Returns whether scaling from [oldScale] to [newScale] keeps the layer within its size limits.
     */
    fun isScaleAllowed(oldScale: Float, newScale: Float): Boolean {
        Log.e("new_scale", "$newScale, width=${getBitmapWidth() * newScale}, height=${getBitmapHeight() * newScale}")
        // Shrinking is allowed only while both scaled sides stay above three scaled buttons.
        // Example: density 3 and an actual scale of 1 give a 378 px limit, so a 1000×500 bitmap at
        // 0.7 (350 px tall) is refused.
        if (newScale < oldScale) {
            return getBitmapWidth() * newScale > 3f * getScaledBtnSize() &&
                    newScale * getBitmapHeight() > 3f * getScaledBtnSize()
        }
        // Growing stops at scale 15 or when the scaled width reaches three screen widths, and an
        // unchanged scale is always allowed.
        if (newScale > oldScale) {
            if (newScale >= 15f || newScale * getBitmapWidth() >= screenWidth * 3) {
                return false
            }
        }
        return true
    }

    fun applyOpBtn(opBtn: Int) {
        setOpBtn(opBtn)
    }

    open fun getOpBtnMask(): Int {
        // The default bits are 1, 4, 8 and 16 (value 29), so bit 32 is not included.
        return 1 or 4 or 8 or 16
    }

    abstract fun setOpBtn(opBtn: Int)

    abstract fun getFrameRect(): RectF

    fun getScaledBtnSize(): Float {
        return btnSize * getActualScale()
    }

    fun drawOpBtn(canvas: Canvas, drawable: Drawable, x: Float, y: Float) {
        if (drawable is BitmapDrawable) {
            val scale = getActualScale()
            val scaleY = getActualScale()
            btnSrcRect.set(0, 0, drawable.bitmap.width, drawable.bitmap.height)
            // The destination size is btnSize times scale, while the centering offset uses the
            // bitmap's own pixel size; non-bitmap drawables are skipped.
            btnRect.set(0f, 0f, btnSize * scale, btnSize * scaleY)
            btnRect.offsetTo(
                x - drawable.bitmap.width * scale / 2f,
                y - drawable.bitmap.height * scaleY / 2f
            )
            canvas.drawBitmap(drawable.bitmap, btnSrcRect, btnRect, bitmapPaint)
        }
    }

    fun drawSelectionFrame(canvas: Canvas, rect: RectF) {
        val mask = getOpBtnMask()
        if (mask == 0) return

        val scale = getActualScale()
        rectPaint.strokeWidth = strokeWidth * scale
        rectPaint.pathEffect = DashPathEffect(
            floatArrayOf(dashLength * scale, dashLength * scale),
            0f
        )
        canvas.drawRect(rect, rectPaint)

        // Only bits 1 and 16 are drawn here, while hitTestOpBtn checks every bit in the mask.
        if (mask and 1 != 0) {
            drawOpBtn(canvas, topLeftDrawable, rect.left, rect.top)
        }
        if (mask and 16 != 0) {
            drawOpBtn(canvas, bottomRightDrawable, rect.right, rect.bottom)
        }
    }

    /**
     * Returns the first matching bit in the order 1, 4, 8, 32, 16, or 0 if none match. Bit 32
     * tests the same bottom-left spot as bit 8, so with both set bit 8 wins; before any draw,
     * btnRect keeps the unscaled btnSize.
     */
    fun hitTestOpBtn(touchX: Float, touchY: Float): Int {
        val mask = getOpBtnMask()
        if (mask == 0) return 0

        val frame = getFrameRect()

        if (mask and 1 != 0) {
            btnRect.offsetTo(
                frame.left - btnRect.width() / 2f,
                frame.top - btnRect.height() / 2f
            )
            if (btnRect.contains(touchX, touchY)) {
                return 1
            }
        }
        if (mask and 4 != 0) {
            btnRect.offsetTo(
                frame.right - btnRect.width() / 2f,
                frame.top - btnRect.height() / 2f
            )
            if (btnRect.contains(touchX, touchY)) {
                return 4
            }
        }
        if (mask and 8 != 0) {
            btnRect.offsetTo(
                frame.left - btnRect.width() / 2f,
                frame.bottom - btnRect.height() / 2f
            )
            if (btnRect.contains(touchX, touchY)) {
                return 8
            }
        }
        if (mask and 32 != 0) {
            btnRect.offsetTo(
                frame.left - btnRect.width() / 2f,
                frame.bottom - btnRect.height() / 2f
            )
            if (btnRect.contains(touchX, touchY)) {
                return 32
            }
        }
        if (mask and 16 != 0) {
            btnRect.offsetTo(
                frame.right - btnRect.width() / 2f,
                frame.bottom - btnRect.height() / 2f
            )
            if (btnRect.contains(touchX, touchY)) {
                return 16
            }
        }
        return 0
    }

    companion object
}
