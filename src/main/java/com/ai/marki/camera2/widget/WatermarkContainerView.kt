/*
 * Holds a watermark view inside a camera preview area, places it by the gravities and margins of a
 * WatermarkLayoutParams, and lets the user drag it unless it is marked not movable. Both placement
 * and dragging end in adjustRange. It clamps the container's x and y to the preview size from
 * setPreviewSize, allowing for a rotation of 0, 90, 180 or 270 degrees. It then stores the result
 * for getCorrectionX and getCorrectionY. onLayout re-applies gravity after a bounds change while
 * needReset is set or the watermark is fixed; resetPosition sets that flag.
 */
package com.ai.marki.camera2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.marki.watermark.api.bean.WatermarkLayoutParams
import com.dralavo.log.LogHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import tv.athena.util.common.ScreenUtils

class WatermarkContainerView : FrameLayout {

    /**
     * 为 true 时，下次 onLayout() 按 gravity 重置位置
     */
    private var needReset = true;
    /**
     * Last clamped position, read back through getCorrectionX and getCorrectionY.
     */
    private var curX = 0f
    private var curY = 0f

    /**
     * Set by addView. When null, margins default to 12, main gravity to START, cross gravity to
     * END, and dragging is allowed.
     */
    private var layoutParams: WatermarkLayoutParams? = null


    /**
     * The default preview is screen width by a 3:4 height until setPreviewSize replaces it; a
     * width of 1080 gives 1440.
     */
    private var previewWidth: Float = ScreenUtils.getScreenWidth().toFloat()
    private var previewHeight: Float = ScreenUtils.getScreenWidth() / 3.0f * 4f

    /**
     * Raw screen point of ACTION_DOWN, used on ACTION_UP to tell a drag from a tap.
     */
    private var downX = 0f
    private var downY = 0f

