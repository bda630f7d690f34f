/*
 * Shows a camera tap-to-focus indicator: a relative layout inflated with a focus image and two
 * exposure sliders, placed around a touch point inside its parent. showAnimated positions it,
 * cancels running animations, resets both sliders and plays a short shrink from 1.2x. When that
 * shrink ends normally, the shared listener posts a fade to half alpha on the main-thread handler.
 * showAnimatedWithoutExposureAndAutoHide hides the sliders, shrinks from 2x and then posts a
 * runnable that sets the view GONE. The handler is shared with both sliders, and each animation
 * start clears every callback pending on it.
 */
package com.zalsaza.api.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Range
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zalsaza.mediarecord.R

class FocusView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Given to both exposure views in init, so removeCallbacksAndMessages(null) at an animation
     * start also drops anything they posted on it.
     */
    internal val mHandler: Handler = Handler(Looper.getMainLooper())

    private var focus: ImageView? = null

    private var leftExposure: ExposureView? = null
    private var rightExposure: ExposureView? = null

    internal var animatorSet: AnimatorSet? = null

    private var inactiveAnimatorSet: AnimatorSet? = null
    private var autoHideAnimatorSet: AnimatorSet? = null

    private var tranDistance = 0f

    var disableExposure: Boolean = false

    /**
     * Attached to animatorSet for one run at a time. onAnimationCancel fires before
     * onAnimationEnd, so isCancel makes a canceled run hide the view at once instead of scheduling
     * the half-alpha fade.
     */
    private val animatorListener: AnimatorListenerAdapter = object:AnimatorListenerAdapter() {
        var isCancel = false

        override fun onAnimationStart(animation: Animator) {
            isCancel = false
            alpha = 1f
            mHandler.removeCallbacksAndMessages(null)
            if (visibility != VISIBLE) visibility = VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            // showAnimated adds this listener again before every start.
            animatorSet?.removeAllListeners()
            if (isCancel) {
                if (visibility == VISIBLE) visibility = GONE
                return
            }
            delayInactive()
            isCancel = false
        }

        override fun onAnimationCancel(animation: Animator) {
            isCancel = true
        }
    }

    private val hideRunnable = Runnable {
        if (visibility == VISIBLE) visibility = GONE
    }
    /**
     * Fades from 1 to 0.5 alpha over INACTIVE_DURATION / 5 = 100 ms. The set is built on first use
     * and then reused.
     */
    private val inactiveRunnable = Runnable {
        alpha = 1f
        if (inactiveAnimatorSet == null) {
            inactiveAnimatorSet = AnimatorSet()
            val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f)
            alpha.setDuration(INACTIVE_DURATION / 5)
            inactiveAnimatorSet?.play(alpha)
        }
        inactiveAnimatorSet?.start()
    }

    init {
        init(context)
    }

    /**
     * A canceled focus set ends through the listener's cancel path, which sets the view GONE.
     * showAnimated restarts the set right after, and onAnimationStart makes the view VISIBLE
     * again. autoHideAnimatorSet is not canceled here.
     */
    private fun cancelAnim() {
        animatorSet?.let {
            if (it.isRunning || it.isStarted) {
                it.cancel()
            }
        }
        inactiveAnimatorSet?.cancel()
    }

    private fun dp2px(context: Context, dp: Float): Int {
        val px: Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
        // Rounds to the nearest pixel. For example, 60 dp at density 2.625 gives 157.5 + 0.5,
        // which becomes 158.
        return (px + 0.5f).toInt()
    }

    private fun init(context: Context?) {
        // With a null context nothing is inflated, and the child references stay null.
        if (context != null) {
            View.inflate(context, R.layout.camera_widget_focus, this)
            tranDistance = dp2px(context, 5f).toFloat()

            focus = findViewById(R.id.focus)

            leftExposure = findViewById(R.id.left_exposure)
            rightExposure = findViewById(R.id.right_exposure)
            // Both sliders share this view's handler and get a reference back to it.
            leftExposure?.setHandler(mHandler)
            leftExposure?.setFocusView(this)
            rightExposure?.setHandler(mHandler)
            rightExposure?.setFocusView(this)
        }
    }

    // Positions the view around the touch point, clamped to the parent's bounds,
    // and picks which exposure slider side is shown.
    private fun locateView(x: Float, y: Float, parentView: View, showExposureView: Boolean) {
        val width = parentView.width.toFloat()
        val height = parentView.height.toFloat()

        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Before the first layout both sizes are 0, so positioning is skipped and the previous
        // margins stay.
        if (this.width != 0 && this.height != 0) {
            var h: Int
            // True when the touch leaves room for the right-side slider before the right margin.
            val right = x < width - getRightMargin()
            if (showExposureView) {
                // h is used to centre the view vertically: the slider's height when exposure is
                // shown, otherwise the focus image's height.
                h = rightExposure!!.height
                if (right) {
                    rightExposure?.visibility = VISIBLE
                    leftExposure?.visibility = GONE
                } else {
                    rightExposure?.visibility = GONE
                    leftExposure?.visibility = VISIBLE
                }
            } else {
                h = focus!!.height
                leftExposure?.visibility = GONE
                rightExposure?.visibility = GONE
            }
            // Example at density 2 (left margin 60, right margin 183) with a parent 1080 wide:
            // x=30 gives 0; x=500 gives 440; x=950 gives 950-183=767; x=1050 gives 1080 minus this
            // view's width.
            val l = if (x < getLeftMargin()) {
                0
            } else if (x < width - getRightMargin()) {
                (x - getLeftMargin()).toInt()
            } else if (x < width - getLeftMargin()) {
                (x - getRightMargin()).toInt()
            } else {
                (width - this.width).toInt()
            }
            var t: Int
            // With h=400 the gap is 200. So y=100 gives t=0, y=600 gives t=400, and y within 200
            // of the bottom pins the view to the parent's bottom edge.
            val gap = (h / 2).toFloat()
            if (y < gap) {
                t = 0
            } else if (y > height - gap) {
                t = (height - this.height).toInt()
            } else {
                t = (y - gap).toInt()
            }
            params.marginStart = l
            params.setMargins(0, t, 0, 0)
            // Assigning layoutParams again is what makes the new margins take effect.
            layoutParams = params
        }
    }

    /**
     * Shrinks from 2x to 1x over 150 ms. After a normal end, delayHide hides the view 1000 ms
     * later; a canceled run hides it at once. The listener is added only when the set is first
     * built.
     */
    fun showAnimatedWithoutExposureAndAutoHide(
        x: Float,
        y: Float,
        parentView: View
    ) {
        locateView(x, y, parentView, false)
        cancelAnim()
        leftExposure?.reset()
        rightExposure?.reset()
        if (autoHideAnimatorSet == null) {
            autoHideAnimatorSet = AnimatorSet()
            val scaleX = ObjectAnimator.ofFloat(this, SCALE_X, 2f, 1f)
            val scaleY = ObjectAnimator.ofFloat(this, SCALE_Y, 2f, 1f)
            autoHideAnimatorSet?.setDuration(UNLOCK_FOCUS_DURATION)
            autoHideAnimatorSet?.play(scaleX)?.with(scaleY)
            autoHideAnimatorSet?.addListener(object:AnimatorListenerAdapter() {
                var isCancel = false

                override fun onAnimationStart(animation: Animator) {
                    isCancel = false
                    alpha = 1f
                    mHandler.removeCallbacksAndMessages(null)
                    if (visibility != VISIBLE) visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isCancel) {
                        if (visibility == VISIBLE) visibility = GONE
                        return
                    }
                    delayHide()
                    isCancel = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    isCancel = true
                }
            })
        }
        autoHideAnimatorSet?.start()
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun showAnimated(x: Float, y: Float, parentView: View) {
        // Sliders are shown unless disableExposure is set.
        locateView(x, y, parentView, !disableExposure)
        cancelAnim()
        leftExposure?.reset()
        rightExposure?.reset()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
            val scaleX = ObjectAnimator.ofFloat(this, SCALE_X, 1.2f, 1f)
            val scaleY = ObjectAnimator.ofFloat(this, SCALE_Y, 1.2f, 1f)
            animatorSet?.setDuration(FOCUS_DURATION)
            animatorSet?.play(scaleX)?.with(scaleY)
        }
        // Removing first keeps exactly one copy of animatorListener on the set.
        animatorSet?.removeAllListeners()
        animatorSet?.addListener(animatorListener)
        animatorSet?.start()
    }

    fun release() {
        leftExposure?.release()
    }

    fun setExposureListener(exposureListener: ExposureView.ExposureListener) {
        rightExposure?.setListener(exposureListener)
        leftExposure?.setListener(exposureListener)
    }

    fun setExposureCompensationRange(range: Range<Int>?) {
        leftExposure?.setExposureCompensationRange(range)
        rightExposure?.setExposureCompensationRange(range)
    }

    /**
     * Undoes the half-alpha fade.
     */
    fun activate() {
        alpha = 1f
    }

    fun delayHide() {
        mHandler.postDelayed(hideRunnable, HIDE_DURATION)
    }

    /**
     * Called from the focus listener's end. It cancels both sets, then runs inactiveRunnable 500
     * ms later unless an animation start clears the handler first.
     */
    fun delayInactive() {
        animatorSet?.cancel()
        inactiveAnimatorSet?.cancel()
        mHandler.postDelayed(inactiveRunnable, INACTIVE_DURATION)
    }

    /**
     * Half of 60 dp. locateView uses it as the offset from the touch point to the view's left
     * edge.
     */
    fun getLeftMargin(): Int {
        return dp2px(context, 60f) / 2
    }

    fun getRightMargin(): Int {
        return dp2px(context, 91.5f)
    }

    companion object {
        /**
         * All values are milliseconds; they are passed to setDuration and postDelayed.
         */
        const val FOCUS_DURATION: Long = 100
        const val INACTIVE_DURATION: Long = 500
        const val HIDE_DURATION: Long = 1000
        const val EXPOSURE_DURATION: Long = 500
        const val UNLOCK_FOCUS_DURATION: Long = 150
    }
}
