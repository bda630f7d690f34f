/*
 * Draws centered text inside a background ring with a progress arc on top. Colors, stroke widths
 * and a starting progress come from styled attributes, and progress is held between 0 and 1.
 * onSizeChanged sizes the arc's bounding square, and onDraw pairs it with a circle centered from
 * the current size.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.bi.musicstore.R

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var halfWidth = 0f
    private var halfHeight = 0f
    private var min = 0f
    private val rectF = RectF()

    private var circleColor = 0
    private var circleStrokeWidth = 0f

    private var progressColor = 0
    private var progressStrokeWidth = 0f
    private var progress = 0f

    companion object {
        private const val CIRCLE_COLOR = 0x4DFFF6E2
        private const val PROGRESS_COLOR = 0xFF12C8FF.toInt()
    }

    init {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        gravity = Gravity.CENTER
        paint.style = Paint.Style.STROKE
        val density = resources.displayMetrics.density

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)

        circleColor = ta.getColor(R.styleable.CircleProgressView_cpv_circleColor, CIRCLE_COLOR)
        circleStrokeWidth = ta.getDimension(R.styleable.CircleProgressView_cpv_circleStrokeWidth, 2 * density)
        progressColor = ta.getColor(R.styleable.CircleProgressView_cpv_progressColor, PROGRESS_COLOR)
        progressStrokeWidth = ta.getDimension(R.styleable.CircleProgressView_cpv_progressStrokeWidth, 3 * density)
        progress = ta.getFloat(R.styleable.CircleProgressView_cpv_progress, 0.5f)

        ta.recycle()

        // The attribute value is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        if (progress > 1.0f) progress = 1.0f
        if (progress < 0) progress = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        halfWidth = width / 2.0f
        halfHeight = height / 2.0f
        min = if (halfWidth < halfHeight) halfWidth else halfHeight

        paint.color = circleColor
        paint.strokeWidth = circleStrokeWidth

        // Radius is the smaller half-dimension minus the ring stroke: a 100x80 view with a 4px
        // stroke gets radius 40 - 4 = 36 at (50, 40).
        canvas.drawCircle(halfWidth, halfHeight, min - circleStrokeWidth, paint)

        paint.color = progressColor
        paint.strokeWidth = progressStrokeWidth
        // 270 degrees is the top of the circle and the sweep runs clockwise, so progress 0.25
        // sweeps 90 degrees to the right-hand side.
        canvas.drawArc(rectF, 270f, progress * 360, false, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = if (w < h) w else h
        rectF.set(
            0f, 0f, size - circleStrokeWidth * 2,
            size - circleStrokeWidth * 2
        )
        // Centers the square on the view: for 100x80 with a 4px stroke the square is 72 wide and
        // lands at (14, 4, 86, 76), matching the circle drawn in onDraw.
        rectF.offset((w - rectF.width()) / 2f, (h - rectF.height()) / 2f)
    }

    /**
     * set progress
     * @param progress progress
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        // Negative input is flipped rather than clamped, so -0.3 becomes 0.3; anything above 1 is
        // then capped at 1.
        if (this.progress < 0) this.progress *= -1
        if (this.progress > 1.0f) this.progress = 1.0f
    }
}
