/*
 * Adds touch handling on the video surface to the camera activity chain. A tap moves the focus
 * view to the touch point and resets exposure compensation, a horizontal fling switches filters, a
 * pinch changes zoom, and a double tap calls onDoubleClickAction for subclasses. Every one of
 * these gestures is ignored while recording. The focus view's exposure slider is wired in
 * onToolbarReady and drives videoRecord's exposure compensation.
 */
package com.ai.marki.camera.view.camera

import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import com.ai.marki.camera.view.widget.ExposureView
import com.ai.marki.camera.view.widget.MarkiVideoSurfaceView
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.Toolbar
import com.dralavo.commonutil.thread.TaskExecutor

abstract class CameraGestureActivity : CameraFilterActivity() {

    private fun onTouchPoint(x: Float, y: Float) {

    }

    open fun onDoubleClickAction() {
    }

    /**
     * Moves focusView around the touch point and clamps it to the video area. It does nothing
     * until the view has been measured with non-zero width and height and has margin layout
     * params.
     */
    private fun focusAt(x: Int, y: Int) {
        focusView?.let {
            val layoutParams: ViewGroup.MarginLayoutParams? = it.layoutParams as ViewGroup.MarginLayoutParams?
            if (layoutParams != null && it.width != 0 && it.height != 0) {
                val height: Int = it.height / 2

                Log.i("Ges", "[${x}, $y],[${viewLocation[0]}, ${viewLocation[1]}]")
                // The horizontal offset is 0 left of the view's leftMargin and x - leftMargin in
                // the middle. At or beyond videoWidth - leftMargin it is videoWidth - width;
                // otherwise it is x - rightMargin.
                val left = if (x < it.leftMargin) {
                    0
                } else {
                    if (x < videoWidth - it.rightMargin) {
                        x - it.leftMargin
                    } else {
                        if (x >= videoWidth - it.leftMargin) {
                            videoWidth - it.width
                        } else {
                            x - it.rightMargin
                        }
                    }
                }
                // The vertical offset centres the view on y, clamped to the video area. With a
                // view height of 100 and videoHeight 1000, y 30 gives 0, y 500 gives 450 and y 980
                // gives 900.
                val top = when {
                    y < height -> {
                        0
                    }
                    y > videoHeight - height -> {
                        videoHeight - it.height
                    }
                    else -> {
                        y - height
                    }
                }
                Log.i("Ges", "left: $left top: $top")
                layoutParams.marginStart = left
                layoutParams.setMargins(0, top, 0, 0)
                it.layoutParams = layoutParams
                // startAnim is told whether the tap lies left of videoWidth - rightMargin.
                focusView?.startAnim(x < videoWidth - it.rightMargin)
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        videoSurfaceView?.setVideoViewListener(object : MarkiVideoSurfaceView.IVideoViewGestureListener {
            override fun onClick(e: MotionEvent?) {
                if (recording) return
                // The navigation bar is hidden again 200 ms later on the UI thread.
                TaskExecutor.runOnUiThreadDelayed({ this@CameraGestureActivity.setNavigationBarVisible(false) }, 200)
                e?.let {
                    onTouchPoint(it.x, it.y)
                    Log.i("Ges", "[${it.x}, ${it.y}]")
                    // Exposure is reset to 0 before refocusing.
                    videoRecord?.setExposureCompensation(0)
                    focusAt(it.x.toInt(), it.y.toInt())
                }

            }

            override fun onDoubleClick(e: MotionEvent?) {
                if (recording) return

                onDoubleClickAction()
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
                if (recording) return

                // A fling with velocityX above 80 selects the previous filter, and one below -80
                // selects the next. Flings between -80 and 80 are ignored.
                if (velocityX > 80) {
                    switchFilter(false)
                } else if (velocityX < -80) {
                    switchFilter(true)
                }
            }

            override fun onScale(factor: Float?) {
                if (factor == null || recording) return
                onZoomFactorChanged(factor)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        focusView?.release()
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        super.onToolbarReady(actionBar)
        focusView?.setExposureListener(object : ExposureView.ExposureListener {
            override fun onExposure(progress: Int) {
                // The slider progress is offset by 12 and negated. Progress 20 gives exposure 8
                // and compensation -8, and progress 0 gives compensation 12.
                val exposure: Int = progress - 12
                videoRecord?.setExposureCompensation(-exposure)
            }
        })
    }

    companion object
}
