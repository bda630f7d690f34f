/*
 * Feeds every touch to a ScaleGestureDetector and, while no pinch is in progress, to a
 * GestureDetector. Both detectors read gestureListener at the moment each gesture fires, so the
 * listener can be swapped or cleared at any time.
 */
package com.ai.marki.camera2.core.ymr

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceView
import com.ai.marki.camera2.core.PreviewGestureListener
import com.ai.marki.camera2.core.PreviewView

/**
 * The surface a [YmrCamera]'s recorder draws its preview into. Touches on it reach the
 * [PreviewGestureListener]: pinch as a scale factor, tap, double tap and fling; with no listener
 * the view takes no touches.
 */
class YmrPreviewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SurfaceView(context, attrs), PreviewView {

    private var gestureListener: PreviewGestureListener? = null

    private val scaleDetector = ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // scaleFactor is the ratio to the previous scale event, not to the start of
                    // the pinch, so the listener must accumulate it.
                    gestureListener?.onScale(detector.scaleFactor)
                    return true
                }
            })

    private val gestureDetector = GestureDetector(context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true from onDown is what lets GestureDetector go on to report taps,
                // double taps and flings for this touch sequence.
                override fun onDown(e: MotionEvent): Boolean = true

                // The confirmed single tap waits until a double tap is ruled out, so a double tap
                // never also produces a click.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    gestureListener?.onClick(e)
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    gestureListener?.onDoubleClick(e)
                    return true
                }

                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    // e1 can be null when the detector did not see the down event; such flings are
                    // ignored and not passed on.
                    e1 ?: return false
                    gestureListener?.onFling(e1, e2, velocityX, velocityY)
                    return true
                }
            })

    override fun setPreviewGestureListener(listener: PreviewGestureListener?) {
        gestureListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureListener ?: return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        // The tap and fling detector is not fed while a pinch runs, so the fingers of a pinch do
        // not turn into clicks or flings.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Claiming every event keeps the move and up events of the sequence coming to this view.
        return true
    }
}
