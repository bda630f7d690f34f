/*
 * Shows a cover view fully opaque, then after a delay fades it out over 400 ms and sets it GONE. A
 * runnable posted on the view starts the fade. Each new show first drops that runnable and any
 * running fade, so repeated calls restart the timer.
 */
package com.cyvirel.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 遮罩渐隐控制器
 */
class FadeOverlay(private val coverView: View) {
    /**
     * Follows the animated value on every frame, so a fade always starts from the view's current
     * opacity.
     */
    private var alpha = 0f
    private var hideRunnable: Runnable? = null
    private var fadeAnimator: ValueAnimator? = null

    /**
     * With the default delay the cover stays opaque for 650 ms and is fully gone about 1050 ms
     * after the call.
     */
    fun showAndScheduleHide(delayMs: Long = 650L) {
        resetToVisible()
        scheduleHide(delayMs)
    }

    fun cancel() {
        cancelPending()
    }

    private fun cancelPending() {
        fadeAnimator?.cancel()
        fadeAnimator = null
        hideRunnable?.let { coverView.removeCallbacks(it) }
    }

    private fun resetToVisible() {
        // Cancelling a running fade ends it, and its end listener sets GONE, so VISIBLE has to be
        // set after this call, not before.
        cancelPending()
        alpha = 1f
        coverView.alpha = alpha
        coverView.visibility = View.VISIBLE
    }

    private fun scheduleHide(delayMs: Long) {
        hideRunnable?.let { coverView.removeCallbacks(it) }
        hideRunnable = Runnable { fadeOut() }
        coverView.postDelayed(hideRunnable, delayMs)
    }

    private fun fadeOut() {
        cancelPending()
        fadeAnimator = ValueAnimator.ofFloat(alpha, 0f).apply {
            duration = 400L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                alpha = it.animatedValue as Float
                coverView.alpha = alpha
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    coverView.visibility = View.GONE
                    alpha = 0f
                }
            })
            start()
        }
    }

    companion object
}
