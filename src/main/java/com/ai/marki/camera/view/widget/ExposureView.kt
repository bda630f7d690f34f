/*
 * Draws a vertical exposure slider: a sun icon recorded once into a Picture, with a line above and
 * below it, which the user drags to pick one of the levels the height is split into. onSizeChanged
 * fixes the geometry and records the sun. draw replays the sun at mSunY, an offset from the
 * vertical centre, and onTouchEvent moves mSunY and reports the level to the listener. A FocusView
 * shares its main-thread Handler with this view, so a drag can cancel the pending hide and lifting
 * the finger reschedules it.
 */
package com.ai.marki.camera.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ExposureView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    companion object {
        const val SUN_CIRCLE_RADIUS = 6f
        const val SUN_LINE_LENGTH = 4f
        const val SUN_LINE_WIDTH = 2f
        const val SUN_MARGIN = 6f
        const val LEVEL = 25f
    }

    /**
     * 画笔
     */
    private val mPaint = Paint()

    /**
     * 太阳的图片
     */
    private var mSunPicture = Picture()

    /**
     * View的宽度
     */
    private var mWidth = 0f

    /**
     * View的高度
     */
    private var mHeight = 0f

    /**
     * 太阳的直径
     */
    private var mSunWidth = 0f

    /**
     * 太阳的y坐标
     */
    private var mSunY = 0f

    /**
     * 上一次点击的y坐标
     */
    private var mBeforeY = 0f

    /**
     * ViewGroup 的引用
     */
    private var mFocusView: FocusView? = null

    /**
     * 公用handler
     */
    private var mHandler: Handler? = null

    /**
     * 太阳和线的间距
     */
    private var mSunMargin = 0f

    /**
     * 最小等级的长度
     */
    private var mLevelLength = 0f

    init {
        init(context)
    }

    /**
     * 获取太阳移动后的等级
     */
    private val exposure: Int
        get() = ((mSunY + mHeight / 2) / mLevelLength).toInt()

    fun dpToPx(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 6 dp at
        // density 2.75 gives 16.5 + 0.5, which becomes 17.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun init(context: Context?) {
        // Before API 23, Picture drawing is not supported on hardware-accelerated canvases, so
        // older versions use a software layer.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        mPaint.isAntiAlias = true
    }

    /**
     * 是否点击到太阳
     */
    fun isTouchOnSun(y: Float): Boolean {
        // y and mSunY are both measured from the view's vertical centre, so the hit area spans one
        // sun diameter around the sun.
        return mSunY - mSunWidth / 2 < y && y < mSunY + mSunWidth / 2
    }

    /**
     * 利用Picture来记录绘制太阳的操作
     */
    fun buildSunPicture() {
        mPaint.strokeWidth = dpToPx(SUN_LINE_WIDTH).toFloat()
        mPaint.color = Color.parseColor("#ffffff")
        mPaint.style = Paint.Style.FILL
        // The recording origin is the sun's centre, and draw translates the canvas there before
        // replaying. The paint settings made here are also used for the slider lines in draw.
        var canvas = mSunPicture.beginRecording(mSunWidth.toInt(), mSunWidth.toInt())
        canvas.drawCircle(0f, 0f, dpToPx(SUN_CIRCLE_RADIUS).toFloat(), mPaint)
        for (i in 0..7) {
            // Rotations accumulate across iterations, so each ray is drawn in the frame left by
            // all the earlier rotations.
            canvas.rotate(i * 45f)
            canvas.drawLine(
                0f, dpToPx(SUN_CIRCLE_RADIUS + SUN_LINE_WIDTH).toFloat(), 0f,
                dpToPx(SUN_CIRCLE_RADIUS + SUN_LINE_WIDTH + SUN_LINE_LENGTH).toFloat(), mPaint
            )
        }
    }

    /**
     * 绘制
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.save()
        canvas.translate(mWidth / 2, mHeight / 2 + mSunY)
        mSunPicture.draw(canvas)
        canvas.restore()
        canvas.translate(mWidth / 2, mHeight / 2)
        // The upper line is drawn only when at least one sun diameter plus the margin separates
        // the top from the sun. The lower check mirrors this toward the bottom.
        if (-mHeight / 2 + mSunWidth + mSunMargin <= mSunY) {
            canvas.drawLine(
                0f, -mHeight / 2 + mSunWidth / 2, 0f,
                mSunY - mSunWidth / 2 - mSunMargin, mPaint
            )
        }
        if (mHeight / 2 - mSunWidth - mSunMargin >= mSunY) {
            canvas.drawLine(
                0f, mSunY + mSunWidth / 2 + mSunMargin, 0f,
                mHeight / 2 - mSunWidth / 2, mPaint
            )
        }
    }

    /**
     * view大小确定的时候
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        // The sun is as wide as the narrower side, and this width also sets the drag limits in
        // onTouchEvent.
        mSunWidth = Math.min(w, h).toFloat()
        mSunMargin = dpToPx(SUN_MARGIN).toFloat()
        mLevelLength = mHeight / LEVEL
        buildSunPicture()
    }

    /**
     * 通过触摸来改变太阳的位置
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null)
            return false
        var y = event.y - mHeight / 2
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false for a touch that misses the sun declines the whole gesture, so
                // no MOVE or UP events follow. A hit clears every pending callback on the shared
                // handler, including FocusView's delayed hide.
                if (isTouchOnSun(y)) {
                    mHandler?.removeCallbacksAndMessages(null)
                    mBeforeY = y
                } else {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                var changeY = y - mBeforeY
                // The sun moves half as far as the finger and is then clamped so its whole
                // diameter stays inside the view. With height 250 and sun width 20 the range is
                // -115 to 115, which gives levels 1 to 24.
                var sunY = mSunY + changeY / 2
                if (mHeight / 2 - mSunWidth / 2 <= sunY) {
                    mSunY = mHeight / 2 - mSunWidth / 2
                } else if (-mHeight / 2 + mSunWidth / 2 >= sunY) {
                    mSunY = -mHeight / 2 + mSunWidth / 2
                } else {
                    mSunY = sunY
                }
                invalidate()
                mBeforeY = y
                listener?.onExposure(exposure)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mFocusView?.delayHide()
                mBeforeY = 0f
            }
        }
        return true
    }

    fun release() {
        mFocusView = null
    }

    /**
     * 重置位置
     */
    fun reset() {
        mSunY = 0f
        invalidate()
    }

    fun setFocusView(focusView: FocusView) {
        this.mFocusView = focusView
    }

    fun setHandler(handler: Handler) {
        this.mHandler = handler
    }

    private var listener: ExposureListener? = null
    fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    interface ExposureListener {
        fun onExposure(level: Int)
    }
}
