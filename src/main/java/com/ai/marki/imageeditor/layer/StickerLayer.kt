/*
 * Draws a bitmap sticker centred on the layer position, with its own scale, rotation and
 * horizontal flip, and turns touches into dragging, scaling and rotating, and button actions.
 * handleTouch claims a touch and sets touchPending. onTouchEvent then resolves the pressed button
 * on ACTION_DOWN, moves or scales and rotates on ACTION_MOVE, and fires the button on ACTION_UP.
 * Touch points are first rotated back by -rotation about the centre, so every frame and button
 * test works in the unrotated space that getFrameRect describes.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import tv.athena.util.common.ScreenUtils
import app.graphics.GeometryUtils
import kotlin.math.abs
import kotlin.math.min

open class StickerLayer(context: Context) : OpBtnLayer(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bounds = RectF()

    private var flipped = false

    private var scale = 1f

    private var rotation = 0f

    override var bitmap: Bitmap? = null
        set(value) {
        // Raises scale so the shorter side reaches a quarter of the screen width. On a 1080 px
        // screen minSide is 270, so a 135x200 bitmap gets scale 2. Larger bitmaps keep the current
        // scale.
        value?.let {
            val minSide = ScreenUtils.getScreenWidth() / 4f
            val size = min(it.width, it.height).toFloat()
            if (size < minSide){
                scale = minSide / size
            }
        }
        field = value
    }

    private var savedCount = 0

    private var downX = 0f
    private var downY = 0f
    private var initialDistance = 0f
    private var currentDistance = 0f
    private var initialScale = 0f

    private var lastX = 0f
    private var lastY = 0f

    private val unrotateMatrix = Matrix()

    /**
     * Reuses bounds, so each call overwrites the RectF it returned before. A 200x100 bitmap at
     * (500, 400) with scale 2 gives (300, 300)-(700, 500).
     */
    override fun getFrameRect(): RectF {
        bounds.set(
            0f, 0f,
            getBitmapWidth() * scale, getBitmapHeight() * scale
        )
        bounds.offsetTo(
            positionX - getBitmapWidth() / 2 * scale,
            positionY - getBitmapHeight() / 2 * scale
        )
        return bounds
    }

    override fun setOpBtn(op: Int) {
        when (op) {
            // 水平翻转
            8 -> flipped = !flipped

            // 复制
            4 -> operateCallback?.onCopyBtnClicked(this)

            // 删除
            1 -> operateCallback?.onDeleteBtnClicked(this)

        }
    }

    /**
     * bitmap is set before scale, so the original's scale overrides whatever the setter picked.
     * The bitmap and the callback are shared by reference.
     */
    override fun copyLayer(): StickerLayer {
        val copy = StickerLayer(context)
        copy.bitmap = bitmap
        copy.scale = scale
        copy.flipped = flipped
        copy.positionX = positionX + 5 * density
        copy.positionY = positionY + 5 * density
        copy.rotation = rotation

        copy.operateCallback = operateCallback
        return copy
    }

    /**
     * Rotates the touch back about the centre so hitTestOpBtn tests it against the unrotated
     * frame. Callers read 0 as no button.
     */
    fun getOpBtnAt(x: Float, y: Float): Int {
        unrotateMatrix.reset()
        unrotateMatrix.setRotate(-rotation, positionX, positionY)
        val point = floatArrayOf(x, y)
        unrotateMatrix.mapPoints(point, floatArrayOf(x, y))
        return hitTestOpBtn(point[0], point[1])
    }

    /**
     * Puts the bitmap centre on the position, then scales about that centre, with a negative x
     * factor for the flip. The drawn bitmap therefore fills the rectangle that getFrameRect
     * reports.
     */
    fun updateMatrix() {
        bitmap?.let {
            matrix.setTranslate(
                positionX - it.width / 2f,
                positionY - it.height / 2
            )
        }
        if (flipped) {
            matrix.postScale(-scale, scale, positionX, positionY)
        } else {
            matrix.postScale(scale, scale, positionX, positionY)
        }
    }

    private var startX = 0f
    private var startY = 0f

    private var pressedOpBtn = 0

    /**
     * Set by handleTouch on a button hit and by every ACTION_DOWN. Only a handleTouch miss clears
     * it.
     */
    private var touchPending = false
    /**
     * Claims the touch when the unrotated point is inside the frame or on a button. Exceptions are
     * printed and count as a miss.
     */
    override fun handleTouch(
        event: MotionEvent,
        x: Float, y: Float
    ): Boolean {
        unrotateMatrix.reset()
        unrotateMatrix.setRotate(-rotation, positionX, positionY)
        val point = floatArrayOf(x, y)
        unrotateMatrix.mapPoints(point, floatArrayOf(x, y))
        try {
            if (getFrameRect().contains(point[0], point[1])) {
                return true
            }
            val hitTestResult = hitTestOpBtn(point[0], point[1]) != 0
            // A miss on both the frame and the buttons clears touchPending, so the next
            // ACTION_DOWN reads no pressed button. A button hit sets it.
            touchPending = hitTestResult

            return hitTestResult
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onTouchEvent(
        event: MotionEvent,
        x: Float, y: Float
    ) {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // 缩放旋转按钮
                if (pressedOpBtn == 16) {
                    // Skips scaling when the press was on the centre, where the ratio would divide
                    // by zero. For example, initialScale 1, initialDistance 100 and
                    // currentDistance 150 give 1.5, kept only if isScaleAllowed accepts it.
                    if (abs(initialDistance) > 1e-5f) {
                        currentDistance = GeometryUtils.distanceBetween(positionX, positionY, x, y)
                        val newScale = initialScale * (currentDistance / initialDistance)
                        if (isScaleAllowed(initialScale, newScale)) {
                            scale = newScale
                        }

                    }

                    // lastX/lastY advance on every move, so each event adds only the newly swept
                    // angle. The modulo keeps rotation between -360 and 360.
                    val deg = GeometryUtils.angleBetweenPoints(positionX, positionY, lastX, lastY, x, y)
                    rotation += deg
                    rotation %= 360
                    lastX = x
                    lastY = y

                    return
                }

                if (event.pointerCount > 1) {
                    return
                }

                // Measured from the down point, so the position is its start plus the total finger
                // travel.
                positionX = startX + (x - downX)
                positionY = startY + (y - downY)
            }
            MotionEvent.ACTION_DOWN -> {
                startX = positionX
                startY = positionY
                initialScale = scale
                downX = x
                downY = y
                lastX = x
                lastY = y
                initialDistance = GeometryUtils.distanceBetween(positionX, positionY, x, y)

                pressedOpBtn = if (touchPending) getOpBtnAt(x, y) else 0
                touchPending = true
            }

            MotionEvent.ACTION_UP -> {
                // Fires only if the finger is released over the same button it pressed, so sliding
                // off cancels.
                if (pressedOpBtn != 0 && pressedOpBtn == getOpBtnAt(x, y)) {
                    applyOpBtn(pressedOpBtn)
                }
                Log.i(
                    "AfterMove", this.javaClass.simpleName + " " + "x=" + positionX +
                            ",y=" + positionY + ",scale=" + scale + ",rotation=" + rotation
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The selection frame is drawn before restoreToCount, so it turns with the bitmap.
        savedCount = canvas.save()
        canvas.rotate(rotation, positionX, positionY)
        bitmap?.let {
            updateMatrix()
            canvas.drawBitmap(it, matrix, paint)
        }

        if (selected) {
            super.drawSelectionFrame(canvas, getFrameRect())
        }

        canvas.restoreToCount(savedCount)
    }
}
