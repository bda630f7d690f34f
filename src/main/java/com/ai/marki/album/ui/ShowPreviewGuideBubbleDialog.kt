/*
 * Shows a one-time tip bubble below an anchor view, gated by the "quick_preview_tip" preference.
 * showIfNeed checks that flag and posts a Runnable to the anchor. When the Runnable runs,
 * showBubble builds the PopupWindow, stores the flag and puts the window into a Ref.ObjectRef. The
 * tap handler and the lifecycle observer share that holder, so either one can close a window that
 * is created only later.
 */
package com.ai.marki.album.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ai.marki.album.R
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

import kotlin.jvm.internal.Ref

import tv.athena.util.RuntimeInfo

/**
 *
 * @desc 快速预览提示气泡，只展示一次
 */
object ShowPreviewGuideBubbleDialog {
    /**
     * Runs from the anchor's message queue, so anchorView.width is read at that point; the window
     * reaches popupWindow only at the end, after it is already showing.
     */
    private fun showBubble(
        anchorView: View,
        popupWindow: Ref.ObjectRef<PopupWindow?>
    ) {
        val inflater = LayoutInflater.from(anchorView.context)
        val view = inflater.inflate(R.layout.album_bubble_bottom_up_dialog_layout, null)
        val imgBubble = view.findViewById<ImageView>(R.id.bubble_up_indicator_img)
        val imgLayoutParams = imgBubble?.layoutParams
        val constraintLayoutParams = if (imgLayoutParams is ConstraintLayout.LayoutParams) {
            imgLayoutParams
        } else {
            null
        }
        constraintLayoutParams?.let {
            // Moves the pointer image to one third of the anchor width, for example 100 px on a
            // 300 px anchor; this is skipped when the image is missing or its params are not
            // ConstraintLayout params.
            it.marginStart = anchorView.width / 3
            imgBubble?.layoutParams = it
        }
        view.findViewById<TextView>(R.id.bubble_up_text)?.text = RuntimeInfo.sApp.getString(R.string.album_quick_preview_tip)
        view.setOnClickListener { dismissPopup(popupWindow, it) }
        // The fourth argument makes the window focusable and it is outside-touchable, so a touch
        // outside the bubble closes it; a tap on the bubble itself closes it through dismissPopup.
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            isTouchable = true
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        window.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.context, android.R.color.transparent))
        // Zero offsets place the bubble's top-left corner at the anchor's bottom-left corner.
        window.showAsDropDown(anchorView,
            0,
            0)
        // The flag is written only after the bubble is shown, so a callback removed before it runs
        // leaves the tip pending for a later call.
        PrefsUtil.putBooleanByLabel("quick_preview_tip", true)
        popupWindow.element = window
    }

    private fun dismissPopup(
        popupWindow: Ref.ObjectRef<PopupWindow?>,
        view: View
    ) {
        popupWindow.element?.dismiss()
    }

    /**
     * Returns false when the flag is already set and true once the show is scheduled, even if the
     * bubble is later cancelled before it appears.
     */
    fun showIfNeed(
        owner: LifecycleOwner,
        anchorView: View,
        delay: Long
    ): Boolean {
        val hasGuide = PrefsUtil.getBooleanByKey("quick_preview_tip", false)
        LogHelper.info("ShowPreviewGuideBubbleDialog", "showIfNeed hasGuide = $hasGuide")
        if (hasGuide) {
            return false
        }
        val popupWindow = Ref.ObjectRef<PopupWindow?>()
        // 同一个Runnable实例，保证removeCallbacks能移除
        val callback = Runnable {
            showBubble(anchorView, popupWindow)
        }
        // With no delay the callback is only posted and no observer is registered; with a delay,
        // the ON_DESTROY observer removes the pending callback and closes and clears a bubble that
        // is still showing.
        if (delay <= 0) {
            anchorView.post(callback)
        } else {
            anchorView.postDelayed(callback, delay)
            owner.lifecycle.addObserver(object :
                LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    LogHelper.info("ShowPreviewGuideBubbleDialog", "anchorView.removeCallbacks(callback)")
                    anchorView.removeCallbacks(callback)
                    if (popupWindow.element?.isShowing == true) {
                        popupWindow.element?.dismiss()
                        popupWindow.element = null
                    }
                }
            })
        }
        return true
    }
}
