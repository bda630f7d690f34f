/*
 * Draws a bitmap watermark centred on the layer position. A single finger can drag it, but only
 * inside a clip rectangle and margin given at construction, and a quick tap posts onWatermarkClick
 * to the callback. onTouchEvent records the start on ACTION_DOWN, clamps the dragged position on
 * ACTION_MOVE and applies a pressed button on ACTION_UP. Each of these events also passes through
 * trackLongPress, which posts or cancels the click runnable on the layer's Handler. Drawing
 * rotates the canvas about the centre and places the bitmap with a translate-then-scale matrix.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import app.graphics.GeometryUtils
import kotlin.math.abs

open class WatermarkLayer(
    context: Context,
    private val clipWidth: Float,
    private val clipHeight: Float,
    private val clipOffsetX: Float,
    private val clipOffsetY: Float,
    private val margin: Int
): OpBtnLayer(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val clipRect = RectF()

    private var flipped = false

    private var scale = 1f

    private var rotation = 0f

    override var bitmap: Bitmap? = null

    private var savedCount = 0

    private var startX = 0f
    private var startY = 0f
    private var initialDistance = 0f
    private var initialScale = 0f

    private var downX = 0f
    private var downY = 0f

    /**
     * The position at ACTION_DOWN. A drag adds the finger travel since startX/startY to it.
     */
    private var layerX = 0f
    private var layerY = 0f

    private var initialCenterX = positionX
    private var initialCenterY = positionY

    private var pressedOpBtn = 0

    private var touchPending = false

    /**
     * The same scaled, centred rectangle the bitmap is drawn into, rebuilt in clipRect on each
     * call.
     */
    override fun getFrameRect(): RectF {
        clipRect.set(
            0f, 0f,
            getBitmapWidth() * scale, getBitmapHeight() * scale
        )
        clipRect.offsetTo(
            positionX - getBitmapWidth() / 2 * scale,
            positionY - getBitmapHeight() / 2 * scale
        )
        return clipRect
    }

    override fun setOpBtn(op: Int) {

    }

    /**
     * Copies keep the same clip rectangle and margin, so their drags are clamped to the same area.
     */
    override fun copyLayer(): WatermarkLayer {
        val copy = WatermarkLayer(
            context, clipWidth, clipHeight,
            clipOffsetX, clipOffsetY, margin
        )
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
     * Rotates the touch back by -rotation about the centre before the base class's button test.
     */
    private fun getOpBtnAt(x: Float, y: Float): Int {
        unrotateMatrix.reset()
        unrotateMatrix.setRotate(-rotation, positionX, positionY)
        val point = floatArrayOf(x, y)
        unrotateMatrix.mapPoints(point, floatArrayOf(x, y))
        return hitTestOpBtn(point[0], point[1])
    }

    private fun updateMatrix() {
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

    /**
     * Returns true only for a point inside the unrotated frame. A point outside both the frame and
     * every button clears touchPending, so the next ACTION_DOWN looks up no button.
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

            if (hitTestOpBtn(point[0], point[1]) == 0) {
                touchPending = false
            }

            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent, x: Float, y: Float) {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // 拖动时限制在裁剪区域内
                if (pressedOpBtn != 16 && event.pointerCount <= 1) {
                    // A bitmap at least as tall as the clip may only slide within margin above the
                    // clip bottom. clipOffsetY 100, clipHeight 500, height 600 and margin 20 keep
                    // positionY in 280..300.
                    if (getBitmapHeight() >= clipHeight) {
                        positionX = layerX + (x - startX)
                        positionY = layerY + (y - startY)
                        if(positionX <= clipOffsetX + getBitmapWidth() / 2){
                            positionX = clipOffsetX + getBitmapWidth() / 2
                        }else if(positionX >= clipOffsetX + clipWidth - getBitmapWidth() / 2){
                            positionX = clipOffsetX + clipWidth - getBitmapWidth() / 2
                        }
                        if(positionY <= clipOffsetY + clipHeight - getBitmapHeight() / 2 - margin){
                            positionY = clipOffsetY + clipHeight - getBitmapHeight() / 2 - margin
                        }else if(positionY >= clipOffsetY + clipHeight - getBitmapHeight() / 2){
                            positionY = clipOffsetY + clipHeight - getBitmapHeight() / 2
                        }
                    } else{
                        // A shorter bitmap stays wholly inside the clip vertically. clipOffsetY
                        // 100, clipHeight 500 and height 200 keep positionY in 200..500.
                        positionX = layerX + (x - startX)
                        positionY = layerY + (y - startY)
                        if(positionX <= clipOffsetX + getBitmapWidth() / 2){
                            positionX = clipOffsetX + getBitmapWidth() / 2
                        }else if(positionX >= clipOffsetX + clipWidth - getBitmapWidth() / 2){
                            positionX = clipOffsetX + clipWidth - getBitmapWidth() / 2
                        }
                        if(positionY <= clipOffsetY + getBitmapHeight() / 2){
                            positionY = clipOffsetY + getBitmapHeight() / 2
                        }else if(positionY >= clipOffsetY + clipHeight - getBitmapHeight() / 2){
                            positionY = clipOffsetY + clipHeight - getBitmapHeight() / 2
                        }
                    }
                }

                // Moves also go through trackLongPress, which can drop a pending click.
                trackLongPress(event, x, y)
            }
            MotionEvent.ACTION_DOWN -> {
                layerX = positionX
                layerY = positionY

                initialScale = scale

                startX = x
                startY = y
                downX = x
                downY = y

                initialDistance = GeometryUtils.distanceBetween(positionX, positionY, x, y)

                pressedOpBtn = if (touchPending) getOpBtnAt(x, y) else 0
                touchPending = true

                trackLongPress(event, x, y)
            }

            MotionEvent.ACTION_UP -> {
                // Fires only when released over the same button pressed on DOWN.
                if (pressedOpBtn != 0 && pressedOpBtn == getOpBtnAt(x, y)) {
                    applyOpBtn(pressedOpBtn)
                }

                trackLongPress(event, x, y)
                Log.i(
                    "AfterMove", this.javaClass.simpleName + " " + "x=" + positionX +
                            ",y=" + positionY + ",scale=" + scale + ",rotation=" + rotation
                )
            }
        }
    }

    private var pressX = 0f
    private var pressY = 0f
    private var moveX = 0f
    private var moveY = 0f
    private var upX = 0f
    private var upY = 0f
    private var downTime = 0L
    private var upTime = 0L
    /**
     * Uses event.getX()/getY(), not the x and y passed in. An UP within 350 ms of DOWN that moved
     * at most 50 px on each axis posts longPressRunnable to run after 50 ms, and a longer or
     * farther press removes it. A new DOWN removes a still-pending runnable, and a MOVE removes it
     * only when both axes exceed 50 px.
     */
    fun trackLongPress(event: MotionEvent, x: Float, y: Float) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                pressX = event.getX()
                pressY = event.getY()
                handler.removeCallbacks(longPressRunnable)
            }

            MotionEvent.ACTION_UP -> {
                upTime = System.currentTimeMillis()
                upX = event.getX()
                upY = event.getY()
                val moveDistance =
                    abs(upX - pressX).toInt() > 50L || abs(upY - pressY).toInt() > 50L
                if (!moveDistance && upTime - downTime <= 350) {
                    handler.postDelayed(longPressRunnable, 50)
                } else {
                    handler.removeCallbacks(longPressRunnable)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                moveX = event.getX()
                moveY = event.getY()
                val moveDistance =
                    abs(moveX - pressX).toInt() > 50L && abs(moveY - pressY).toInt() > 50L
                if (moveDistance) {
                    handler.removeCallbacks(longPressRunnable)
                }
            }
        }
    }
    private val unrotateMatrix = Matrix()
    private val handler = Handler()
    /**
     * Runs on handler and passes this layer to the callback's onWatermarkClick.
     */
    private val longPressRunnable = Runnable { this@WatermarkLayer.operateCallback?.onWatermarkClick(this@WatermarkLayer) }

    /**
     * restoreToCount undoes the rotation, so later drawing on the canvas is unaffected.
     */
    override fun onDraw(canvas: Canvas) {
        savedCount = canvas.save()
        canvas.rotate(rotation, positionX, positionY)
        bitmap?.let {
            updateMatrix()
            canvas.drawBitmap(it, matrix, paint)
        }

        if (selected) {
        }

        canvas.restoreToCount(savedCount)
    }
}
