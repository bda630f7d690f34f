/*
 * Custom view that paints a rounded rectangle in a background colour and draws bold, centred text
 * on it. XML attributes set the radius, colours and text at construction. Once the view has a
 * size, onSizeChanged stores the bounds and layoutText searches for a text size that fits, caching
 * a StaticLayout that onDraw translates to the centre. setTextContent shortens the text and reruns
 * the fit, so the cached layout is rebuilt whenever the size or the text changes.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.ai.marki.common.R

class TeamLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    private var mTextContent: String = ""
    private var mTextColor: Int = Color.WHITE
    private var mBgColor: Int
    private var mRadius: Float
    /**
     * Upper bound of the size search in dp; layoutText tries each whole value from here down to 0.
     */
    private val mMaxTextSize = 22.toInt()
    private var mTextSize: Float = 20 * resources.displayMetrics.density

    private val mBgPaint: Paint
    private val mTextPaint: TextPaint
    /**
     * Null until layoutText finds a size that fits; until then onDraw paints only the background.
     */
    private var mStaticLayout: StaticLayout? = null

    private val mDp = context.resources.displayMetrics.density

    /**
     * View bounds in pixels from onSizeChanged; empty until the first size change.
     */
    private val mViewSizeRect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs,
            R.styleable.TeamLogoView, 0, 0)
        mRadius = array.getDimension(R.styleable.TeamLogoView_tlv_radius, 5 * mDp)
        mBgColor = array.getColor(R.styleable.TeamLogoView_tlv_bgColor, Color.parseColor("#755EFE"))
        mTextColor = array.getColor(R.styleable.TeamLogoView_tlv_textColor, Color.WHITE)
        mTextContent = array.getString(R.styleable.TeamLogoView_tlv_textContent).orEmpty()
        array.recycle()

        mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = mBgColor
        }

        mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = mTextColor
            textSize = mTextSize
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
    }

    // Picks the largest text size (in dp) whose layout fits the available height
    fun layoutText() {
        // Before the first onSizeChanged the bounds are empty, so text set early is only stored
        // and is laid out once a size arrives.
        if (mViewSizeRect.width() <= 0f || mViewSizeRect.height() <= 0f) {
            return
        }
        val availableTextContent = mTextContent.replace("\n", "")
        val availableWidth = mViewSizeRect.width() - paddingLeft - paddingRight
        val availableHeight = mViewSizeRect.height() - paddingTop - paddingBottom
        // Example: at density 2 the first try is 44px, then 42px, and so on. The first layout
        // strictly shorter than the padded height wins. If none passes, mStaticLayout keeps its
        // previous value.
        for (i in mMaxTextSize downTo 0) {
            mTextPaint.textSize = (i * mDp)
            val staticLayout = StaticLayout(
                mTextContent, mTextPaint, availableWidth.toInt(),
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false
            )
            if (staticLayout.height < availableHeight) {
                mTextContent = availableTextContent
                mStaticLayout = staticLayout
                break
            }
        }
    }

    fun truncateText(input: String?, maxLength: Int): String {
        if (input.isNullOrEmpty()) {
            return ""
        }
        // Keeps the first maxLength characters; a null or empty input gives an empty string.
        return if (input.length <= maxLength) {
            input
        } else {
            input.substring(0, maxLength)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(mViewSizeRect, mRadius, mRadius, mBgPaint)
        //draw text
        canvas.save()
        // Shifts the origin so the layout's box is centred in the view; with no layout the offset
        // falls back to the view's centre.
        canvas.translate(mViewSizeRect.centerX() - (mStaticLayout?.width ?: 0) / 2,
            mViewSizeRect.centerY() - (mStaticLayout?.height ?: 0) / 2)
        mStaticLayout?.draw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewSizeRect.set(0f, 0f, w.toFloat(), h.toFloat())
        layoutText()
    }

    /**
     * These setters only update fields and paints, so the new values show on the next onDraw.
     */
    fun setBgColor(@ColorInt bgColor: Int) {
        mBgColor = bgColor
        mBgPaint.color = mBgColor
    }

    fun setRadius(radius: Float) {
        mRadius = radius
    }

    fun setTextColor(@ColorInt textColor: Int) {
        mTextColor = textColor
        mTextPaint.color = mTextColor
    }

    /**
     * maxLine is passed to truncateText as a character count, so by default only the first
     * character is kept. The fit is then rerun and a redraw is requested.
     */
    fun setTextContent(textContent: String?, maxLine: Int = 1) {
        mTextContent = truncateText(textContent, maxLine)
        layoutText()
        invalidate()
    }
}
