/*
 * Holds a watermark in a ConstraintLayout that follows device rotation, snaps to a padded corner
 * of the preview and can be dragged without its rotated outline leaving the preview area.
 * changeOrientation stores the angle and pivot and, while needReset is set, calls updatePosition
 * to pick the corner. adjustPosition is the one clamp used by that snap, by drags in
 * onInterceptTouchEvent, by preview-size changes and by layout changes, and it copies the result
 * into curX/curY for getCorrectionX/Y. resetPosition re-arms the snap for the next
 * changeOrientation.
 */
package com.ai.marki.imageeditor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import tv.athena.util.common.ScreenUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class WatermarkContainerView : androidx.constraintlayout.widget.ConstraintLayout {
    companion object {
        private const val TAG = "WatermarkContainerView"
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
        (child?.getParent() as? ViewGroup)?.run {
            removeView(child)
        }
        val layout = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = this@WatermarkContainerView.id
            endToEnd = this@WatermarkContainerView.id
            bottomToBottom = this@WatermarkContainerView.id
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
     * Bounds for clamping; until setPreviewSize runs they assume a preview as wide as the screen
     * with a 3:4 width-to-height ratio.
     */
    private var previewWidth: Float = ScreenUtils.getScreenWidth().toFloat()
    private var previewHeight: Float = ScreenUtils.getScreenWidth().toFloat() / 3 * 4

    private var rotate: Float = 0F

    /**
     * True until updatePosition runs and again after resetPosition; while false, orientation
     * changes keep the user's position.
     */
    private var needReset = true

    fun updatePosition() {
        needReset = false
        val centerX = width / 2
        val centerY = height / 2
        var desX = 0f
        var desY = 0f
        val padding = DensityUtil.dp2px(12f).toFloat()
        this.rotation = rotate
        // Any angle other than these four leaves desX/desY at 0, and adjustPosition does not clamp
        // it.
        when (this.rotate) {
            90F -> {
                // Rotated 90° about its centre, the visual box is height wide and width tall, with
                // its left edge at x + centerX - centerY, so this puts the visual top-left corner
                // at (padding, padding). 180 uses the top-right corner, 270 the bottom-right
                // (visual right at x + centerX + centerY), and 0 the bottom-left.
                desX = (padding - centerX + centerY)
                desY = (padding + (centerX - centerY))
            }
            180F -> {
                desX = (previewWidth - this.width - padding)
                desY = padding
            }
            270F -> {
                desX = (previewWidth - padding - centerX - centerY)
                desY = (previewHeight - padding - centerX - centerY)
            }
            0F -> {
                desX = padding
                desY = (previewHeight - this.height - padding)
            }
        }

        adjustPosition(desX, desY)
        this.curX = this.x
        this.curY = this.y
    }

    fun changeOrientation(rotate: Float, width: Float, height: Float) {
        // Negative angles are ignored; the pivot comes from the passed size, not from this view's
        // measured size.
        if (rotate < 0) {
            return
        }
        this.rotate = rotate
        val centerY = height / 2
        val centerX = width / 2
        this.pivotX = centerX
        this.pivotY = centerY

        if (needReset) {
            updatePosition()
        }

        LogHelper.info(
            TAG, "changeOrientation\n, " +
                    "orgPX: ${this.pivotX} orgPY: ${this.pivotY}\n" +
                    ",centerX: $centerX centerY: $centerY\n" +
                    ", width: $width height: $height\n, rotate: $rotate," + hashCode() + ",needReset=" + needReset
        )
    }

    /**
     * Sets the preview size
     */
    fun setPreviewSize(width: Int, height: Int) {
        previewWidth = width.toFloat()
        previewHeight = height.toFloat()
        // With previewHeight on both sides this holds whenever y is positive; only 90 and 180
        // re-clamp here, and other angles wait for the next clamp.
        if ((this.rotate == 90F || this.rotate == 180F) && (y + previewHeight) > previewHeight) {
            LogHelper.debug(TAG, "setRatio x = $x,y=$y")
            adjustPosition(x, y)
        }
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
                offsetX = ev.rawX - x
                offsetY = ev.rawY - y
            }

            MotionEvent.ACTION_MOVE -> {
                var desX = ev.rawX - offsetX
                var desY = ev.rawY - offsetY
                // Goes through adjustPosition, which clamps for the current angle and also updates
                // curX/curY.
                adjustPosition(desX, desY)
            }
            MotionEvent.ACTION_UP -> {
                moveYp = abs(ev.rawX - downX)
                moveXp = abs(ev.rawY - downY)
            }
        }
        // Non-zero only on ACTION_UP: a release more than 3 px from the down point is intercepted.
        return moveYp > 3 || moveXp > 3
    }

    /**
     * Without moving beyond the screen
     */
    private fun adjustPosition(desX: Float, desY: Float) {
        LogHelper.debug(TAG, "adjustRange targetX = $desX,targetY=$desY")
        val halfHeight = this.height / 2f
        val halfWidth = this.width / 2f
        // At 0 and 180 the visual box matches the layout box, so x/y stay in [0, preview - size];
        // max runs last, so an oversize view pins to 0.
        if (rotate == 0F) {
            this.x = max(
                min(desX, previewWidth - this.width),
                0f
            )
            this.y = max(
                min(desY, previewHeight - this.height),
                0f
            )
        } else if (rotate == 90F) {
            // At 90 and 270 the visual box is height wide and offset by halfWidth - halfHeight
            // from x. Example: width 400, height 100 and preview 1080x1440 give x in [-150, 830]
            // (visual left 0..980) and y in [150, 1190] (visual top 0..1040).
            this.x = max(
                min(desX, previewWidth - this.height - halfWidth + halfHeight),
                halfHeight - halfWidth
            )
            this.y = max(
                min(desY, previewHeight - this.width - halfHeight + halfWidth),
                halfWidth - halfHeight
            )
        } else if (rotate == 180F) {
            this.x = max(
                min(desX, previewWidth - this.width),
                0f
            )
            this.y = max(
                min(desY, previewHeight - this.height),
                0f
            )
        } else if (rotate == 270F) {
            this.x = max(
                min(desX, previewWidth - this.height - halfWidth + halfHeight),
                halfHeight - halfWidth
            )
            this.y = max(
                min(desY, previewHeight - this.width - halfHeight + halfWidth),
                halfWidth - halfHeight
            )
        }
        LogHelper.debug(TAG, "adjustRange x = $x,y=$y")
        this.curX = this.x
        this.curY = this.y

    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A size change can push the rotated outline past the preview, so the current position is
        // re-clamped once children exist.
        if (changed) {
            if (childCount > 0) {
                LogHelper.info(TAG, "onLayout changed x=$x,y=$y")
                adjustPosition(x, y)
                this.curX = this.x
                this.curY = this.y
            }
        }
    }

    fun resetPosition() {
        // Only arms the snap; the move itself happens on the next changeOrientation.
        needReset = true
    }
}
