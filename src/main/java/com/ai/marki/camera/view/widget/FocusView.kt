/*
 * Shows a camera focus frame: four corner images close in toward the centre while one of two
 * exposure sliders fades in, and the whole frame hides itself after a delay. startAnim resets both
 * sliders, picks the visible side and replays one AnimatorSet that is built on first use. The
 * set's listener makes the frame visible on start. On end, it either hides the frame at once after
 * a cancel or schedules delayHide. One main-thread Handler is shared with both ExposureView
 * children, so touching a slider removes the pending hide and lifting the finger reschedules it.
 */
package com.ai.marki.camera.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ai.marki.camera.R

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 聚焦的自定义View
 */
class FocusView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {


    private var focus: RelativeLayout? = null

    private var center: ImageView? = null
    private var leftExposure: ExposureView? = null
    private var rightExposure: ExposureView? = null
    private var leftTop: ImageView? = null
    private var rightTop: ImageView? = null
    private var leftBottom: ImageView? = null
    private var rightBottom: ImageView? = null


    private var animatorSet: AnimatorSet? = null

    /**
     * This is how far each corner travels inward, set to 5 dp in initViews.
     */
    private var tranDistance: Float = 0.toFloat()

    companion object {
        const val FOCUS_DURATION = 100.toLong()
        const val HIDE_DURATION = 500.toLong()
        const val EXPOSURE_DURATION = 500.toLong()
    }

    // 公用的Handler
    private var mHandler = Handler(Looper.getMainLooper())


    init {
        initViews(context)
    }


    /**
     * delayHide posts this runnable, and it is removed whenever the handler's callbacks and
     * messages are cleared.
     */
    private val hideRunnable = Runnable { hideView(this) }

