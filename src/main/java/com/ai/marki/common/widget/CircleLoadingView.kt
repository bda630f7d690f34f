/*
 * Loading view that inflates its layout into itself and returns itself through the LoadingView
 * contract. Every constructor runs initViews. It takes the first inflated child as the ProgressBar
 * and the second as the TextView, so the layout must keep that order.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.R

internal class CircleLoadingView : ConstraintLayout, LoadingView {

    private lateinit var progressTxt:TextView
    private lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context);
    }

    private fun initViews(context: Context) {
        View.inflate(context, R.layout.loading_common_address, this);
        progressBar = getChildAt(0)as ProgressBar;
        progressTxt = getChildAt(1)as TextView;


    }

    override fun setText(text: CharSequence?) {
        // A null text clears the label to an empty string.
        progressTxt.text = text ?: ""
    }

    override fun getView(): View? {
        return this;
    }


    override fun onHiddenChanged(hidden: Boolean) {

    }


}
