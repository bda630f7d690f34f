/*
 * Shows a one-time bubble above an anchor view that invites the user to sync a photo or a video to
 * the team, gated by the "key_sp_sync_to_team_guide_has_show" preference. showIfNeed checks that
 * flag and posts one Runnable. When it runs, showBubble inflates and measures the layout, shows it
 * above the anchor, reports a show statistic and stores the flag. A Ref.ObjectRef carries the
 * window from showBubble to the tap handler and the destroy observer, which may close it later.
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
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

import kotlin.jvm.internal.Ref

import tv.athena.util.RuntimeInfo

object SyncToTeamGuideBubbleDialog {

    /**
     * Runs from the anchor's queue; both the pointer margin and the vertical offset depend on the
     * anchor's width and height at that point.
     */
    private fun showBubble(
        anchorView: View,
        isPhoto: Boolean,
        popupWindow: Ref.ObjectRef<PopupWindow?>,
    ) {
        val inflater = LayoutInflater.from(anchorView.context)
        val view = inflater.inflate(R.layout.album_bubble_up_bottom_dialog_layout, null)
        val imgBubble = view.findViewById<ImageView>(R.id.bubble_up_indicator_img)
        // The as? cast gives null when the image is absent or its params are not ConstraintLayout
        // params, and the margin step is then skipped.
        val constraintLayoutParams = (imgBubble?.layoutParams as? ConstraintLayout.LayoutParams)

        constraintLayoutParams?.let {
            it.marginStart = anchorView.width / 3
            imgBubble?.layoutParams = it
        }

        // isPhoto chooses between the photo wording and the video wording of the tip.
        view.findViewById<TextView>(R.id.bubble_up_text)?.text = if(isPhoto) RuntimeInfo.sApp.getString(R.string.album_pressed_one_key_to_sync_photo_to_team) else RuntimeInfo.sApp.getString(R.string.album_pressed_one_key_to_sync_video_to_team)
        view.setOnClickListener { dismissPopup(popupWindow, it) }
        val window = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            isOutsideTouchable = true
            isTouchable = true
        }

        // Measuring with UNSPECIFIED specs gives the bubble's natural height before it is shown,
        // which the offset below needs.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val measuredHeight = view.measuredHeight
        LogHelper.info("SyncToTeamGuideBubbleDialog", "measuredHeight = $measuredHeight")

        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                anchorView.context,
                android.R.color.transparent
            )
        )
        // showAsDropDown starts at the anchor's bottom edge. Shifting up by the anchor height plus
        // the bubble height puts the bubble's bottom at the anchor's top. For example, a 120 px
        // anchor and an 80 px bubble give a y offset of -200.
        window.showAsDropDown(anchorView,0, -anchorView.height - measuredHeight)
        // Reported only after the window is on screen, so a callback removed before it runs
        // reports nothing.
        StatisticManager.reportShow("50218")
        // The flag is stored only after a real show, so the guide stays pending if the owner is
        // destroyed first.
        PrefsUtil.putBooleanByLabel("key_sp_sync_to_team_guide_has_show", true)
        popupWindow.element = window
    }

    private fun dismissPopup(
        popupWindow: Ref.ObjectRef<PopupWindow?>,
        view: View,
    ) {
        popupWindow.element?.dismiss()
    }

    /**
     * Unlike the quick-preview guide, this returns no result, so callers cannot tell whether a
     * bubble was scheduled.
     */
    fun showIfNeed(
        owner: LifecycleOwner,
        anchorView: View,
        delay: Long,
        isPhoto: Boolean,
    ) {
        val hasGuide = PrefsUtil.getBooleanByKey("key_sp_sync_to_team_guide_has_show", false)
        LogHelper.info("SyncToTeamGuideBubbleDialog", "showIfNeed hasGuide = $hasGuide")
        if (hasGuide) {
            return
        }
        val popupWindow = Ref.ObjectRef<PopupWindow?>()
        // 同一个Runnable实例，保证removeCallbacks能移除
        val callback = Runnable {
            showBubble(anchorView, isPhoto, popupWindow)
        }
        // Only the delayed branch registers the ON_DESTROY observer, which drops the pending
        // callback and closes and clears a window that is still showing.
        if (delay <= 0) {
            anchorView.post(callback)
        } else {
            anchorView.postDelayed(callback, delay)
            owner.lifecycle.addObserver(object :
                LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    LogHelper.info("SyncToTeamGuideBubbleDialog", "anchorView.removeCallbacks(callback)")
                    anchorView.removeCallbacks(callback)
                    if (popupWindow.element?.isShowing == true) {
                        popupWindow.element?.dismiss()
                        popupWindow.element = null
                    }
                }
            })
        }
    }
}
