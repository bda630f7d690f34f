/*
 * Holds a watermark view as a draggable ConstraintLayout that keeps itself inside a clip rectangle
 * set by addWatermarkView. Touches pass through to children while the layout moves itself on
 * ACTION_MOVE; only a finished drag is intercepted on ACTION_UP. curX/curY record the latest
 * position and are read back through getCorrectionX/getCorrectionY until resetMarkView zeroes
 * them.
 */
package com.ai.marki.imageeditor.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tv.athena.util.common.ScreenUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MarkEditView : ConstraintLayout {
    companion object {
        private const val TAG = "MarkEditView"
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {

    }

    override fun addView(child: View?) {
        // Only the single-argument addView is overridden; each child added this way wraps its
        // content and is constrained by this view's id to start, end and bottom.
        val layout = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = this@MarkEditView.id
            endToEnd = this@MarkEditView.id
            bottomToBottom = this@MarkEditView.id
        }
        super.addView(child, layout)
    }

    private var downX: Float = 0f
    private var downY: Float = 0f


    private var offsetX: Float = 0f
    private var offsetY: Float = 0f


    private var curX: Float = 0f
    private var curY: Float = 0f

    /**
     * Clip rectangle in the same coordinates as x/y; ACTION_MOVE keeps the view inside it.
     */
    private var mClipWidth: Float = 0f
    private var mClipHeight: Float = 0f
    private var mClipOffsetX: Float = 0f
    private var mClipOffsetY: Float = 0f

    private var picWidth: Float = ScreenUtils.getScreenWidth().toFloat()
    private var picHeight: Float = 0f

    private var tranX: Float = 0f
    private var tranY: Float = 0f

    private var rotate: Float = 0f

    fun addWatermarkView(
        scale: Float,
        left: Float,
        top: Float,
        clipWidth: Float,
        clipHeight: Float,
        clipOffsetX: Float,
        clipOffsetY: Float,
        init: Boolean
    ) {
        val centerX = this.width / 2

        val centerY = this.height / 2

        tranX = left

        this.mClipWidth = clipWidth
        this.mClipHeight = clipHeight
        this.mClipOffsetX = clipOffsetX
        this.mClipOffsetY = clipOffsetY
        translationX = left
        // View.x is left plus translationX, so after setting translationX to left this stores the
        // untranslated left position; tranY stays 0 in this class, so curY is the current y.
        curX = this.x - tranX
        curY = this.y - tranY
        Log.i(
            "tracer",
            "changeOrientation\n,tranX: $tranX,  tranY: $tranY\n, orgPX: $pivotX orgPY: $pivotY" +
                    "\n,centerX: $centerX centerY: $centerY\n, width: ${this.width} height: ${this.height}" +
                    "\n, rotate: $rotate," + hashCode()
        )
    }

    /**
     * Manual corrected x-axis offset
     */
    fun getCorrectionX(): Float {
        return curX
    }

    /**
     * Manual corrected y-axis offset
     */
    fun getCorrectionY(): Float {
        return curY
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var moveYp = 0f
        var moveXp = 0f
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                // Offset from the finger to the view's origin, so the view keeps its grab point
                // while dragging.
                offsetX = ev.rawX - x
                offsetY = ev.rawY - y
            }

            MotionEvent.ACTION_MOVE -> {
                var desX = ev.rawX - offsetX
                var desY = ev.rawY - offsetY
                // Clamps to [clipOffsetX, clipOffsetX + clipWidth - width]; max runs last, so a
                // view wider than the clip pins to its left edge. Example: offset 0, clip 1080 and
                // width 300 give x in [0, 780].
                desX = max(
                    min(desX, mClipOffsetX + mClipWidth - this.width),
                    mClipOffsetX
                )
                desY = max(
                    min(desY, mClipOffsetY + mClipHeight - this.height),
                    mClipOffsetY
                )
                this.x = desX
                this.y = desY
                curX = this.x
                curY = this.y

            }
            // moveYp holds the horizontal and moveXp the vertical distance since ACTION_DOWN.
            MotionEvent.ACTION_UP -> {
                moveYp = abs(ev.rawX - downX)
                moveXp = abs(ev.rawY - downY)
                Log.e(TAG, "curX = $curX,curY = $curY")
            }
        }
        // Both distances stay 0 except on ACTION_UP, so DOWN and MOVE always reach children; an UP
        // more than 3 px from the down point is intercepted, and children then receive
        // ACTION_CANCEL instead of finishing a click.
        return moveYp > 3 || moveXp > 3
    }

    /**
     * Zeroes only the stored corrections; the view's position is left as it is.
     */
    fun resetMarkView() {
        curX = 0f
        curY = 0f
    }
}
