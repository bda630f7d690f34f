/*
 * Stretches a title across a fixed width by putting a no-break space between each pair of
 * characters and widening those spaces with ScaleXSpan. setText uses this path only when the
 * spec's outlined flag is set and maxWidth exists. It keeps the unspaced text, and applySpacing
 * rebuilds the spaced text, with computeLetterSpacing giving the scale for each space.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.widget.TextView
import com.ai.marki.watermark.WatermarkLocalStyle
import com.ai.marki.watermark.core.spec.OutlineSpec

class ItemTitleView(context: Context, viewSpec: OutlineSpec,
                    localStyle: WatermarkLocalStyle? = null) :
        WmTextView(context, viewSpec, localStyle) {

    /**
    是否g等宽自动填充字间距
     */
    private val mAutoFillSpacing = viewSpec.outlined

    /**
     * 原始字符串
     */
    private var mOriginalText: CharSequence = ""

    /**
     * 处理字与字否的间距，用来进行等宽布局
     */
    private fun applySpacing(minWidth: Float) {
        val builder = StringBuilder()
        for (i in mOriginalText.indices) {
            builder.append(mOriginalText[i])
            if (i + 1 < mOriginalText.length) {
                builder.append("\u00A0")
            }
        }

        val raw = SpannableString(builder.toString())

        if (builder.toString().length > 1) {
            // Starting at 1 with step 2 hits exactly the inserted spaces and never a real
            // character.
            for (i in 1 until builder.toString().length step 2) {
                raw.setSpan(ScaleXSpan(computeLetterSpacing(minWidth)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Calls the parent setText directly so the override is not re-entered and mOriginalText
        // keeps the unspaced text.
        super.setText(raw, TextView.BufferType.NORMAL)
    }

    /**
     * 计算字间距
     */
    private fun computeLetterSpacing(minWidth: Float): Float {
        if (mOriginalText.isNotEmpty()) {
            // Example: minWidth 100, text measuring 70, three characters, a space measuring 5: 30
            // / (2 * 5) = 3, so each of the two spaces is drawn 15 wide and together they fill the
            // missing 30.
            val left = minWidth - paint.measureText(mOriginalText.toString())
            // If the text is already at least minWidth wide, the scale is 0 and the spaces
            // collapse to nothing.
            return if (left > 0) left / ((mOriginalText.length - 1) * paint.measureText("\u00A0")) else 0f
        }
        return 0f
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (mAutoFillSpacing && viewSpec.maxWidth != null) {
            mOriginalText = text ?: ""
            // Scale level 2 is the default when there is no local style.
            val scale = localStyle?.scaleLevel ?: 2
            applySpacing(YogaLayout.scaleSize(viewSpec.maxWidth ?: 0f, scale))
        } else {
            super.setText(text, type)
        }
    }
}
