package com.ai.marki.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.camera.config.Ratio
import com.dralavo.commonutil.util.DensityUtil
import tv.athena.util.common.ScreenUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The older camera screen's holder of the watermark view, one for each device angle (the screen
 * turns each by its angle). It stands in the corner of the preview that its angle calls for, 12dp
 * in (0: bottom left, 90: top left, 180: top right, 270: bottom right, as the user holds the
 * phone), and the user can drag it anywhere within the preview. correctionX/Y are where it
 * stands, which the screen hands to the photo and video renderers. The preview spans the screen's
 * width and the ratio's height.
 */
class MarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var previewWidth = ScreenUtils.getScreenWidth().toFloat()
    private var previewHeight = previewWidth * 4 / 3
    private var rotate = 0f

    /** Set until the view is placed in its corner, and again by resetMarkView. */
    private var needReset = true

    private var downX = 0f
    private var downY = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    var correctionX = 0f
        private set
    var correctionY = 0f
        private set

    /** The watermark view, held at the bottom centre; it leaves the holder it was in. */
    override fun addView(child: View?) {
        (child?.parent as? ViewGroup)?.removeView(child)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        super.addView(child, params)
    }

    /** The preview's height follows the ratio; the view is kept inside it. */
    fun setRatio(ratio: Ratio) {
        previewHeight = when (ratio) {
            Ratio.RATIO_4_3 -> previewWidth * 4 / 3
            Ratio.RATIO_16_9 -> previewWidth * 16 / 9
        }
        if (!needReset) {
            adjustPosition(x, y)
        }
        requestLayout()
    }

    /** Measured within the preview: a watermark view that takes the room it is given spans the preview. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(previewWidth.toInt(), MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(previewHeight.toInt(), MeasureSpec.AT_MOST)
        )
    }

    /** The next changeOrientation puts the view back in its corner (a new watermark). */
    fun resetMarkView() {
        needReset = true
    }

    /**
     * Turns the view by the angle about its centre (width and height are its size); the first
     * time, and after resetMarkView, it goes to the angle's corner.
     */
    fun changeOrientation(rotate: Float, width: Int, height: Int) {
        if (rotate < 0) {
            return
        }
        this.rotate = rotate
        pivotX = width / 2f
        pivotY = height / 2f
        if (needReset) {
            needReset = false
            rotation = rotate
            val centerX = width / 2f
            val centerY = height / 2f
            val padding = DensityUtil.dp2px(12f).toFloat()
            // Turned about its centre, the visible box is offset from x and y by centerX - centerY.
            when (rotate) {
                90f -> adjustPosition(padding - centerX + centerY, padding + centerX - centerY)
                180f -> adjustPosition(previewWidth - width - padding, padding)
                270f -> adjustPosition(
                    previewWidth - padding - centerX - centerY,
                    previewHeight - padding - centerX - centerY
                )
                else -> adjustPosition(padding, previewHeight - height - padding)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var movedX = 0f
        var movedY = 0f
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                offsetX = ev.rawX - x
                offsetY = ev.rawY - y
            }
            MotionEvent.ACTION_MOVE -> adjustPosition(ev.rawX - offsetX, ev.rawY - offsetY)
            MotionEvent.ACTION_UP -> {
                movedX = abs(ev.rawX - downX)
                movedY = abs(ev.rawY - downY)
            }
        }
        // A drag is taken from the watermark, so it is no tap on it.
        return movedX > 3 || movedY > 3
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed && childCount > 0 && !needReset) {
            adjustPosition(x, y)
        }
    }

    /** Moves the view to (desX, desY), kept so that its visible box stays within the preview. */
    private fun adjustPosition(desX: Float, desY: Float) {
        val halfWidth = width / 2f
        val halfHeight = height / 2f
        if (rotate == 90f || rotate == 270f) {
            x = max(min(desX, previewWidth - height - halfWidth + halfHeight), halfHeight - halfWidth)
            y = max(min(desY, previewHeight - width - halfHeight + halfWidth), halfWidth - halfHeight)
        } else {
            x = max(min(desX, previewWidth - width), 0f)
            y = max(min(desY, previewHeight - height), 0f)
        }
        correctionX = x
        correctionY = y
    }
}
