/*
 * Shows a hint popup with a text and a close icon near a target view, and reports show and click
 * statistics. The constructor inflates the layout and wires both clicks once. Each call to show
 * then stores the listener and text, measures the content and places the popup against the
 * screen's right edge, near the target's top.
 */
package com.ai.marki.camera2.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ai.marki.camera.R
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.util.DensityUtil

/**
 * 团队提示弹窗
 */
class TeamHintPopWindow(context: Context) : PopupWindow(context) {
    private val mContentTv: TextView
    private var mListener: ((TeamHintPopWindow) -> Unit)? = null

    init {
        val containView = LayoutInflater.from(context)
            .inflate(R.layout.camera_team_hint_pop_window, null, false)
        contentView = containView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mContentTv = containView.requireViewById(R.id.tipContent)
        // Caps the text at half the screen width minus 60dp, so long hints wrap instead of
        // widening the popup.
        mContentTv.maxWidth = DensityUtil.getScreenWidth() / 2 - DensityUtil.dp2px(60f)
        mContentTv.setOnClickListener {
            StatisticManager.reportClick("30603")
            // Tapping the text passes the popup to the listener set by the latest show and does
            // not dismiss it.
            mListener?.invoke(this)
        }
        containView.requireViewById<View>(R.id.closeIcon).setOnClickListener {
            StatisticManager.reportClick("30602")
            dismiss()
        }
    }

    fun show(target: View, content: String, listener: (TeamHintPopWindow) -> Unit) {
        mListener = listener
        mContentTv.text = content
        // Measuring with an unspecified spec gives the content's natural size before it is shown,
        // which the position below needs.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(measureSpec, measureSpec)
        val positions = IntArray(2)
        target.getLocationOnScreen(positions)
        val offsetX = DensityUtil.dp2px(10f)
        val offsetY = -DensityUtil.dp2px(8f)
        // x keeps the popup 10dp from the screen's right edge. Because offsetY is negative, the
        // popup's bottom lands 8dp below the target's top: with the target top at 500, content
        // height 120 and 8dp as 24, y is 404.
        showAtLocation(
            target,
            Gravity.NO_GRAVITY,
            DensityUtil.getScreenWidth() - contentView.measuredWidth - offsetX,
            positions[1] - contentView.measuredHeight - offsetY
        )
        StatisticManager.reportShow("30601")
    }
}
