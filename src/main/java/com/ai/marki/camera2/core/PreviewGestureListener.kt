/*
 * Receives gestures on the preview: a scale factor, single and double taps, and flings with both
 * events and their velocities.
 */
package com.ai.marki.camera2.core

import android.view.MotionEvent

interface PreviewGestureListener {
    fun onScale(factor: Float)

    fun onClick(event: MotionEvent)

    fun onDoubleClick(event: MotionEvent)

    fun onFling(
        e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float
    )
}
