package com.cyvirel.cam

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ai.marki.camera2.kit.view.ExoExposureView
import com.cyvirel.cam.databinding.CamWidgetFocusBinding

/**
 * The focus indicator PreviewView shows where the user tapped: a ring with the exposure slider
 * (ExoExposureView) beside it. It stays bright while active and dims a while after the last touch.
 */
class ExoFocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val ringSize = (72 * density).toInt()
    private val exposureWidth = (24 * density).toInt()

    val binding = CamWidgetFocusBinding().also { it.rootView = this }

    private val ring = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke((2 * density).toInt(), Color.YELLOW)
        }
    }

    private val exposureView = ExoExposureView(context).also { it.setFocusView(this) }

    private val inactiveTask = Runnable { alpha = INACTIVE_ALPHA }
    private val hideTask = Runnable { visibility = View.INVISIBLE }

    init {
        addView(ring, LayoutParams(ringSize, ringSize))
        addView(exposureView, LayoutParams(exposureWidth, ringSize).also { it.leftMargin = ringSize })
    }

    fun setExposureListener(listener: ExoExposureView.ExposureListener) {
        exposureView.setListener(listener)
    }

    /** Centres the ring on (x, y) of [parent] and keeps it there with the exposure slider. */
    fun showAnimated(x: Float, y: Float, parent: View) {
        show(x, y, parent, true)
        delayInactive()
    }

    /** Centres the ring on (x, y) without the exposure slider and hides it after a moment. */
    fun showAnimatedWithoutExposureAndAutoHide(x: Float, y: Float, parent: View) {
        show(x, y, parent, false)
        postDelayed(hideTask, HIDE_DELAY)
    }

    /** A vertical drag on the preview moves the exposure slider. */
    fun handleScrollEvent(dy: Float) {
        if (visibility == View.VISIBLE && exposureView.visibility == View.VISIBLE) {
            exposureView.updateExposureView(dy)
        }
    }

    fun activate() {
        removeCallbacks(inactiveTask)
        alpha = 1f
    }

    fun delayInactive() {
        removeCallbacks(inactiveTask)
        postDelayed(inactiveTask, INACTIVE_DELAY)
    }

    private fun show(x: Float, y: Float, parent: View, withExposure: Boolean) {
        removeCallbacks(hideTask)
        exposureView.visibility = if (withExposure) View.VISIBLE else View.GONE
        exposureView.reset()
        val w = ringSize + if (withExposure) exposureWidth else 0
        translationX = (x - ringSize / 2f).coerceIn(0f, (parent.width - w).coerceAtLeast(0).toFloat())
        translationY = (y - ringSize / 2f).coerceIn(0f, (parent.height - ringSize).coerceAtLeast(0).toFloat())
        alpha = 1f
        visibility = View.VISIBLE
        scaleX = 1.2f
        scaleY = 1.2f
        animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    companion object {
        private const val INACTIVE_ALPHA = 0.5f
        private const val INACTIVE_DELAY = 2000L
        private const val HIDE_DELAY = 1000L
    }
}
