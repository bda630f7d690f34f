/*
 * Shows a draggable sun on a vertical track for exposure compensation. mSunY is the sun's offset
 * from the vertical centre: onTouchEvent changes it, draw places the sun and its guide lines by
 * it, and getExposure turns it into a level sent to the listener on every move. The sun Picture is
 * re-recorded on each size change, and the level scale is 25 fixed steps unless
 * setExposureCompensationRange supplies a range.
 */
package com.zalsaza.api.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * 曝光补偿视图
 */
class ExposureView : View {

    private var mBeforeY = 0f
    private var mWidth = 0f
    private var mHeight = 0f
    private var mSunY = 0f
    private var mSunWidth = 0f
    private var mSunMargin = 0f
    private var mLevelLength = 0f
    private val mPaint = Paint()
    private var mHandler: Handler? = null
    private var mFocusView: FocusView? = null
    private var mSunPicture: Picture = Picture()

    private var listener: ExposureListener? = null

    private var mRange: Range<Int>? = null

    interface ExposureListener {
        fun onExposure(level: Int)
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Before API 23 a hardware-accelerated canvas cannot replay a Picture, so the view uses a
     * software layer there.
     */
    private fun init(context: Context?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        mPaint.isAntiAlias = true
    }

    /**
     * Records the sun around the origin so draw only translates to its centre; it also leaves
     * mPaint white with a 1dp stroke, which draw reuses for the guide lines.
     */
    private fun recordingSunPath() {
        mPaint.strokeWidth = dp2px(SUN_LINE_WIDTH).toFloat()
        mPaint.color = Color.parseColor("#ffffff")
        mPaint.style = Paint.Style.FILL
        val canvas: Canvas = mSunPicture.beginRecording(mSunWidth.toInt(), mSunWidth.toInt())
        canvas.drawCircle(0f, 0f, dp2px(SUN_CIRCLE_RADIUS).toFloat(), mPaint)
        val layers = 8
        for (i in 0 until layers) {
            // Rotations accumulate, giving totals of 0, 45, 135, 270, 450, 675, 945 and 1260
            // degrees, which still hit each multiple of 45 exactly once.
            canvas.rotate(360f / layers * i)
            canvas.drawLine(
                0f,
                dp2px(8f).toFloat(),
                0f,
                dp2px(12f).toFloat(),
                mPaint
            )
        }
        mSunPicture.endRecording()
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.save()
        canvas.translate(mWidth / 2, mHeight / 2 + mSunY)
        mSunPicture.draw(canvas)
        canvas.restore()
        canvas.translate(mWidth / 2, mHeight / 2)
        // The upper line runs from half a sun width below the top edge to the margin above the
        // sun, and is skipped when the sun centre is closer than a sun width plus margin to the
        // top.
        if (-mHeight / 2 + mSunWidth + mSunMargin <= mSunY) {
            val baseline = -mHeight / 2 + mSunWidth / 2
            val endline = -mSunWidth / 2 - mSunMargin + mSunY

            canvas.drawLine(0f, baseline, 0f, endline, mPaint)
        }
        if (mHeight / 2 - mSunWidth - mSunMargin >= mSunY) {
            val baseline = mHeight / 2 - mSunWidth / 2
            val startline = mSunWidth / 2 + mSunMargin + mSunY
            canvas.drawLine(0f, startline, 0f, baseline, mPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        mSunWidth = Math.min(w, h).toFloat()
        mSunMargin = dp2px(SUN_MARGIN).toFloat()
        mLevelLength = mHeight / LEVEL
        recordingSunPath()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        val currentY = event.y - mHeight / 2
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false when the press misses the sun lets the gesture reach views
                // underneath; otherwise every pending callback on the supplied handler is cleared
                // and the drag begins.
                if (!isTouchSun(currentY)) return false
                mHandler?.removeCallbacksAndMessages(null)
                mBeforeY = event.y - mHeight / 2
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = currentY - mBeforeY
                // The sun moves half as far as the finger and its centre is clamped to half a sun
                // width inside the view, e.g. height 200 and sun 40 give limits of -80 and 80.
                val dyHalf = dy / 2
                val sunY = mSunY + dyHalf
                when {
                    mHeight / 2 - mSunWidth / 2 <= sunY -> {
                        mSunY = mHeight / 2 - mSunWidth / 2
                        invalidate()
                    }
                    -mHeight / 2 + mSunWidth / 2 >= sunY -> {
                        mSunY = -mHeight / 2 + mSunWidth / 2
                        invalidate()
                    }
                    else -> {
                        mSunY = sunY
                        invalidate()
                    }
                }
                mBeforeY = event.y - mHeight / 2
                mFocusView?.activate()
                listener?.onExposure(getExposure())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mFocusView?.delayInactive()
                mBeforeY = 0f
            }
        }
        return true
    }

    /**
     * Without a range the level is 12 minus the number of 25th-height steps from the top edge to
     * the sun centre; with height 250 and sun 40 the top limit -105 gives 12 - 2 = 10.
     */
    private fun getExposure(): Int {
        val value = mRange
        return if (value != null) {
            // The top limit maps to the range's upper value and the bottom limit to its lower
            // value; with height 200, sun 40 and range -12..12, mSunY -80 gives 12 and mSunY 0
            // gives 0.
            val levelLength = 1 - (mSunY + (mHeight - mSunWidth) / 2) / (mHeight - mSunWidth)
            (value.lower + levelLength * (value.upper - value.lower)).roundToInt()
        } else {
            (LEVEL / 2).toInt() - ((mSunY + mHeight / 2) / mLevelLength).roundToInt()
        }
    }

    private fun isTouchSun(y: Float): Boolean {
        return mSunY - mSunWidth / 2 < y && y < mSunY + mSunWidth / 2
    }

    fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    fun setExposureCompensationRange(range: Range<Int>?) {
        this.mRange = range
    }

    fun setHandler(handler: Handler) {
        mHandler = handler
    }

    fun reset() {
        mSunY = 0f
        invalidate()
    }

    fun setFocusView(focusView: FocusView) {
        this.mFocusView = focusView
    }

    fun release() {
        mFocusView = null
    }

    private fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


    companion object {
        const val LEVEL = 25f
        const val SUN_MARGIN = 6f
        const val SUN_LINE_LENGTH = 4f
        const val SUN_CIRCLE_RADIUS = 6f
        const val SUN_LINE_WIDTH = 1f
    }
}
