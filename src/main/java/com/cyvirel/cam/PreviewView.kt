/*
 * Stacks a full-size ExoPreviewView, a focus indicator and a centred zoom label in one
 * FrameLayout, and turns touches into focus, exposure and zoom callbacks on the registered
 * IPreviewViewListener. onTouchEvent feeds every event to the pinch detector, and feeds
 * single-pointer events to the tap and scroll detector only while no pinch is running. A single
 * tap locks focus, notifies the listener and schedules an unlock after 5 seconds, which redraws
 * the indicator at the centre. A pinch reports mZoom times the scale factor on each step, then
 * commits a clamped mZoom when it ends. Vertical scrolls are handed to the focus view.
 */
package com.cyvirel.cam

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.math.MathUtils
import androidx.core.view.GestureDetectorCompat
import com.ai.marki.camera2.kit.view.ExoExposureView
import com.galvolia.camera.SurfaceProvider
import com.galvolia.camera.view.ExoPreviewView
import com.cyvirel.sdk.MarkLogger

class PreviewView : FrameLayout {

    companion object {
        /**
         * Bounds applied to mZoom only when a pinch ends in onScaleEnd.
         */
        private var MIN_ZOOM = 1.0f
        private var MAX_ZOOM = 3.0f
        private const val TAG = "PreviewView"
    }

    private val exoPreviewView: ExoPreviewView by lazy { ExoPreviewView(context) }

    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // 对焦区域的绘制
    private val focusView: ExoFocusView by lazy {
        ExoFocusView(context).apply {
            visibility = View.INVISIBLE
            setExposureListener(object : ExoExposureView.ExposureListener {
                override fun onExposure(level: Int) {
                    previewViewListener?.onExposureChange(level)
                }
            })
        }
    }

    // 放大比例的绘制
    private val zoomTextView: TextView by lazy {
        TextView(context).apply {
            val fontSizeDp = 54 * resources.displayMetrics.scaledDensity
            textSize = fontSizeDp
            setTextColor(Color.WHITE)
            setShadowLayer(2f, 0f, 0f, 0x40000000)
            visibility = View.INVISIBLE
        }
    }

    // 触摸事件处理, 包括双击，单击，缩放
    private var gestureDetectorCompat: GestureDetectorCompat? = null
    private var pinchDetector: ScaleGestureDetector? = null
    /**
     * True from onScaleBegin until onScaleEnd; while set, onTouchEvent keeps events away from the
     * tap and scroll detector.
     */
    private var pinchScaling = false

