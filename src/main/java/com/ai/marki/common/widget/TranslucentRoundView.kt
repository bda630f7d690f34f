/*
 * Draws an opaque fill with a rounded-rectangle hole of fixed width-to-height ratio cut from its
 * centre, plus thin lines along the hole's edges. onSizeChanged builds two cached bitmaps: a solid
 * destColor fill covering the view and an alpha-only rounded-rect mask fitted inside the padded
 * area. onDraw stacks them in an offscreen layer, erasing the fill where the mask is opaque, then
 * draws the lines. Padding and radius are read only when the mask is built, so they take effect at
 * the next size change or srcRatio assignment.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.ai.marki.common.R
import com.dralavo.commonutil.system.RuntimeContext
import kotlin.math.roundToInt

class TranslucentRoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Line width for the edge lines, 1.5dp converted to pixels once in init.
     */
    private val strokeWidth: Float
    var srcPaddingStart: Float = 0F
    var srcPaddingEnd: Float = 0F
    var srcPaddingTop: Float = 0F
    var srcPaddingBottom: Float = 0F
    var srcRadius: Float = 0F

    /**
     * Width divided by height of the hole. When the view already has a size, assigning it rebuilds
     * the mask at once; before layout, as during init, onSizeChanged builds it later.
     */
    var srcRatio: Float = 0.5625F
        set(value) {
            field = value
            if (width > 0 && height > 0) {
                srcBitmap?.recycle()
                srcBitmap = null
                srcBitmap = createSrcBitmap()
            }
            invalidate()
        }

    @ColorInt
    var destColor: Int = 0

    private val srcRect = RectF()
    private val destRect = RectF()

    /**
     * DST_OUT keeps the destination only where the source is transparent, so drawing the mask over
     * the fill punches a hole shaped like it.
     */
    private val xFermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val paint = Paint()

    private var srcBitmap: Bitmap? = null
    private var destBitmap: Bitmap? = null

    init {
        paint.isAntiAlias = true
        strokeWidth = dipToPx(1.5F).toFloat()

        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.TranslucentRoundView, 0, 0)
        srcPaddingStart = ta.getDimension(R.styleable.TranslucentRoundView_srcPaddingStart, 0f)
        srcPaddingEnd = ta.getDimension(R.styleable.TranslucentRoundView_srcPaddingEnd, 0f)
        srcPaddingTop = ta.getDimension(R.styleable.TranslucentRoundView_srcPaddingTop, 0f)
        srcPaddingBottom = ta.getDimension(R.styleable.TranslucentRoundView_srcPaddingBottom, 0f)
        // getDimension's fallback is in pixels, so the default radius is 10px.
        srcRadius = ta.getDimension(R.styleable.TranslucentRoundView_srcRadius, 10F)
        srcRatio = ta.getFloat(R.styleable.TranslucentRoundView_srcRatio, 0.5625f)
        destColor = ta.getColor(R.styleable.TranslucentRoundView_destColor, Color.WHITE)
        ta.recycle()
    }

    /**
     * RGB_565 has no alpha, so the fill is fully opaque; it uses destColor as it was at creation,
     * and later changes reach only the lines.
     */
    fun createDestBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) {
            return null
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            .also { bitmap ->
                val canvas = Canvas(bitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = destColor
                destRect.set(0f, 0f, width.toFloat(), height.toFloat())
                canvas.drawRect(destRect, paint)
            }
    }

    fun createSrcBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) {
            return null
        }
        val availableWidth = width - srcPaddingStart - srcPaddingEnd
        val availableHeight = height - srcPaddingTop - srcPaddingBottom
        val drawWidth: Float
        val drawHeight: Float
        // Picks the limiting side. Example: 1000x1000 view, no padding, srcRatio 0.5625 is not
        // above 1, so height limits: 562.5x1000, rounded to a 563x1000 bitmap. With srcRatio 2,
        // width limits: 1000x500.
        if (srcRatio > availableWidth / availableHeight) {
            // 使用宽度来计算
            drawWidth = availableWidth
            drawHeight = availableWidth / srcRatio
            // srcRect starts at the origin because it addresses the mask bitmap; onDraw centres
            // the bitmap in the view.
            srcRect.set(0f, 0f, drawWidth, drawHeight)
        } else {
            // 使用高度来计算
            drawWidth = availableHeight * srcRatio
            drawHeight = availableHeight
            srcRect.set(0f, 0f, drawWidth, drawHeight)
        }
        // ALPHA_8 stores only coverage, all the mask needs; the default paint draws the rounded
        // rect fully opaque.
        return Bitmap.createBitmap(drawWidth.roundToInt(), drawHeight.roundToInt(), Bitmap.Config.ALPHA_8).also { bitmap ->
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            canvas.drawRoundRect(srcRect, srcRadius, srcRadius, paint)
        }
    }

    fun dipToPx(dpValue: Float): Int {
        val scale = RuntimeContext.getApplicationContext().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values; 1.5dp at density 3 gives 5px.
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width > 0 && height > 0) {
            val saveId = canvas.save()

            // The layer confines DST_OUT to the fill just drawn; without it the mask would erase
            // whatever lies under the view.
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)

            destBitmap?.let {
                canvas.drawBitmap(it, 0f, 0f, paint)
            }

            paint.xfermode = xFermode
            // Centring offsets: a 563x1000 mask in a 1000x1000 view gives x = 218.5, y = 0, maxX =
            // 781.5.
            val x = (width - (srcBitmap?.width ?: 0)) / 2f
            val y = (height - (srcBitmap?.height ?: 0)) / 2f
            val maxX = x + (srcBitmap?.width ?: 0)
            srcBitmap?.let {
                canvas.drawBitmap(it, x, y, paint)
            }

            paint.xfermode = null
            paint.color = destColor
            paint.strokeWidth = strokeWidth
            // Vertical lines span the full height at the hole's sides; horizontal ones run along
            // the hole's top and the view's bottom edge.
            canvas.drawLine(x, 0F, x, height.toFloat(), paint)
            canvas.drawLine(maxX, 0F, maxX, height.toFloat(), paint)
            canvas.drawLine(0F, y, width.toFloat(), y, paint)
            canvas.drawLine(0F, height.toFloat(), width.toFloat(), height.toFloat(), paint)
            canvas.restoreToCount(saveId)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Every branch sets the measured size to the spec sizes, whatever the mode.
        when {
            widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> {
                setMeasuredDimension(widthSize, heightSize)
            }
            widthMeasureSpec == MeasureSpec.AT_MOST && heightMeasureSpec == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(widthSize, heightSize)
            }
            else -> {
                setMeasuredDimension(widthSize, heightSize)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both bitmaps depend on the size, so each is recycled and rebuilt; a zero dimension
        // yields null bitmaps.
        srcBitmap?.recycle()
        srcBitmap = null
        srcBitmap = createSrcBitmap()
        destBitmap?.recycle()
        destBitmap = null
        destBitmap = createDestBitmap()
    }
}
