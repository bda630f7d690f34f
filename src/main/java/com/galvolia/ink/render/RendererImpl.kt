/*
 * Implements Renderer over a SceneView tree laid out with Yoga in abstract units, where the
 * shorter container side (or the width in the Simple scene) spans 360 units. measure stores the
 * pixels-per-unit ratio in the shared RendererContext. draw, drawBlock and getBlocks scale up by
 * that ratio, and handleTouchEvent scales down by it. The offsets property exports and imports
 * offsets of AlignedImageRenderer children as JSON.
 */
package com.galvolia.ink.render

import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size
import android.util.SizeF

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvolia.ink.bean.Offsets
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.gesture.GestureDetectorListener
import com.galvolia.ink.render.view.AlignedImageRenderer
import com.galvolia.ink.render.view.SceneView
import com.galvolia.ink.render.view.ViewNode

import kotlin.math.ceil
import kotlin.math.min

import com.galvolia.ink.utils.logger.Logger
import gesture.TouchGestureTracker

internal class RendererImpl : Renderer {
    /** 渲染管理器 */
    private var layout: SceneView? = null

    private var clickListener: (() -> Unit)? = null

    private val context = RendererContext()

    private val gson = Gson()

    /**
     * Touch points reach the tracker already in abstract units. A click on any view fires the
     * single clickListener, and a move shifts that view inside the current root.
     */
    private val gestureHandler = TouchGestureTracker(
        context,
        object : GestureDetectorListener {
            override fun onClick(view: ViewNode, x: Float, y: Float) {
                clickListener?.invoke()
            }

            override fun onMove(view: ViewNode, offsetX: Float, offsetY: Float) {
                layout?.translateView(view, offsetX, offsetY)
            }
        }
    )

    override fun init() {
        context.startImageLoader()
    }

    override fun release() {
        context.releaseImageLoader()
    }

    // 渲染管理
    override fun setRenderCallback(renderCallback: RenderCallback?) {
        context.callback = renderCallback
    }

    override fun setOrientation(orientation: Orientation) {
        // Skipping an unchanged orientation avoids a redundant layout request to the host.
        if (context.orientation == orientation) {
            return
        }
        context.orientation = orientation
        context.requestLayout()
    }

    override fun setRootLayout(rootLayout: SceneView) {
        layout = rootLayout
        gestureHandler.attachRootView(rootLayout)
        // A new root inherits the scene already stored in the context.
        rootLayout.setRenderScene(context.scene)
        context.requestLayout()
    }

    override fun getRendererContext(): RendererContext {
        return context
    }

    override fun setRenderScene(renderScene: RenderScene) {
        if (context.scene == renderScene) {
            return
        }
        context.scene = renderScene
        layout?.setRenderScene(renderScene)
        context.requestLayout()
    }

    override fun setRenderType(renderType: RenderType) {
        // Unlike scene and orientation, changing the render type requests no layout.
        context.renderType = renderType
    }

    override fun setAllBlocksClickable(value: Boolean) {
        context.blocksClickable = value
    }

    override fun setAllBlocksMoveable(value: Boolean) {
        context.blocksMoveable = value
    }

    // 测试
    override fun testHorizontalScale(percent: Float) {
        // Acts only when the first child is an AlignedImageRenderer; otherwise nothing happens.
        layout?.getChild(0)?.let { it as? AlignedImageRenderer }?.setWidth(percent)
    }

    override fun testScale(percent: Float) {
        layout?.scaleChildren(percent)
    }

    override fun testVerticalScale(percent: Float) {
        layout?.getChild(0)?.let { it as? AlignedImageRenderer }?.setHeight(percent)
    }

