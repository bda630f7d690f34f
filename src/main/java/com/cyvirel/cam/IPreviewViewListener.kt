package com.cyvirel.cam

/** Gestures on PreviewView: tap to focus, double tap, pinch zoom, exposure drag, focus back to auto. */
interface IPreviewViewListener {
    fun onSurfaceViewSingleTapConfirmed(x: Float, y: Float): Boolean

    fun onSurfaceViewDoubleTap(x: Float, y: Float): Boolean

    fun onZoomRatioChange(zoomRatio: Float)

    fun onExposureChange(value: Int)

    fun onFocusAutoChange()
}
