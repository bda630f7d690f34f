/*
 * A popup shows hint text with a close icon above a target view and reports show and click events
 * to StatisticManager. show stores the click listener, sets the text, measures the content and
 * then places the popup. Tapping the text reports a click and passes the popup to the listener,
 * which decides whether to dismiss it. Tapping the close icon reports a different click and
 * dismisses the popup.
 */
package com.cyvirel.ui.widget

import android.content.Context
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

class MarkTeamHintPopWindow(context: Context) : PopupWindow(context) {

    private val mContentTv: TextView

    private var mListener: ((MarkTeamHintPopWindow) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.camera_team_hint_pop_window, null, false)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        // A fully transparent background drawable.
        setBackgroundDrawable(ColorDrawable(0))
        mContentTv = view.findViewById<TextView>(R.id.tipContent)!!
        // The text width is capped at half the screen width minus 60dp.
        mContentTv.maxWidth = DensityUtil.getScreenWidth() / 2 - DensityUtil.dp2px(60F)
        mContentTv.setOnClickListener(::onContentClick)
        view.findViewById<View>(R.id.closeIcon)!!.setOnClickListener(::onCloseClick)
    }

    private fun onContentClick(view: View) {
        StatisticManager.reportClick("30603")
        mListener?.invoke(this)
    }

    private fun onCloseClick(view: View) {
        StatisticManager.reportClick("30602")
        dismiss()
    }

    fun show(target: View, content: String, listener: (MarkTeamHintPopWindow) -> Unit) {
        mListener = listener

        mContentTv.text = content
        // Measuring with UNSPECIFIED gives the content's natural size, which the position math
        // below needs before the popup is shown.
        var spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(spec, spec)

        val locations = IntArray(2)
        target.getLocationOnScreen(locations)
        val xOffset = DensityUtil.dp2px(10F)
        val yOffset = -DensityUtil.dp2px(8F)
        // The popup's right edge sits 10dp from the screen's right edge. Because yOffset is
        // negative, its bottom lands 8dp below the target's top: with the target top at 500, a
        // height of 100 and 8dp as 24 px, y is 424.
        showAtLocation(target, Gravity.NO_GRAVITY, DensityUtil.getScreenWidth() - contentView.measuredWidth - xOffset,
                locations[1] - contentView.measuredHeight - yOffset)

        StatisticManager.reportShow("30601")
    }
}