    // 数据管理
    override var offsets: String
        get() {
            // Only AlignedImageRenderer children are listed here. The setter matches entries by
            // position among these children.
            val items = arrayListOf<Offsets>()
            layout?.let { container ->
                for (i in 0 until container.childCount) {
                    val child = container.getChild(i) as? AlignedImageRenderer
                    if (child != null) {
                        items += child.offsets.plus(child.blockOffsets)
                    }
                }
            }
            // With no root layout, this serializes an empty list.
            return gson.toJson(items)
        }
        set(value) {
            layout?.let { container ->
                val list = try {
                    // Malformed JSON is logged and, like a null parse result, treated as an empty
                    // list.
                    gson.fromJson<ArrayList<Offsets>?>(value, OffsetsTypeToken().type)
                } catch (e: Exception) {
                    Logger.e("Renderer", "【handleExport】转换 offsets 失败 offsets=$value")
                    null
                } ?: arrayListOf()
                var index = 0
                // Entries are consumed in order by AlignedImageRenderer children only, and missing
                // entries fall back to a default Offsets. For example, with children A, X, B
                // (where X is another view type) and a one-entry list, A gets entry 0 and B gets
                // Offsets().
                for (i in 0 until container.childCount) {
                    val child = container.getChild(i) as? AlignedImageRenderer ?: continue
                    val new = list.getOrNull(index++) ?: Offsets()
                    child?.offsets?.let { old ->
                        old.update(new)
                    }
                }
            }
        }

    // 测量与布局
    override fun measure(containerSize: Size) {
        // Default uses the shorter side and Simple uses the width. A 1920x1080 container gives
        // ratio 3 and abstract size 640x360 in Default, but ratio about 5.33 and 360x202.5 in
        // Simple.
        val size = when (context.scene) {
            RenderScene.Default -> min(containerSize.width, containerSize.height)
            RenderScene.Simple -> containerSize.width
        }
        // 以 360 为基准单位计算缩放比例
        val ratio = size / 360f
        val abstractSize = SizeF(containerSize.width / ratio, containerSize.height / ratio)
        context.scaleRatio = ratio
        context.containerSize = abstractSize

        // Yoga lays the tree out in abstract units, and then layoutAndUpdateMatrices runs on that
        // laid-out root.
        layout?.run {
            yogaNode.calculateLayout(abstractSize.width, abstractSize.height)
            layoutAndUpdateMatrices()
        }
    }

    override fun getBlocks(canvasScaleRatio: Float): ArrayList<BlockInfo> {
        val blocks = arrayListOf<BlockInfo>()
        val container = layout
        if (container != null) {
            for (i in 0 until container.childCount) {
                val child = container.getChild(i) as? AlignedImageRenderer
                // In the Simple scene only clipped children count as blocks; Default lists every
                // AlignedImageRenderer.
                if (child != null && (context.scene != RenderScene.Simple || child.isClipped)) {
                    val bounds = child.mappedBounds
                    // Bounds go from abstract units to pixels. Left and top truncate while right
                    // and bottom round up, so the rect covers partial pixels. For example, left
                    // 10.4 and right 20.1 at ratio 3 and canvas ratio 1 give 31 and 61.
                    blocks += BlockInfo(
                        Rect(
                            /* left = */ (bounds.left * context.scaleRatio * canvasScaleRatio).toInt(),
                            /* top = */ (bounds.top * context.scaleRatio * canvasScaleRatio).toInt(),
                            /* right = */ ceil(bounds.right * context.scaleRatio * canvasScaleRatio).toInt(),
                            /* bottom = */ ceil(bounds.bottom * context.scaleRatio * canvasScaleRatio).toInt(),
                        ),
                    )
                }
            }
        }
        return blocks
    }

    // 绘制
    override fun draw(canvas: Canvas) {
        val scale = context.scaleRatio
        // The tree draws in abstract units, so the canvas is scaled up by the ratio from measure.
        canvas.scale(scale, scale)
        layout?.draw(canvas)
    }

    override fun drawBlock(canvas: Canvas, index: Int) {
        val scale = context.scaleRatio
        canvas.scale(scale, scale)
        // Uses the same scaling as draw, but passes index to drawLayer instead of drawing the
        // whole tree.
        layout?.drawLayer(canvas, index)
    }

    override fun setOnClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    // 触摸处理
    override fun handleTouchEvent(pointerId: Int, action: Int, x: Float, y: Float): Boolean {
        val scaleRatio = context.scaleRatio
        // Converts pixels to abstract units, the inverse of the draw scale: x 300 at ratio 3
        // becomes 100.
        val scaleX = x / scaleRatio
        val scaleY = y / scaleRatio
        return gestureHandler.onTouchEvent(pointerId, action, scaleX, scaleY)
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<Offsets> type that Gson needs at runtime.
     */
    private class OffsetsTypeToken : TypeToken<ArrayList<Offsets>>()

    companion object {

    }
}
