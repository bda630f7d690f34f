/*
 * Measures as a plain FrameLayout first. When a positive ratio is set, it measures again with
 * exact sizes that cut the longer side down to the ratio.
 */
package com.ai.marki.album.player.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that keeps a width/height ratio, shrinking the side that is too long.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var aspectRatio = 0f

    fun setAspectRatio(ratio: Float) {
        // Only a changed ratio asks for a new layout.
        if (aspectRatio != ratio) {
            aspectRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0f || measuredWidth == 0 || measuredHeight == 0) return
        var width = measuredWidth
        var height = measuredHeight
        // A box wider than the ratio trims its width, otherwise its height. Measured 1080x1920
        // with ratio 16/9 gives 0.5625 < 1.78, so the height becomes 1080/1.78 = 607.
        if (width.toFloat() / height > aspectRatio) {
            width = (height * aspectRatio).toInt()
        } else {
            height = (width / aspectRatio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
