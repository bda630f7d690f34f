/*
 * Shows a small popup with crop and replace actions just above an anchor view. The init block
 * inflates the layout, wires each action to notify clickListener and then close the popup, and
 * measures the content once. show() relies on that early measurement, because the popup has not
 * been laid out before it appears. It uses the anchor's screen position to place the popup above
 * the anchor.
 */
package com.ai.marki.videoeditor.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ai.marki.videoeditor.R
import com.dralavo.commonutil.util.DensityUtil

class ImagePopWindow(context: Context?) : PopupWindow(context) {
    private var mRootView: View? = null
    var clickListener: OnImgPopWindowClickListener? = null

    init {
        // 加载根布局
        mRootView = LayoutInflater.from(context).inflate(R.layout.video_editor_img_pop_window, null, false)
        // 设置内容View
        contentView = mRootView

        // 设置PopupWindow宽度、高度
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置点击外部可关闭
        isOutsideTouchable = true

        // 设置PopupWindow背景
        setBackgroundDrawable(ColorDrawable(0x00000000))

        mRootView?.findViewById<View>(R.id.pop_window_crop)
            ?.setOnClickListener(object : View.OnClickListener {
                // The listener is told first, then the popup closes. With no listener set, a click
                // only dismisses.
                override fun onClick(v: View?) {
                    clickListener?.onCropClick()
                    dismiss()
                }
            })

        mRootView?.findViewById<View>(R.id.pop_window_replace)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickListener?.onReplaceClick()
                    dismiss()
                }
            })

        // Measuring with UNSPECIFIED in both directions gives the layout's natural size in
        // measuredWidth/measuredHeight. show() needs these before the popup has ever been laid
        // out.
        mRootView?.let { rootView ->
            rootView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
            )
        }
    }

    fun show(v: View) {
        if (mRootView != null) {
            val locations = IntArray(2)
            v.getLocationOnScreen(locations)

            // 显示PopupWindow
            mRootView?.let {
                // Example: anchor x=100, width 40, popup width 120 gives x = 100 - (60 - 20) - 8dp
                // = 60px minus 8dp, which is centred and then nudged left. y is the anchor top
                // minus the popup height plus 5dp, so the popup overlaps the anchor by 5dp.
                showAtLocation(
                    v, Gravity.NO_GRAVITY,
                    (locations[0] - (it.measuredWidth / 2 - v.width / 2) - DensityUtil.dp2px(8f)),
                    (locations[1] - it.measuredHeight + DensityUtil.dp2px(5F))
                )
            }
        }
    }

    interface OnImgPopWindowClickListener {
        fun onCropClick()
        fun onReplaceClick()
    }
}
