/*
 * Draws text in a StaticLayout over a filled rectangle centred on the layer position. The user can
 * drag it, resize it from the scale button, tap its buttons, or double-tap to ask the callback for
 * text editing. layoutText sizes bounds to the text plus padding, capped by a width from the
 * callback. updateLayout instead keeps the user's resized bounds and shrinks the font until the
 * text fits. bounds is the one rectangle shared by drawing, hit-testing and resizing, and
 * getFrameRect re-centres it on the position at each call. onTouchEvent looks up a pressed button
 * on ACTION_DOWN only while touchPending, which handleTouch sets, is true.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.MotionEvent
import kotlin.math.min

/**
 * Text in a StaticLayout inside padded bounds. All sizes and paddings are multiplied by
 * getRelativeScale().
 */
class TextLayer(context: Context) : OpBtnLayer(context) {
    private val paddingLeft = 10 * density
    private val paddingRight = 10 * density
    private val paddingTop = 10 * density
    private val paddingBottom = 10 * density

    private val minWidth = 40 * density
    private val minHeight = 40 * density

    private val maxTextSize = 80 * density

    /**
     * Declared after the padding and minimum-size fields because Kotlin initialises properties in
     * order, and the getters read those fields. Declared earlier, they would still be 0. With
     * density 2 and getRelativeScale() at 1, the starting box is 80 + 20 + 20 = 120 px square.
     */
    private val bounds = RectF(
        0f, 0f,
        getMinWidth() + getPaddingLeft() + getPaddingRight(), getMinHeight() + getPaddingTop() + getPaddingBottom()
    )
    /**
     * Fixed at construction and reported by getBitmapWidth/getBitmapHeight. Later resizing of
     * bounds doesn't change them.
     */
    private val width: Int = bounds.width().toInt()
    private val height = bounds.height().toInt()

