/*
 * Subclass of the AppCompat toolbar that can add a right-aligned text label. All three
 * constructors call the empty init hook, so the only setup is in addRightTextView. It builds a
 * single-line, end-ellipsized 16sp label in the primary colour and adds it at the end edge.
 * getRightTextView returns the last label created.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.ai.marki.common.R

open class Toolbar : androidx.appcompat.widget.Toolbar {

    private var mTitleText: CharSequence? = null
    private var mSubtitleText: CharSequence? = null
    private var mTitleTextColor: ColorStateList? = null
    private var mSubtitleTextColor: ColorStateList? = null
    private var mTitleTextAppearance = 0
    private var mSubtitleTextAppearance = 0
    private var mTitleTextView: TextView? = null
    private var mSubtitleTextView: TextView? = null

    private var mRightTextView: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {

    }

    /**
     * Each call creates and adds a new view and replaces the stored reference, so earlier labels
     * stay in the toolbar but can no longer be reached through getRightTextView.
     */
    fun addRightTextView(strResId: Int): TextView? {
        mRightTextView = AppCompatTextView(this.context)
        mRightTextView?.let {
            it.setSingleLine()
            it.ellipsize = TextUtils.TruncateAt.END
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            it.setTextColor(
                it.context.resources.getColor(R.color.common_color_primary)
            )
            it.setText(it.context.getText(strResId))
            // Toolbar layout params with Gravity.END place the label at the trailing edge rather
            // than after the title.
            val lp: androidx.appcompat.widget.Toolbar.LayoutParams = androidx.appcompat.widget.Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END
            )
            val density: Float = getContext().resources.displayMetrics.density
            // A 15dp end margin rounded to the nearest pixel; at density 1.5, 22.5 + 0.5 gives
            // 23px.
            lp.marginEnd = (15 * density + 0.5f).toInt()
            addView(mRightTextView, lp)
        }
        return mRightTextView
    }

    fun getRightTextView(): TextView? {
        return mRightTextView
    }
}
