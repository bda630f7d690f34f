/*
 * Hosts a Renderer in a View. The view size and orientation build a transform matrix, which is
 * applied on draw, and an inverse matrix, which maps touches back into canvas coordinates. The
 * renderer is measured with an orientation-corrected size, whose width and height are swapped at
 * 90 and 270 degrees. When the renderer requests layout or rendering, the view remeasures and
 * invalidates, and renderer clicks show a toast. The setters pass offsets, orientation, scene and
 * scaling through to the renderer.
 */
package com.galvolia.ink

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderCallback
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.render.Renderer
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.render.view.SceneView
import com.galvolia.ink.utils.logger.Logger

class RendererTestView : View {

    companion object {
        private const val TAG = "RendererTestView"

        fun showClickToast(context: Context?) {
            Toast.makeText(context, "点击", Toast.LENGTH_SHORT).show()
        }
    }



    private val renderer = Renderer.create()
    private var listener: WatermarkViewListener? = null
    /**
     * View size in pixels, zero until onSizeChanged; while either side is zero, remeasure and
     * updateCanvasMatrix do nothing.
     */
    private var containerSize = Size(0, 0)
    private var correctContainerSize = Size(0, 0)
    private var renderOrientation = Orientation.Orientation_0
    private val canvasTransformMatrix = Matrix()
    /**
     * Inverse of canvasTransformMatrix, rebuilt with it and used to map touch points into canvas
     * coordinates.
     */
    private val canvasInverseMatrix = Matrix()

    /**
     * A change to either the size or the orientation recomputes the corrected size and both
     * matrices.
     */
    private fun setContainerSize(value: Size) {
        containerSize = value
        updateCorrectContainerSize()
        updateCanvasMatrix()
    }

    private fun setRenderOrientation(value: Orientation) {
        renderOrientation = value
        updateCorrectContainerSize()
        updateCanvasMatrix()
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        renderer.setRenderCallback(object : RenderCallback {
            override fun requestLayout() {
                // A layout request remeasures the renderer at the corrected size before a redraw
                // is scheduled; postInvalidate may be called from any thread.
                remeasure()
                postInvalidate()
            }

            override fun requestRender() {
                postInvalidate()
            }
        })
        renderer.setOnClickListener {
            showClickToast(context)
        }
        renderer.init()
    }

    fun remeasure() {
        if (correctContainerSize.height != 0 && correctContainerSize.width != 0) {
            renderer.measure(correctContainerSize)
        }
    }

    fun updateCanvasMatrix() {
        if (containerSize.width == 0 || containerSize.height == 0) {
            return
        }
        canvasTransformMatrix.reset()
        // For a 1080×1920 view at 90 degrees the translate is (-420, 420), which moves the centre
        // (960, 540) of the 1920×1080 canvas onto the view centre (540, 960) before the rotation
        // about that point.
        if (renderOrientation == Orientation.Orientation_90 || renderOrientation == Orientation.Orientation_270) {
            val left = (containerSize.width - containerSize.height) / 2f
            val top = (containerSize.height - containerSize.width) / 2f
            canvasTransformMatrix.postTranslate(left, top)
        }
        canvasTransformMatrix.postRotate(
            renderOrientation.value.toFloat(),
            containerSize.width / 2f,
            containerSize.height / 2f
        )
        canvasInverseMatrix.reset()
        // A failed inversion is only logged.
        if (!canvasTransformMatrix.invert(canvasInverseMatrix)){
            Logger.error(TAG,"【draw】矩阵无法逆")
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Concatenating after super.draw rotates only the renderer's output, not the view's
        // background.
        canvas.concat(canvasTransformMatrix)
        renderer.draw(canvas)
    }

    fun updateCorrectContainerSize() {
        correctContainerSize = when (renderOrientation) {
            Orientation.Orientation_0, Orientation.Orientation_180 -> containerSize
            Orientation.Orientation_90, Orientation.Orientation_270 -> Size(
                containerSize.height,
                containerSize.width
            )
        }
    }

    fun getOffsets(): String {
        return renderer.offsets
    }

    fun getRenderContext(): RendererContext {
        return renderer.getRendererContext()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Logger.debug(
            TAG,
            "【onMeasure】containerSize=$containerSize correctContainerSize=$correctContainerSize canvasOrientation=$renderOrientation"
        )
        // Keeps the default view measurement and only lays out the renderer again at the current
        // corrected size.
        remeasure()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger.debug(TAG, "【onSizeChanged】w=$w h=$h oldw=$oldw oldh=$oldh")
        val containerSize = Size(w, h)
        setContainerSize(containerSize)
        // Called after setContainerSize, so the renderer is measured with the new corrected size.
        remeasure()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        val actionIndex = event.actionIndex
        val pointerId = event.getPointerId(actionIndex)

        // 通过逆矩阵将View坐标转换为画布坐标
        val points = floatArrayOf(event.x, event.y)
        canvasInverseMatrix.mapPoints(points)

        val x = points[0]
        val y = points[1]

        // The pointer at actionIndex is passed with the unmasked action, so the actions of later
        // pointers keep their index bits.
        val handed = renderer.handleTouchEvent(pointerId, event.action, x, y)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_DOWN -> {
                // When the renderer handles the down event, the parent is asked not to intercept
                // the gesture; up or cancel lifts that request.
                parent?.requestDisallowInterceptTouchEvent(handed)
            }
        }
        return handed
    }

    fun setAllBlocksClickable(value: Boolean) {
        renderer.setAllBlocksClickable(value)
    }

    fun setAllBlocksMoveable(value: Boolean) {
        renderer.setAllBlocksMoveable(value)
    }

    fun setListener(listener: WatermarkViewListener) {
        this.listener = listener
    }

    fun setOffsets(value: String) {
        // Offsets change the layout, so the renderer is remeasured before the redraw.
        renderer.offsets = value
        remeasure()
        postInvalidate()
    }

    fun setOrientation(orientation: Orientation) {
        setRenderOrientation(orientation)
        // The view's corrected size and matrices are updated before the renderer receives the
        // orientation.
        renderer.setOrientation(orientation)
    }

    fun setRenderScene(renderScene: RenderScene) {
        renderer.setRenderScene(renderScene)
    }

    fun setRootLayout(rootLayout: SceneView) {
        renderer.setRootLayout(rootLayout)
    }

    fun testHorizontalScale(percent: Float) {
        renderer.testHorizontalScale(percent)
        // requestLayout leads to onMeasure, which remeasures the renderer with the new scale.
        requestLayout()
    }

    fun testScale(percent: Float) {
        renderer.testScale(percent)
        requestLayout()
    }

    fun testVerticalScale(percent: Float) {
        renderer.testVerticalScale(percent)
        requestLayout()
    }

}
