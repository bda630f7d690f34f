/*
 * Abstract base for layout strategies that position a mutable list of child nodes in the renderer
 * context, draw them whole or per block, and apply scroll deltas.
 */
package layout

import android.graphics.Canvas
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.render.view.ViewNode

abstract class LayoutGroup(
    val rendererContext: RendererContext,
    val children: MutableList<ViewNode>
) {
    abstract fun draw(canvas: Canvas)

    //布局里设置了clip 属性的节点。 是块。 滚动时 这块的绘制只局限于 块自身的范围内。
    abstract fun drawBlock(canvas: Canvas, no: Int)

    abstract fun layout()
    abstract fun scroll(view: ViewNode, offsetX: Float, offsetY: Float)
}
