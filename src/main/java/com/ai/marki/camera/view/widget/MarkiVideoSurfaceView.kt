package com.ai.marki.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.zalsaza.api.videorecord.VideoSurfaceView

/**
 * The older camera screen's preview surface (the recorder draws the camera into it) that also
 * reads the user's gestures on the preview: a tap, a double tap, a fling and a pinch, whose
 * factor is the change of the fingers' span since the last step (above 1 spreads, below pinches).
 */
class MarkiVideoSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoSurfaceView(context, attrs) {

    interface IVideoViewGestureListener {
        fun onClick(e: MotionEvent?)

        fun onDoubleClick(e: MotionEvent?)

        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)

        fun onScale(factor: Float?)
    }

    private var listener: IVideoViewGestureListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onClick(e)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleClick(e)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            listener?.onFling(e1, e2, velocityX, velocityY)
            return true
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener?.onScale(detector.scaleFactor)
            return true
        }
    })

    fun setVideoViewListener(listener: IVideoViewGestureListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        // A pinch is no tap or fling.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }
}
