/*
 * Draggable container that follows the finger and, on release, snaps to the left or right screen
 * edge while staying between the status bar and the bottom of the usable screen. A drag is taken
 * from the children only once the movement passes the touch slop. onTouchEvent then shifts the
 * view with offsets and leaves the layout params alone. The vertical drift builds up in moveDy and
 * the chosen side in isMoveLeft, so onLayout can apply both again after a layout pass. Subclasses
 * inflate content in initView and react to the side through onFloatLeft and onFloatRight.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import com.ai.marki.common.util.ScreenUtils
import kotlin.math.abs

open class FloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    // 初始屏幕的左侧
    private var startLeft = 0f
    // 初始屏幕的顶部
    private var startTop: Float
    // 初始屏幕的底部
    private var startBottom: Float
    // 初始屏幕的右侧
    private var startRight: Float


    private var lastX = 0f
    private var lastY = 0f

    // 移动距离
    private var moveDx = 0f
    private var moveDy = 0f
    private var moveLeft = 0f
    private var moveTop = 0f
    private var moveRight = 0f
    private var moveBottom = 0f
    private var isMoveLeft = false    // 是否漂浮在左侧
    private var isMoveRight = false
    private var scaledTouchSlop = 0


    private val hasNavigation: Boolean


    init {
        hasNavigation = ScreenUtils.hasNavigationBar(context)
        // Bounds are in whole-screen coordinates: the top sits below the status bar, the bottom
        // sits above the navigation bar when there is one, and the right edge is the screen width.
        startTop = ScreenUtils.getStatusBarHeight(context).toFloat()
        startBottom = if (hasNavigation) {
            (tv.athena.util.common.ScreenUtils.getScreenHeight() - ScreenUtils.navigationBarHeight).toFloat()
        } else {
            tv.athena.util.common.ScreenUtils.getScreenHeight().toFloat()
        }
        startRight = tv.athena.util.common.ScreenUtils.getScreenWidth().toFloat()
        val configuration = ViewConfiguration.get(context)
        scaledTouchSlop = configuration.scaledTouchSlop
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // initView runs inside the base constructor, so a subclass's own property initializers
        // have not run yet when it is called.
        initView(inflater)

    }


    // 初始化方法
    open fun initView(inflater: LayoutInflater) {}


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
            }
            // The gesture is intercepted only when both axes have moved at least the slop. With a
            // slop of 8, a move of 20 across and 3 down stays with the child.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - lastX) < scaledTouchSlop ||
                abs(ev.y - lastY) < scaledTouchSlop
            ) {
                return false
            } else {
                return true
            }

                else -> {}
        }
        return false

    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A layout pass returns the view to its laid-out position, so the stored vertical offset
        // and the edge snap are applied again here.
        offsetTopAndBottom(moveDy.toInt())
        if (isMoveLeft) {
            offsetLeftAndRight(-left)
            // 漂浮在左侧
            onFloatLeft()
        } else {
            offsetLeftAndRight(startRight.toInt() - right)
            onFloatRight()
        }
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                isMoveRight = false
                isMoveLeft = false

                // ev.x is relative to this view, which each step shifts, so the finger's local
                // position returns near lastX and dx is only the latest increment.
                val dx = ev.x - lastX
                val dy = ev.y - lastY


                val newLeft = left + dx
                val newRight = right + dx
                val newTop = top + dy
                val newBottom = bottom + dy

                // 上边界
                if (newTop <= startTop) {
                    moveTop = startTop
                    moveBottom = startTop + height
                }
                // 左边界
                if (newLeft <= startLeft) {
                    moveLeft = startLeft
                    moveRight = startLeft + width
                    isMoveLeft = true
                }
                // 下边界
                if (newBottom >= startBottom) {
                    moveBottom = startBottom
                    moveTop = newBottom - height
                }
                // 右边界
                if (newRight >= startRight) {
                    moveRight = startRight
                    moveLeft = startRight - width

                    isMoveRight = true

                }

                moveDx += dx.toInt().toFloat()
                moveDy += dy.toInt().toFloat()
                offsetLeftAndRight(dx.toInt())
                offsetTopAndBottom(dy.toInt())

                // During the drag only the horizontal position is clamped to the screen edge;
                // vertical clamping waits for ACTION_UP.
                if (isMoveLeft) {
                    offsetLeftAndRight(-left)
                }
                if (isMoveRight) {
                    offsetLeftAndRight(startRight.toInt() - right)
                }
            }
            MotionEvent.ACTION_UP -> {
                // The snap side follows the raw screen x. On a screen 1080 wide, a release at 600
                // passes 540 and docks right.
                if (ev.rawX.toInt() > startRight.toInt() / 2) {
                    isMoveLeft = false
                    offsetLeftAndRight(startRight.toInt() - right)
                    invalidate()
                } else {
                    isMoveLeft = true
                    offsetLeftAndRight(-left)
                    invalidate()
                }
                // The vertical overshoot is corrected and added to moveDy, so the next onLayout
                // keeps the corrected position.
                if (top < startTop) {
                    moveDy += (startTop.toInt() - top).toFloat()
                    offsetTopAndBottom(startTop.toInt() - top)
                }
                if (bottom > startBottom) {
                    moveDy += (startBottom.toInt() - bottom).toFloat()
                    offsetTopAndBottom(startBottom.toInt() - bottom)
                }
            }
            else -> {}
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    open fun onFloatLeft() {}
    open fun onFloatRight() {}

}
