/*
 * CaptureMediaView keeps the mode, theme, recording state, duration and progress in fields and
 * draws everything from them in onDraw. The setters store a value and, apart from the duration
 * setter, call invalidate so the button redraws. The click listener reads the mode at click time,
 * so it reports the latest setCaptureMode value. The ring, centre and arc sizes all scale from the
 * view's smaller side.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The shutter button: a ring with a filled centre. Picture mode draws the centre in the theme's
 * colour; video mode draws it red, a square while recording, with the recorded share of the
 * duration as an arc on the ring. A click hands the current mode to the listener.
 */
class CaptureMediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class CaptureMode { MODE_CAPTURE_PIC, MODE_CAPTURE_VIDEO }

    enum class CaptureVideoState { UNDO, DOING }

    enum class CaptureViewTheme { THEME_BLUE, THEME_WHITE }

    private var mode = CaptureMode.MODE_CAPTURE_PIC
    private var videoState = CaptureVideoState.UNDO
    private var theme = CaptureViewTheme.THEME_BLUE
    private var durationSeconds = 0
    private var progressSeconds = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arc = RectF()

    fun setOnViewClickListener(listener: (CaptureMode) -> Unit) {
        setOnClickListener { listener(mode) }
    }

    fun setCaptureMode(mode: CaptureMode) {
        this.mode = mode
        invalidate()
    }

    fun setCaptureVideoState(state: CaptureVideoState) {
        videoState = state
        // Leaving recording clears the progress, so the next recording starts with an empty arc.
        if (state == CaptureVideoState.UNDO) progressSeconds = 0
        invalidate()
    }

    fun setCaptureViewTheme(theme: CaptureViewTheme) {
        this.theme = theme
        invalidate()
    }

    fun setCaptureVideoDuration(seconds: Int) {
        // This setter does not call invalidate; the new duration shows on the next redraw, such as
        // one that setCaptureVideoProgress triggers.
        durationSeconds = seconds
    }

    fun setCaptureVideoProgress(seconds: Int) {
        progressSeconds = seconds
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f
        // A view with zero width or height has nothing to draw.
        if (radius <= 0f) return
        // The ring is a tenth of the radius. For a 100px view the radius is 50 and the ring is 5,
        // and the circle is stroked at radius 47.5 so the stroke's outer edge meets the view's
        // edge.
        val ring = radius * 0.1f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ring
        // The ring is grey only in the blue theme's picture mode; every other combination gets a
        // white ring.
        paint.color = if (theme == CaptureViewTheme.THEME_BLUE && mode == CaptureMode.MODE_CAPTURE_PIC) Color.LTGRAY else Color.WHITE
        canvas.drawCircle(cx, cy, radius - ring / 2, paint)
        paint.style = Paint.Style.FILL
        if (mode == CaptureMode.MODE_CAPTURE_PIC) {
            paint.color = if (theme == CaptureViewTheme.THEME_BLUE) Color.rgb(0x1E, 0x6F, 0xFF) else Color.WHITE
            canvas.drawCircle(cx, cy, radius * 0.75f, paint)
            return
        }
        paint.color = Color.rgb(0xFF, 0x37, 0x1C)
        if (videoState == CaptureVideoState.DOING) {
            val half = radius * 0.35f
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint)
            // With no duration set, no arc is drawn, which also avoids dividing by zero.
            if (durationSeconds > 0) {
                paint.style = Paint.Style.STROKE
                // The arc's box is inset by half the ring width, so the arc lies on the ring.
                arc.set(cx - radius + ring / 2, cy - radius + ring / 2, cx + radius - ring / 2, cy + radius - ring / 2)
                // The arc starts at the top (-90 degrees) and sweeps clockwise. Progress is capped
                // at the duration, so it never passes a full circle; 15 of 60 seconds gives 90
                // degrees.
                canvas.drawArc(arc, -90f, 360f * progressSeconds.coerceAtMost(durationSeconds) / durationSeconds, false, paint)
            }
        } else {
            canvas.drawCircle(cx, cy, radius * 0.75f, paint)
        }
    }
}
