/*
 * Public contract for the renderer. A caller sets a root SceneView and a callback, then calls
 * measure with the container size. After that it draws the whole tree or single blocks and
 * forwards touch events. draw, getBlocks and touch handling all use the scale and layout that the
 * latest measure computed.
 */
package com.galvolia.ink.render

import android.graphics.Canvas
import android.util.Size

import androidx.annotation.Keep

import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.view.SceneView

@Keep
interface Renderer {
    fun init()

    fun release()

    fun setRenderCallback(renderCallback: RenderCallback?)

    fun setOrientation(orientation: Orientation)

    fun setRootLayout(rootLayout: SceneView)

    fun getRendererContext(): RendererContext

    fun setRenderScene(renderScene: RenderScene)

    fun setRenderType(renderType: RenderType)

    fun setAllBlocksClickable(value: Boolean)

    fun setAllBlocksMoveable(value: Boolean)

    fun testHorizontalScale(percent: Float)

    fun testScale(percent: Float)

    fun testVerticalScale(percent: Float)

    var offsets: String

    fun measure(containerSize: Size)

    fun getBlocks(canvasScaleRatio: Float): ArrayList<BlockInfo>

    fun draw(canvas: Canvas)

    fun drawBlock(canvas: Canvas, index: Int)

    fun setOnClickListener(listener: (() -> Unit)?)

    fun handleTouchEvent(pointerId: Int, action: Int, x: Float, y: Float): Boolean

    companion object {
        /**
         * Returns a new RendererImpl on each call, so every caller gets its own context and
         * gesture state.
         */
        fun create(): Renderer {
            return RendererImpl()
        }
    }
}
