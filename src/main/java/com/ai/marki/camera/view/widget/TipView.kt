package com.ai.marki.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A short tip over the preview: [show] puts the text up and hides it again after two seconds (or the given time). */
class TipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val hide = Runnable { visibility = View.GONE }

    fun show(tip: String, durationMs: Long = 2000L) {
        text = tip
        visibility = View.VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, durationMs)

    }
}