    private var backgroundColor = 0
    private var text: String? = null
    private var layout: StaticLayout? = null
    private var textColor = Color.RED
    private var baseTextSize = 40 * density
    /**
     * The size tried last by updateLayout. It is null until then, and getTextSize falls back to
     * the base size.
     */
    private var textSizeCache: Float? = null

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = baseTextSize
    }

    private var startX = 0f
    private var startY = 0f

    private var downX = 0f
    private var downY = 0f

    private var startScale = 0f

    private var cornerX = 0f
    private var cornerY = 0f

    private var pressedOpBtn = 0

    private var touchPending = false

    private val rotateMatrix = Matrix()

    /**
     * Re-centres bounds on the position and returns that shared RectF. Its size is set only by
     * layoutText, the resize drag and copyLayer.
     */
    override fun getFrameRect(): RectF {
        bounds.offsetTo(
            positionX - bounds.width()/2,
            positionY - bounds.height()/2
        )
        return bounds
    }

    override fun setOpBtn(op: Int) {
        when (op) {
            // 删除
            1 -> {
                operateCallback?.onDeleteBtnClicked(this)
            }

            // 编辑文字
            32 -> {
                operateCallback?.onEditText(this)
            }
        }
    }

    override fun getOpBtnMask(): Int {
        return 53
    }

    /**
     * Keeps the current bounds and searches for a font size. Starting at maxTextSizePx() it drops
     * 1 px per pass (240, 239, …) until a layout wrapped to the inner width is shorter than the
     * inner height and passes the checks below. textSizeCache keeps the last size tried, so if
     * nothing fits it ends at 0.
     */
    fun updateLayout() {
        val text = this.text ?: return
        val newText = text.replace("\n", "")?: return
        val boundWidth = bounds.width() - getPaddingLeft() - getPaddingRight()
        val boundHeight = bounds.height() - getPaddingTop() - getPaddingBottom()

        var textSize = maxTextSizePx()
        while (textSize >= 0) {
            textSizeCache = textSize.toFloat()
            textPaint.textSize = textSize.toFloat()
            val layout = StaticLayout(
                this.text?: "", textPaint, boundWidth.toInt(), Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0.0f, false
            )

            if (layout.height < boundHeight) {
                // From the first fitting pass on, the stored text has its newlines removed, and
                // later passes lay out that version.
                this.text = newText
                this.layout = layout
                // Shrinking continues only while every character sits on its own line and the
                // unwrapped text is still wider than the box.
                if (layout.lineCount != newText.length) {
                    break
                }

                if (textPaint.measureText(newText) <= boundWidth) {
                    break
                }
            }
            textSize--
        }
    }

    override fun copyLayer(): TextLayer {
        val copy = TextLayer(context)
        copy.bitmap = bitmap
        copy.text = text
        // The setters are used so that the copy's paints pick up the colours, not only the fields.
        copy.setTextColor(textColor)
        copy.baseTextSize = baseTextSize
        copy.setBackgroundColor(backgroundColor)
        copy.positionX = positionX + 3 * density
        copy.positionY = positionY + 3 * density
        // Bounds are offset by the same 3 dp as the position, so the frame stays centred on the
        // copy. The layout is rebuilt with the copy's own paint.
        copy.bounds.set(bounds)
        copy.bounds.offset(3 * density, 3 * density)
        // Carrying the fitted size over keeps getTextSize, and so the size onDraw sets, equal to
        // the original's.
        copy.textSizeCache = textSizeCache
        copy.textPaint.textSize = textPaint.textSize
        // Rebuilt at the original layout's width, so the line breaks match.
        copy.layout = layout?.let {
            StaticLayout(
                copy.text ?: "", copy.textPaint, it.width, Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0.0f, false
            )
        }

        copy.operateCallback = operateCallback
        return copy
    }

    fun getText(): String? {
        return text
    }

    /**
     * 文本当前尺寸
     * @see getBaseTextSize
     * @see textPaint.textSize
     */
    fun getTextSize(): Float {
        return textSizeCache ?: getBaseTextSize()
    }

    /**
     * 文本尺寸
     * @see getTextSize
     * @see textPaint.textSize
     */
    fun getBaseTextSize(): Float {
        return baseTextSize * getRelativeScale()
    }

    fun maxTextSizePx(): Int {
        // Example: density 2 and getRelativeScale() 1.5 give 80 * 2 * 1.5 = 240 px.
        return (getRelativeScale() * maxTextSize).toInt()
    }

    fun getMinHeight(): Float {
        return minHeight * getRelativeScale()
    }

    fun getMinWidth(): Float {
        return minWidth * getRelativeScale()
    }

    fun getPaddingBottom(): Float {
        return paddingBottom * getRelativeScale()
    }

    fun getPaddingLeft(): Float {
        return paddingLeft * getRelativeScale()
    }

    fun getPaddingRight(): Float {
        return paddingRight * getRelativeScale()
    }

    fun getPaddingTop(): Float {
        return paddingTop * getRelativeScale()
    }

    //------------------- 连续点击事件------------------------

    private var rawDownX = 0f // 按下时点击点击坐标
    private var rawDownY = 0f

    private var clickCount = 0 // 按下次数
    private var firstClickTime: Long = 0 // 第一次点击时间
    private var secondClickTime: Long = 0 // 第二次点击时间
    private var doubleClicked = false

    /**
     * Bound to the Looper of the thread that builds the layer. clickRunnable resets the tap count
     * 350 ms after a DOWN posts it.
     */
    private val handler: Handler = Handler()
    private val clickRunnable = Runnable { clickCount = 0 }

    /**
     *连续点击事件处理
     */
    fun handleDoubleClick(event: MotionEvent, x: Float, y: Float) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                clickCount++
                Log.e("mouse", "DOWN-->mClickCount=" + clickCount + "; isDoubleClick=" + doubleClicked)
                // While doubleClicked is set, no new reset is posted until UP or CANCEL clears it.
                if (!doubleClicked) {
                    handler.postDelayed(clickRunnable, 350)
                }
                when (clickCount) {
                    1 -> {
                        firstClickTime = System.currentTimeMillis()
                    }
                    2 -> {
                        secondClickTime = System.currentTimeMillis()
                        if (secondClickTime - firstClickTime <= 350) {
                            doubleClicked = true
                            clickCount = 0
                            firstClickTime = 0
                            secondClickTime = 0
                            handler.removeCallbacks(clickRunnable)
                            Log.e("mouse", "double double double....")
                            operateCallback?.onEditText(this)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (doubleClicked) {
                doubleClicked = false
            }
        }
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        fillPaint.color = color
    }

    /**
     * Rebuilds the layout and resizes bounds to the text. setTextRaw only stores the text and
     * leaves layout and bounds as they were.
     */
    fun setText(text: String) {
        this.text = text
        layoutText()
    }

    fun setTextRaw(text: String?) {
        this.text = text
    }

    fun setTextColor(color: Int) {
        textColor = color
        textPaint.color = color
    }

    override fun getBitmapWidth(): Int {
        return width
    }

    override fun getBitmapHeight(): Int {
        return height
    }

    /**
     * The raw point is tested without any rotation. A frame hit returns true and leaves
     * touchPending as it was. Otherwise touchPending records whether a button was hit.
     */
    override fun handleTouch(
        event: MotionEvent,
        x: Float, y: Float
    ): Boolean {
        val point = floatArrayOf(x, y)
        Log.e("TextLayer", "touchPoint[0] = " + point[0] + ",touchPoint[1] = " + point[1])
        if (getFrameRect().contains(point[0], point[1])) {
            Log.e("TextLayer", "TRUE")
            return true
        }
        touchPending = hitTestOpBtn(point[0], point[1]) != 0
        Log.e("TextLayer", touchPending.toString())
        return touchPending
    }

    override fun onTouchEvent(event: MotionEvent, x: Float, y: Float) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = positionX
                startY = positionY
                downX = x
                downY = y
                rawDownX = x
                rawDownY = y
                // 单指控制文字缩放比例 为 1
                startScale = 1f
                // 0 means no button. Double-tap tracking then runs only while the layer is
                // selected.
                pressedOpBtn = if (touchPending) hitTestOpBtn(x, y) else 0
                touchPending = true
                if (pressedOpBtn == 0 && selected) {
                    handleDoubleClick(event, x, y)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // 缩放按钮：拖动右下角改变文字框大小
                if (pressedOpBtn == 16) {
                    // The corner can't move inside left/top plus both paddings plus the minimum
                    // size. With left 100, scale 1 and density 2, cornerX is 100 + 20 + 20 + 80 =
                    // 220, so a finger at x 200 leaves right unchanged.
                    cornerX = bounds.left + getPaddingLeft() + getPaddingRight() + getMinWidth()
                    cornerY = bounds.top + getPaddingTop() + getPaddingBottom() + getMinHeight()
                    if (x > cornerX) {
                        bounds.right = x
                        // Re-centring the position on the new bounds stops getFrameRect from
                        // shifting them back, so the top-left corner stays fixed.
                        positionX = bounds.centerX()
                    }
                    if (y > cornerY) {
                        bounds.bottom = y
                        positionY = bounds.centerY()
                    }

                    updateLayout()
                } else if (event.pointerCount <= 1) {
                    positionX = startX + (x - downX)
                    positionY = startY + (y - downY)
                }
                if (pressedOpBtn == 0 && selected) {
                    handleDoubleClick(event, x, y)
                }

            }
            MotionEvent.ACTION_UP -> {
                if (pressedOpBtn != 0 && pressedOpBtn == hitTestOpBtn(x, y)) {
                    applyOpBtn(pressedOpBtn)
                }
                if (pressedOpBtn == 0 && selected) {
                    handleDoubleClick(event, x, y)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture deselects the layer and notifies the callback.
                this.selected = false
                operateCallback?.onTouchEventCancel(this)
            }
        }
    }

    fun layoutText() {
        val text = text ?: ""
        textPaint.textSize = getTextSize()
        // The width cap is the callback's originalWidth, or 200 * density without a callback,
        // minus the scaled button size and both paddings.
        val maxWidth = (operateCallback?.originalWidth?.toFloat() ?: (200 * density)) -
                getScaledBtnSize() -
                getPaddingLeft() - getPaddingRight()
        val boundWidth = min(
            textPaint.measureText(text),
            maxWidth
        )
        val layout = StaticLayout(
            this.text?: "", textPaint, boundWidth.toInt(), Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0.0f, false
        )
        // bounds becomes the layout plus padding, re-centred on the position.
        bounds.set(
            0f, 0f,
            getPaddingLeft() + layout.width + getPaddingRight(), getPaddingTop() + layout.height + getPaddingBottom()
        )
        bounds.offsetTo(
            positionX - bounds.width() / 2,
            positionY - bounds.height() / 2
        )
        this.layout = layout
    }

    override fun onDraw(canvas: Canvas) {
        if (layout == null) {
            layoutText()
        }

        canvas.drawRect(bounds, fillPaint)

        if (text != null) {
            canvas.save()

            // Centres the layout inside bounds, so it stays centred even when a resize leaves
            // extra space.
            canvas.translate(
                (bounds.centerX() - (layout?.width?: 0) / 2).toFloat(),
                (bounds.centerY() - (layout?.height?: 0) / 2).toFloat()
            )
            // The layout draws with textPaint, so its size is set to getTextSize() right before
            // drawing.
            textPaint.textSize = getTextSize()
            layout?.draw(canvas)
            canvas.restore()
        }

        if (selected) {
            super.drawSelectionFrame(canvas, getFrameRect())
        }
    }
}
