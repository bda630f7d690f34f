package com.galvolia.ink.render.view

import android.graphics.Canvas
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.render.RendererContext
import layout.LayoutGroup
import layout.ScrollLayout
import layout.StackLayout

/**
 * 场景视图节点，继承自 [LayoutContainer]。
 *
 * 负责管理和渲染所有子节点。
 * 支持两种布局算法：堆叠布局（[StackLayout]）和滚动布局（[ScrollLayout]）。
 */
class SceneView(
    rendererContext: RendererContext
) : LayoutContainer(rendererContext) {

    /**
     * StackLayout matches RenderScene.Default. The layout is given the children list itself, not a
     * snapshot.
     */
    private var renderer: LayoutGroup = StackLayout(rendererContext, children)

    override fun draw(canvas: Canvas) {
        if (isHidden) return
        drawContent(canvas)
        renderer.draw(canvas)
    }

    /**
     * 绘制指定索引的块。
     *
     * @param canvas 画布。
     * @param index 要绘制的块索引。
     */
    fun drawLayer(canvas: Canvas, index: Int) {
        renderer.drawBlock(canvas, index)
    }

    /**
     * 执行布局并更新子节点矩阵。
     */
    fun layoutAndUpdateMatrices() {
        // Layout runs first, then each AlignedImageRenderer's updateOrientationMatrix, then this node's own
        // updateMatrix. The matrices are rebuilt only after positions are settled.
        renderer.layout()
        children.forEach { child ->
            if (child is AlignedImageRenderer) {
                child.updateOrientationMatrix()
            }
        }
        updateMatrix()
    }

    /**
     * 对指定视图应用平移偏移。
     *
     * @param view 目标视图节点。
     * @param dx 水平方向偏移量。
     * @param dy 垂直方向偏移量。
     */
    fun translateView(view: ViewNode, dx: Float, dy: Float) {
        renderer.scroll(view, dx, dy)
    }

    /**
     * 设置所有直接子节点的像素比例。
     *
     * @param scale 目标缩放比例。
     * @return 当前节点实例，支持链式调用。
     */
    fun scaleChildren(scale: Float): ViewNode {
        // Only AlignedImageRenderer children get the ratio; other child types are skipped.
        children.forEach { child ->
            if (child is AlignedImageRenderer) {
                child.setPixelRatio(scale)
            }
        }
        return this
    }

    /**
     * 设置渲染场景模式。
     *
     * @param renderScene 场景模式，可选值为 [RenderScene.Default] 或 [RenderScene.Simple]。
     */
    fun setRenderScene(renderScene: RenderScene) {
        // Offsets are cleared before the layout is replaced, so scroll state from the old layout
        // does not carry over. A new layout object is built on every call, even for the current
        // scene.
        children.forEach {
            if (it is AlignedImageRenderer) {
                it.offsets.reset()
            }
        }
        renderer = when (renderScene) {
            RenderScene.Default -> {
                StackLayout(rendererContext, children)
            }

            RenderScene.Simple -> ScrollLayout(rendererContext, children)
        }
    }

    companion object
}
