/*
 * Loading indicator view that inflates its layout into itself and serves it through LoadingView,
 * where setText updates only the progress label.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ai.marki.common.R

class DefaultLoadingView : RelativeLayout, LoadingView {
    private lateinit var progressBar: ProgressBar
    private lateinit var progressTxt: TextView

    constructor(context: Context) : super(context) {
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        View.inflate(context, R.layout.common_loading_view, this)
        // Children are fetched by index, so the layout must keep the ProgressBar third and the
        // TextView fourth; reordering the layout breaks these casts.
        progressBar = getChildAt(2) as ProgressBar
        progressTxt = getChildAt(3) as TextView
    }

    override fun onHiddenChanged(hidden: Boolean) {
    }

    override fun getView() = this

    override fun setText(text: CharSequence?) {
        // Null clears the label.
        progressTxt.text = text ?: ""
    }
}