    @SuppressLint("ObjectAnimatorBinding")
    fun startAnim(isRight: Boolean) {
        // Cancelling a running set fires onAnimationCancel and then onAnimationEnd, which hides
        // the frame. The restart below makes it visible again in onAnimationStart.
        cancelAnimation()
        leftExposure?.reset()
        rightExposure?.reset()
        if (isRight) {
            rightExposure?.visibility = View.VISIBLE
            leftExposure?.visibility = View.GONE
        } else {
            rightExposure?.visibility = View.GONE
            leftExposure?.visibility = View.VISIBLE
        }
        // The set is built only once, using the tranDistance current at that time, and is reused
        // on every later call.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()


            // Each corner starts from 0 on every run, so it jumps back out and then moves
            // tranDistance toward the centre: left corners move +x, right corners -x, top corners
            // +y and bottom corners -y.
            var leftTopX = ObjectAnimator.ofFloat(leftTop, "translationX", 0f, tranDistance).setDuration(FOCUS_DURATION)
            var leftTopY = ObjectAnimator.ofFloat(leftTop, "translationY", 0f, tranDistance).setDuration(FOCUS_DURATION)

            var leftBottomX = ObjectAnimator.ofFloat(leftBottom, "translationX", 0f, tranDistance).setDuration(
                FOCUS_DURATION
            )
            var leftBottomY = ObjectAnimator.ofFloat(leftBottom, "translationY", 0f, -tranDistance).setDuration(
                FOCUS_DURATION
            )

            var rightTopX = ObjectAnimator.ofFloat(rightTop, "translationX", 0f, -tranDistance).setDuration(
                FOCUS_DURATION
            )
            var rightTopY = ObjectAnimator.ofFloat(rightTop, "translationY", 0f, tranDistance).setDuration(
                FOCUS_DURATION
            )

            var rightBottomX = ObjectAnimator.ofFloat(rightBottom, "translationX", 0f, -tranDistance).setDuration(
                FOCUS_DURATION
            )
            var rightBottomY = ObjectAnimator.ofFloat(rightBottom, "translationY", 0f, -tranDistance).setDuration(
                FOCUS_DURATION
            )

            // Both sliders fade in over 500 ms even though only one is visible, while the corners
            // finish in 100 ms.
            var leftExposureAnim = ObjectAnimator.ofFloat(leftExposure, "alpha", 0f, 1f)
            var rightExposureAnim = ObjectAnimator.ofFloat(rightExposure, "alpha", 0f, 1f)

            leftExposureAnim.duration = EXPOSURE_DURATION
            rightExposureAnim.duration = EXPOSURE_DURATION

            // The set has no duration of its own, so each child keeps its own duration, while the
            // decelerate interpolator applies to all of them.
            animatorSet?.interpolator = DecelerateInterpolator()
            animatorSet?.play(leftTopX)
                ?.with(leftTopY)
                ?.with(leftBottomX)
                ?.with(leftBottomY)
                ?.with(rightTopX)
                ?.with(rightTopY)
                ?.with(rightBottomX)
                ?.with(rightBottomY)
                ?.with(leftExposureAnim)
                ?.with(rightExposureAnim)
            animatorSet?.addListener(object : AnimatorListenerAdapter() {

                // This flag lets onAnimationEnd tell a cancel from a normal finish, because both
                // end in that callback.
                internal var cancelled = false
                /**
                 * Notifies the start of the animation.
                 *
                 * @param animation The started animation.
                 */
                override fun onAnimationStart(animation: Animator) {
                    cancelled = false
                    // Any hide queued from an earlier focus is dropped so the new frame stays up.
                    mHandler.removeCallbacksAndMessages(null)
                    if (visibility != View.VISIBLE) {
                        this@FocusView.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) {
                        if (visibility == View.VISIBLE) {
                            this@FocusView.visibility = View.GONE
                        }
                    } else {
                        delayHide()
                        cancelled = false
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
            })
        }
        animatorSet?.start()
    }

    fun cancelAnimation() {
        // The check covers a set that has been started but is still in its start delay, as well as
        // one that is already running.
        if (animatorSet?.isRunning == true || animatorSet?.isStarted == true) {
            animatorSet?.cancel()
        }
    }


    // Hide the focus view after a delay
    fun delayHide() {
        mHandler.postDelayed(hideRunnable, HIDE_DURATION)
    }

    fun hideView(it: FocusView) {
        if (it.visibility == View.VISIBLE) {
            it.visibility = View.GONE
        }
    }

    fun initViews(context: Context?) {

        // Without a context nothing is inflated and every child stays null, so the null-safe calls
        // elsewhere do nothing.
        if (context == null) {
            return
        }
        View.inflate(context, R.layout.camera_widget_focus_1, this)
        tranDistance = AutoSizeUtils.dp2px(context, 5f).toFloat()
        focus = findViewById(R.id.focus)
        center = findViewById(R.id.center)

        leftTop = findViewById(R.id.left_top)
        rightTop = findViewById(R.id.right_top)
        leftBottom = findViewById(R.id.left_bottom)
        rightBottom = findViewById(R.id.right_bottom)

        leftExposure = findViewById(R.id.left_exposure)
        rightExposure = findViewById(R.id.right_exposure)
        // Each slider gets the shared handler and a back-reference so it can clear and reschedule
        // the hide.
        leftExposure?.setHandler(mHandler)
        leftExposure?.setFocusView(this)
        rightExposure?.setHandler(mHandler)
        rightExposure?.setFocusView(this)

    }

    /**
     * This is half of 85 dp in pixels, while rightMargin is the full 91.5 dp.
     */
    val leftMargin: Int
        get() = AutoSizeUtils.dp2px(context, 85f) / 2

    val rightMargin: Int
        get() = AutoSizeUtils.dp2px(context, 91.5f)

    fun setExposureListener(exposureListener: ExposureView.ExposureListener) {
        rightExposure?.setListener(exposureListener)
        leftExposure?.setListener(exposureListener)
    }

    fun release() {
        leftExposure?.release()
    }
}