    /*
     *  onInterceptTouchEvent(event:MotionEvent): 记录事件坐标
     *  x / y 表示child view 的左上角原点坐标
     */
    private var offsetX = 0f
    /**
     * Both offsets hold the finger's distance from the container's origin at ACTION_DOWN, so moves
     * keep the same grab point under the finger.
     */
    private var offsetY = 0f

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * context must be non-null, because the !! throws otherwise.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context?) {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a pass that changed bounds, with a child present, repositions; other passes keep
        // the current position.
        if (changed && childCount > 0) {
            val x: Float = x
            val y: Float = y
            val width: Int = width
            val height: Int = height
            LogHelper.info(
                TAG, "onLayout changed x=$x,y=$y" +
                        " width=$width" +
                        " height=$height" +
                        " needReset=$needReset" +
                        " movable=${layoutParams?.movable}"
            )
            // Fixed watermarks are placed again by gravity on each change; movable ones keep their
            // spot but are clamped into the preview again.
            if (needReset || (layoutParams?.movable == false)) {
                resetToGravity()
            } else {
                adjustRange(x, y)
            }
        }
    }

    /**
     * Takes effect only on the next onLayout whose bounds changed.
     */
    fun resetPosition(){
        needReset = true
    }

    /**
     * Only stores the size; the position is not recomputed until the next reset or adjustRange.
     */
    fun setPreviewSize(width: Int, height: Int) {
        previewWidth = width.toFloat()
        previewHeight = height.toFloat()
        LogHelper.info(
            TAG,
            "setPreviewSize width=$width" +
                    " height=${height}" +
                    " hash=${hashCode()}"
        )
    }

    /**
     * Computes a target origin for the current rotation from the gravities and scaled margins,
     * then clamps it through adjustRange. Rotation turns the view about its center, so at 90 and
     * 270 degrees the visible box is height by width, and half-size differences shift the origin.
     * Example: width 200, height 100, 90 degrees, START cross gravity, margin 36, preview 1080
     * wide gives x = 1080 - (100 + 50 + 36) = 894.
     */
    fun resetToGravity() {
        needReset = false
        //要旋转的view需要先进行一次自身中心点旋转，然后再进行移动
        val halfH = height / 2
        val halfW = width / 2
        val marginStart = scaleSize(layoutParams?.marginStart ?: 12f)
        val marginEnd = scaleSize(layoutParams?.marginEnd ?: 12f)
        val marginTop = scaleSize(layoutParams?.marginTop ?: 12f)
        val marginBottom = scaleSize(layoutParams?.marginBottom ?: 12f)
        var desX = marginStart
        var desY = marginTop
        var mainGravity = layoutParams?.mainGravity ?: Gravity.START
        var crossGravity = layoutParams?.crossGravity ?: Gravity.END
        // Any rotation other than 0, 90 or 180 falls into the last branch, which is written for
        // 270.
        if (rotation == 0f) {
            // At 0 and 180 degrees mainGravity picks the horizontal side and crossGravity the
            // vertical; at 90 and 270 they swap. Any gravity other than START or CENTER means the
            // far side.
            desX = when (mainGravity) {
                Gravity.START -> {
                    marginStart
                }
                Gravity.CENTER -> {
                    previewWidth / 2 - halfW
                }
                else -> {
                    previewWidth - width - marginEnd
                }
            }
            desY = when (crossGravity) {
                Gravity.START -> {
                    marginTop
                }
                Gravity.CENTER -> {
                    previewHeight / 2 - halfH
                }
                else -> {
                    previewHeight - height - marginBottom
                }
            }
        } else if (rotation == 90f) {
            desX = when (crossGravity) {
                Gravity.START -> {
                    previewWidth - (halfW + halfH + marginTop)
                }
                Gravity.CENTER -> {
                    previewWidth / 2 - halfW
                }
                else -> {
                    halfH - halfW + marginBottom
                }
            }
            desY = when (mainGravity) {
                Gravity.START -> {
                    marginStart + halfW - halfH
                }
                Gravity.CENTER -> {
                    previewHeight / 2 - halfH
                }
                else -> {
                    previewHeight - (halfW + marginEnd + halfH)
                }
            }

        } else if (rotation == 180f) {
            // At 180 degrees the sides are mirrored, so START puts the view at the right edge and
            // at the bottom.
            desX = when (mainGravity) {
                Gravity.START -> {
                    previewWidth - width - marginStart
                }
                Gravity.CENTER -> {
                    previewWidth / 2 - halfW
                }
                else -> {
                    marginEnd
                }
            }
            desY = when (crossGravity) {
                Gravity.START -> {
                    previewHeight - (marginTop + height)
                }
                Gravity.CENTER -> {
                    previewHeight / 2 - halfH
                }
                else -> {
                    marginBottom
                }
            }
        } else {
            desX = when (crossGravity) {
                Gravity.START -> {
                    marginTop + (halfH - halfW)
                }
                Gravity.CENTER -> {
                    previewWidth / 2 - halfW
                }
                else -> {
                    previewWidth - (halfW + halfH + marginBottom)
                }
            }
            desY = when (mainGravity) {
                Gravity.START -> {
                    previewHeight - (halfW + halfH + marginStart)
                }
                Gravity.CENTER -> {
                    previewHeight / 2 - halfH
                }
                else -> {
                    marginEnd + halfW - halfH
                }
            }
        }
        LogHelper.info(
            TAG,
            "resetPosition x=$desX" +
                    " y=$desY"
        )
        adjustRange(desX, desY)
    }

    /**
     * Detaches the view from any previous parent first, stores the params used for placement and
     * dragging, and centers the child within this container.
     */
    fun addView(view: View?, params: WatermarkLayoutParams) {
        (view?.parent as? ViewGroup)?.removeView(view)
        layoutParams = params;
        val viewParams =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewParams.gravity = Gravity.CENTER
        super.addView(view, viewParams)
    }

    /**
     * Returns true only on ACTION_UP after more than 3 pixels of travel on either axis, so taps
     * reach the child while drags end consumed. Moves reposition the container directly without
     * intercepting.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //child view不需要拖动时，不拦截事件
        if (layoutParams?.movable == false) {
            return false
        }
        var dx = 0f
        var dy = 0f
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                offsetX = ev.rawX - x
                offsetY = ev.rawY - y
            }
            MotionEvent.ACTION_MOVE -> {
                adjustRange(ev.rawX - offsetX, ev.rawY - offsetY)
            }
            MotionEvent.ACTION_UP -> {
                dx = abs(ev.rawX - downX)
                dy = abs(ev.rawY - downY)
            }
        }
        //抬起时移动距离大于3像素才拦截事件,否则不拦截事件
        return dx > 3 || dy > 3
    }

    /**
     * Clamps the requested origin so the visible box stays inside the preview, then writes x and y
     * and records them. At 90 and 270 the rotated box shifts the limits by desH - desW; with width
     * 200 and height 100, x ranges from -50 to previewWidth - 150. Other rotations leave x and y
     * unchanged.
     */
    fun adjustRange(targetX: Float, targetY: Float) {
        LogHelper.debug(TAG, "adjustRange targetX = $targetX,targetY=$targetY")
        val desH = height / 2f
        val desW = width / 2f
        if (rotation == 0f) {
            // If the view is larger than the preview, the max with 0 wins and pins it to the
            // top-left.
            x = max(min(targetX, previewWidth - width), 0f)
            y = max(min(targetY, previewHeight - height), 0f)
        } else if (rotation == 90f) {
            x = max(
                min(targetX, previewWidth - height - desW + desH),
                desH - desW
            )
            y = max(min(targetY, previewHeight - width - desH + desW),desW - desH)
        } else if (rotation == 180f) {
            x = max(min(targetX, previewWidth - width), 0f)
            y = max(min(targetY, previewHeight - height), 0f)
        } else if (rotation == 270f) {
            x = max(
                min(targetX, previewWidth - height - desW + desH),
                desH - desW
            )
            y = max(min(targetY, previewHeight - width - desH + desW),desW - desH)
        }
        LogHelper.debug(TAG, "adjustRange x = $x,y=$y")
        curX = x
        curY = y
    }

    public fun getCorrectionX(): Float {
        return curX
    }

    public fun getCorrectionY(): Float {
        return curY
    }

    companion object {
        private const val TAG = "WatermarkContainerView"
        /**
         * 按屏幕宽度相对 360 的比例缩放尺寸
         */
        fun scaleSize(size: Float?): Float {
            if (size == null) return 0f

            return ScreenUtils.getScreenWidth() / 360f * size
        }
    }
}
