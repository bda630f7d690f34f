/*
 * Records freehand strokes from touch input and paints them onto a canvas. onTouchEvent sends
 * down, move, up and cancel to handlers that grow a reused currentBean path and move the cursor.
 * On up, a copy of the stroke joins graffitiList; on cancel, the stroke is dropped and needsClear
 * is set. onDraw then calls drawGraffiti, which replays every stored path plus the live one inside
 * the image bounds and draws a cursor ring while a stroke is in progress. Stroke and cursor widths
 * follow getRelativeScale at each draw.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode
import android.util.Log
import android.view.MotionEvent
import com.ai.marki.imageeditor.layer.entity.GraffitiBean

class GraffitiLayer(context: Context) : BaseLayer(context) {

    var drawing = false
    var eraseMode = false
    var moved = false
    var needsClear = false
    val enabled = true
    val logTag = "GraffitiLayer"
    val hiddenPoint = PointF(-999f, -999f)

    /**
     * It is read at draw time, so a later setPaintColor still applies.
     */
    private var paintColor = Color.RED

    val maskColor = 0x44AA0000  // semi-transparent
    val eraseColor = 0xFF000000.toInt()
    val cursorColor = 0xFFFFFFFF.toInt()

    /**
     * SRC replaces the pixels under a stroke, while DST_OUT removes destination alpha under an
     * erase stroke, so the opaque eraseColor clears those pixels fully.
     */
    private val drawXfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    private val eraseXfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    var graffitiList = ArrayList<GraffitiBean>()
    var redoList = ArrayList<GraffitiBean>()
    var currentBean = GraffitiBean()

    private val matrixValues = FloatArray(9)

    val screenDensity = context.resources.displayMetrics.density
    var baseStrokeWidth = 3 * screenDensity
    var cursorBaseSize = 0.7f * screenDensity

    val cursorSize: Float
        get() = cursorBaseSize * getRelativeScale()

    val scaledStrokeWidth: Float
        get() = baseStrokeWidth * getRelativeScale()

    val graffitiCount: Int
        get() = graffitiList.size

    var cursorPoint = PointF()
    /**
     * Every stroke and the cursor share this paint, and drawGraffiti resets color, xfermode and
     * width before each path, so only the style, cap, join and corner effect set here last.
     */
    var drawPaint = Paint().apply {
        color = paintColor
        isAntiAlias = true
        isDither = true
        strokeWidth = baseStrokeWidth
        pathEffect = CornerPathEffect(5f)
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
    }
    val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }

    init {
        cursorPoint.set(hiddenPoint)
    }

    fun onPathChanged() {
    }

    fun drawGraffiti(canvas: Canvas?, drawColor: Int, eraseColor: Int) {
        if (canvas == null) return
        try {
            // A pending clear wipes the whole canvas with no clip and skips drawing for this call;
            // the flag then drops so the next draw repaints normally.
            if (needsClear) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                needsClear = false
                return
            }

            val saveCount = canvas.saveCount
            canvas.save()
            // Without an operateCallback the clip is empty, so nothing is painted.
            rect.set(0f, 0f,
                operateCallback?.originalWidth?.toFloat() ?: 0f,
                operateCallback?.originalHeight?.toFloat() ?: 0f)
            canvas.clipRect(rect)

            graffitiList.forEach { bean ->
                if (bean.isErase) {
                    drawPaint.color = eraseColor
                    drawPaint.xfermode = eraseXfermode
                } else {
                    drawPaint.color = drawColor
                    drawPaint.xfermode = drawXfermode
                }
                // Width is set again for each path because the cursor step below leaves cursorSize
                // in the paint.
                drawPaint.strokeWidth = scaledStrokeWidth
                canvas.drawPath(bean.path, drawPaint)
            }

            if (drawing) {
                if (currentBean.isErase) {
                    drawPaint.color = eraseColor
                    drawPaint.xfermode = eraseXfermode
                } else {
                    drawPaint.color = drawColor
                    drawPaint.xfermode = drawXfermode
                }
                drawPaint.strokeWidth = scaledStrokeWidth
                canvas.drawPath(currentBean.path, drawPaint)
                // The save is restored before the cursor so the cursor ring is not clipped to the
                // image bounds; the early return below keeps it from being restored a second time.
                canvas.restoreToCount(saveCount)

                drawPaint.color = cursorColor
                drawPaint.xfermode = drawXfermode
                drawPaint.strokeWidth = cursorSize
                // With the STROKE style this draws a ring whose radius is half the stroke width
                // and whose outline is cursorSize wide.
                canvas.drawCircle(
                    cursorPoint.x,
                    cursorPoint.y,
                    scaledStrokeWidth / 2f,
                    drawPaint
                )
            }

            if (drawing) {
                return
            }
            canvas.restoreToCount(saveCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Discards the stroke in progress without storing it.
     */
    fun onTouchCancel(originalX: Float, originalY: Float) {
        drawing = false
        needsClear = true
        currentBean.reset()
        cursorPoint.set(hiddenPoint)
        operateCallback?.onTouchEventCancel(this)
        onPathChanged()
    }

    fun onTouchDown(originalX: Float, originalY: Float) {
        // Starts a fresh path at the touch point, and the erase flag is taken from eraseMode at
        // the start of each stroke.
        currentBean.isErase = eraseMode
        currentBean.reset()
        currentBean.moveTo(originalX, originalY)
        currentBean.lineTo(originalX, originalY)
        cursorPoint.set(originalX, originalY)
        drawing = true
        needsClear = false
        onPathChanged()
    }

    fun onTouchMove(originalX: Float, originalY: Float) {
        // Moves that come without a prior down, or after an up or cancel, are ignored.
        if (!drawing) return
        currentBean.lineTo(originalX, originalY)
        cursorPoint.set(originalX, originalY)
        moved = true
        needsClear = false
        onPathChanged()
    }

    fun onTouchUp(originalX: Float, originalY: Float) {
        if (drawing) {
            // A copy is stored because currentBean is reused and reset right below.
            val bean = GraffitiBean(currentBean)
            graffitiList.add(bean)
        }
        drawing = false
        currentBean.reset()
        cursorPoint.set(hiddenPoint)
        needsClear = false
        operateCallback?.onTouchEventUp(this)
        onPathChanged()
    }

    fun setPaintColor(p: Int) {
        this.paintColor = p
    }

    override fun handleTouch(event: MotionEvent, originalX: Float, originalY: Float): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent, originalX: Float, originalY: Float) {
        // Raw action values are 0 down, 1 up, 2 move and 3 cancel; any other value, including
        // multi-pointer actions, changes nothing.
        when (event.action) {
            0 -> onTouchDown(originalX, originalY)
            2 -> onTouchMove(originalX, originalY)
            1 -> onTouchUp(originalX, originalY)
            3 -> onTouchCancel(originalX, originalY)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // With nothing stored and no stroke in progress this returns early, so a pending
        // needsClear waits until a later draw that has content.
        if (graffitiList.size <= 0 && !drawing) {
            Log.e(logTag, "GraffitiLayer onDraw None")
            return
        }
        drawGraffiti(canvas, paintColor, eraseColor)
    }
}