    /**
     * Set by a single tap and cleared by unlockFocusIfNeeded, so the delayed unlock does nothing
     * if focus was already released.
     */
    private var isFocusLocked = false
    /**
     * Committed zoom used as the base for each pinch step; it changes only in onScaleEnd.
     */
    private var mZoom = 1.0f
    private var previewViewListener: IPreviewViewListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mZoom = 1.0f
        initViews(context)
    }

    /**
     * The same Runnable instance is posted and removed, so removeCallbacks can find a pending
     * unlock.
     */
    private var mUnlockFocusTask: Runnable = Runnable {
        runUnlockFocusTask()
    }

    private fun runUnlockFocusTask() {
        MarkLogger.i(TAG, "执行UnlockFocusTask")
        unlockFocusIfNeeded()
    }

    private val mZoomRunnable: Runnable = Runnable {
        hideZoomText()
    }

    private fun hideZoomText() {
        zoomTextView.visibility = View.INVISIBLE
    }


    /**
     * Passing true shows the indicator with its exposure control; passing false uses the variant
     * without exposure, which unlockFocusIfNeeded calls when it re-centres.
     */
    fun showFocusIndicator(x: Float, y: Float, showExposureView: Boolean) {
        if (showExposureView) {
            focusView.showAnimated(x, y, this)
        } else {
            focusView.showAnimatedWithoutExposureAndAutoHide(x, y, this)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(context: Context) {
        // 初始化View的setting
        isClickable = true
        isFocusable = true

        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; later children draw on top, so the label sits
        // over the focus view, which sits over the preview.
        addView(exoPreviewView, -1, -1)
        addView(focusView, -2, -2)
        val layoutParams = LayoutParams(-2, -2)
        layoutParams.gravity = Gravity.CENTER
        addView(zoomTextView, layoutParams)
        setupGestureDetectors();
    }

    private fun setupGestureDetectors() {
        gestureDetectorCompat = context?.let { it ->
            GestureDetectorCompat(it, object : GestureDetector.SimpleOnGestureListener() {
                // Returning true on down lets onTouchEvent return true, so this view keeps
                // receiving the rest of the gesture and taps can be confirmed.
                override fun onDown(e: MotionEvent): Boolean = true
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    MarkLogger.d(TAG, "onSingleTapConfirmed")
                    //先关闭再延迟5s执行
                    removeCallbacks(mUnlockFocusTask)
                    isFocusLocked = true
                    previewViewListener?.onSurfaceViewSingleTapConfirmed(e.x, e.y)
                    showFocusIndicator(e.x, e.y, true)
                    postDelayed(mUnlockFocusTask, 5000)
                    return true
                }

                // Returns the listener's answer, or true when no listener is set.
                override fun onDoubleTap(e: MotionEvent): Boolean =
                    previewViewListener?.onSurfaceViewDoubleTap(e.x, e.y) ?: true

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    MarkLogger.d(TAG, "onScroll: distanceY=$distanceY")
                    // distanceY is the previous Y minus the current Y, so the sign is flipped;
                    // dragging down gives a positive value.
                    focusView.handleScrollEvent(-1 * distanceY)
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }
            })
        }


        pinchDetector = context?.let { it ->
            ScaleGestureDetector(it, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // A factor of exactly 1.0 means no change, so the listener and label are
                    // skipped.
                    if (detector.scaleFactor == 1.0f) {
                        MarkLogger.i(
                            TAG,
                            "onScale: pinchDetector, scaleFactor equals default value 1.0f."
                        )
                        return super.onScale(detector)
                    }
                    // This value is neither clamped nor stored; with mZoom 1.5 and a factor of
                    // 1.2, the listener receives 1.8 while mZoom stays 1.5.
                    var targetZoom = mZoom * detector.scaleFactor

                    previewViewListener?.onZoomRatioChange(targetZoom)

                    mHandler.post { updateZoomView(targetZoom, false) }
                    MarkLogger.i(
                        TAG,
                        "pinchDetector onScale, factor=${detector.scaleFactor}, targetZoom=${targetZoom}"
                    )
                    return super.onScale(detector)
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    pinchScaling = true
                    MarkLogger.d(TAG, "Zoom onScaleBegin")
                    // Clears every pending post on mHandler, including a delayed hideZoomLabel
                    // from an earlier pinch, so the label is not hidden mid-pinch;
                    // mUnlockFocusTask is posted through the View, so it is not affected.
                    mHandler.removeCallbacksAndMessages(null)
                    return super.onScaleBegin(detector)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    // With mZoom 2.5 and a final factor of 1.4, the product 3.5 is clamped to
                    // MAX_ZOOM 3.0.
                    mZoom = mZoom * detector.scaleFactor
                    mZoom = MathUtils.clamp(mZoom, MIN_ZOOM, MAX_ZOOM)
                    MarkLogger.d(TAG, "onScaleEnd: $mZoom")
                    super.onScaleEnd(detector)
                    pinchScaling = false
                    // Keeps the label on screen for 300 ms after the pinch ends.
                    mHandler.postDelayed({ hideZoomLabel() }, 300)
                }
            })
        }
    }

    internal fun getSurfaceProvider(): SurfaceProvider = exoPreviewView.surfaceProvider

    fun updateZoomView(zoomRatio: Float, supportWideAngleLens: Boolean) {
        MarkLogger.d(TAG, "updateZoomView, ratio=$zoomRatio")

        // 1.23 gives "1.2x" and 0.5 gives "0.5x"; values from 0.95 up to just under 1 show "0.9"
        // with a wide-angle lens and "1.0" without. The default locale decides the decimal
        // separator.
        val text =
            if (zoomRatio >= 1 || zoomRatio < 0.95f) String.format("%.1fx", zoomRatio) else (if (supportWideAngleLens) "0.9" else "1.0")

        // Above 0.95 the numeric text is drawn large and plain; at or below 0.95 with a wide-angle
        // lens, a fixed bold label replaces it. Otherwise the earlier text is left in place.
        if (zoomRatio > 0.95f) {
            zoomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54.0f)
            zoomTextView.text = text
            zoomTextView.setTypeface(null, Typeface.NORMAL)
        } else if (supportWideAngleLens) {
            zoomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0f)
            zoomTextView.text = "广角"
            zoomTextView.setTypeface(null, Typeface.BOLD)
        }
        // The label is made visible in every case; hiding is left to hideZoomLabel.
        zoomTextView.visibility = View.VISIBLE
    }


    private fun hideZoomLabel() {
        zoomTextView?.visibility = View.INVISIBLE
    }

    //同时处理普通触摸和双指缩放手势
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        // The pinch detector sees every event, so it can track the second pointer from the first
        // touch.
        val pinchResult = pinchDetector?.onTouchEvent(event) ?: false

        // Single-pointer events outside a pinch count as handled if either detector or the
        // superclass consumes them.
        if (event.pointerCount <= 1 && !pinchScaling) {
            val gestureResult = gestureDetectorCompat?.onTouchEvent(event) ?: false
            return pinchResult || gestureResult || super.onTouchEvent(event)
        }

        // 当进入双指缩放时，给GestureDetector发取消事件
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // When a second finger lands, a cancel copy makes the gesture detector drop pending
            // tap or scroll state. The copy came from obtain, so it is recycled.
            val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
            gestureDetectorCompat?.onTouchEvent(cancel)
            cancel.recycle()
        }
        // Multi-touch events are always claimed, so the pinch keeps receiving the stream.
        return true
    }

    fun setPreviewViewListener(listener: IPreviewViewListener) {
        // Only one listener is held; a new one replaces the previous.
        this.previewViewListener = listener
    }

    fun unlockFocusIfNeeded() {
        if (isFocusLocked) {
            // The indicator is re-centred from the view's size; a 1080x1920 view shows it at (540,
            // 960).
            showFocusIndicator(width / 2f, height / 2f, false)
            isFocusLocked = false
        }
    }
}
