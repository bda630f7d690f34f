package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The album entry's thumbnail: draws a white border round the last shot when [mCanShowImageBorder]
 * is set, and a red dot in the corner while a new image is flagged; dimmed from
 * [showImageLoadProgress] until the next image is set.
 */
class PreviewImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var mCanShowImageBorder = false
        set(value) {
            field = value
            invalidate()
        }

    private var newImage = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var loading = false

    fun showImageLoadProgress() {
        loading = true
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        loading = false
        super.setImageBitmap(bm)
    }

    override fun setImageResource(resId: Int) {
        loading = false
        super.setImageResource(resId)
    }

    fun setNewImageFlag(flag: Boolean) {
        newImage = flag
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mCanShowImageBorder) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2 * resources.displayMetrics.density
            paint.color = Color.WHITE
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
        if (loading) {
            paint.style = Paint.Style.FILL
            paint.color = 0x80000000.toInt()
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
        if (newImage) {
            paint.style = Paint.Style.FILL
            paint.color = Color.RED
            val r = 4 * resources.displayMetrics.density
            canvas.drawCircle(width - r, r, r, paint)
        }
    }
}
