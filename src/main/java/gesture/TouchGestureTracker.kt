/*
 * Turns raw pointer events into drag and tap callbacks for the image nodes of a scene, one pointer
 * at a time. attachRootView must come first, since findViewAt returns null without a root and
 * every down is then refused. onTouchEvent claims a down that lands on a draggable image and
 * records its position and time. Moves then report deltas through listener.onMove when canMove
 * allows. An up reports onClick when the press stayed within touch slop and tap timeout.
 */
package gesture

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.galvolia.ink.WatermarkSdk
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.render.gesture.GestureDetectorListener
import com.galvolia.ink.render.view.AlignedImageRenderer
import com.galvolia.ink.render.view.SceneView
import com.galvolia.ink.render.view.ViewNode
import kotlin.math.sqrt

class TouchGestureTracker(
    private val context: RendererContext,
    private val listener: GestureDetectorListener
) {

    /**
     * Slop in pixels, taken from the SDK's context rather than from a view.
     */
    private val touchSlop = ViewConfiguration.get(WatermarkSdk.getContext()).scaledTouchSlop.toFloat()

    private val tapTimeout = ViewConfiguration.getTapTimeout()

    /**
     * Null means no pointer is claimed; it also gates every non-down event.
     */
    var activePointerId: Int? = null

    private var rootView: SceneView? = null

    private var pressedView: ViewNode? = null

    /**
     * Null between gestures; a move that sees null here returns false.
     */
    private var lastX: Float? = null

    private var lastY: Float? = null

    private var downX = 0f

    private var downY = 0f

    private var downTime = 0L

    // Topmost child first, bounds inclusive on every edge
    fun findViewAt(x: Float, y: Float): ViewNode? {
        val root = rootView ?: return null
        // Iterates from the last child down, so with overlapping bounds the later-added child
        // wins.
        for (i in root.childCount - 1 downTo 0) {
            val child = root.getChild(i)
            if (child is AlignedImageRenderer && canDrag(child)) {
                val bounds = child.mappedBounds
                if (bounds.left <= x && x <= bounds.right && bounds.top <= y && y <= bounds.bottom) {
                    return child
                }
            }
        }
        return null
    }

    fun onTouchEvent(pointerId: Int, action: Int, x: Float, y: Float): Boolean {
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                if (activePointerId != null) {
                    // A second finger is consumed but does not replace the tracked one.
                    return true // Already tracking another pointer
                }
                val view = findViewAt(x, y)
                if (view != null) {
                    activePointerId = pointerId
                    pressedView = view
                    downTime = System.currentTimeMillis()
                    downX = x
                    downY = y
                    lastX = x
                    lastY = y
                    context.requestRender()
                    return true
                }

                // False tells the caller the down hit no draggable image.
                return false
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                if (activePointerId != pointerId) {
                    return true
                }
                activePointerId = null
                val lastX = this.lastX
                val lastY = this.lastY
                val view = pressedView
                if (lastX != null && lastY != null && view != null) {
                    // Distance runs from the down point to the last move point, not the up point;
                    // down (10,10) and last move (13,14) give d = 5, a tap if 5 is below the slop.
                    val dx = downX - lastX
                    val dy = downY - lastY
                    val d = sqrt(dx * dx + dy * dy)
                    val elapsed = System.currentTimeMillis() - downTime
                    // Both bounds are strict, so a press lasting exactly the tap timeout is not a
                    // click.
                    if (d < touchSlop && elapsed < tapTimeout) {
                        if (canClick(view)) {
                            listener.onClick(view, x, y)
                        }
                    }
                    this.downTime = 0L
                }
                this.lastX = null
                this.lastY = null
                context.requestRender()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                if (activePointerId != pointerId) {
                    return true
                }
                activePointerId = null
                lastX = null
                lastY = null
                context.requestRender()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (activePointerId != pointerId) {
                    return true
                }
                // A move without a recorded down is refused with false.
                val lastX = this.lastX ?: return false
                val lastY = this.lastY ?: return false
                val view = pressedView ?: return false
                val dx = x - lastX
                val dy = y - lastY
                // Zero deltas return early, so the listener never sees a (0,0) move.
                if (dx == 0f && dy == 0f) return true
                // The baseline advances even when canMove refuses, so blocked moves still count
                // toward the tap distance.
                this.lastX = x
                this.lastY = y
                if (canMove(view)) {
                    listener.onMove(view, dx, dy)
                    context.requestRender()
                }
                return true
            }
            else -> return false
        }
    }

    fun canDrag(view: ViewNode): Boolean {
        return when (context.scene) {
            // Default scene: draggable when translate or scale is on, so a scale-only image can be
            // pressed and clicked but never moved.
            RenderScene.Default -> (view as? AlignedImageRenderer)?.run {
                isTranslateEnabled || isScaleEnabled
            } ?: false
            // Simple scene: only clipped images are draggable.
            RenderScene.Simple -> (view as? AlignedImageRenderer)?.isClipped ?: false

        }
    }

    fun canClick(view: ViewNode): Boolean {
        // Context flags act as global switches checked before any per-image flag.
        if (!context.blocksClickable) return false

        return when (context.scene) {
            RenderScene.Default -> (view as? AlignedImageRenderer)?.run {
                isScaleEnabled
            } ?: false
            // Simple scene never produces clicks.
            RenderScene.Simple -> false

        }
    }

    fun canMove(view: ViewNode): Boolean {
        if (!context.blocksMoveable) return false

        return (view as? AlignedImageRenderer)?.run {
            isTranslateEnabled
        } ?: false
    }

    fun attachRootView(root: SceneView?) {
        rootView = root
    }

}
