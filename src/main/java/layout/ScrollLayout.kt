/*
 * Lays out, draws and vertically scrolls only the first clipped AlignedImageRenderer child,
 * ignoring the rest. layout() centres it horizontally and either centres it vertically or pins it
 * at the top padding; scroll() adds the vertical delta and refreshes the orientation matrix. Both
 * end in clampScroll, which reads mappedBounds, so the matrix must be current before it runs.
 */
package layout

import android.graphics.Canvas
import com.galvolia.ink.bean.Offset
import com.galvolia.ink.render.RenderArea
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.render.view.AlignedImageRenderer
import com.galvolia.ink.render.view.ViewNode

class ScrollLayout(rendererContext: RendererContext, children: MutableList<ViewNode>) : LayoutGroup(rendererContext, children) {

    /**
     * Kept above a block taller than the container; bottomPadding only enters clampScroll's scroll
     * height.
     */
    val topPadding = 10f
    val bottomPadding = 10f

    //滚动只滚一个当前区域。 别的区域没有。
    private fun drawChild(child: ViewNode, canvas: Canvas, renderArea: RenderArea) {
        // Image blocks are placed by the render-area matrix and then their own matrix; other nodes
        // are placed by their yoga position.
        if (child is AlignedImageRenderer) {
            val save = canvas.save()
            try {
                val matrix = child.getMatrix(renderArea)
                canvas.concat(matrix)
                canvas.concat(child.matrix)
                canvas.clipRect(0f, 0f, child.yogaNode.layoutWidth, child.yogaNode.layoutHeight)
                child.draw(canvas)
            } finally {
                // Restoring in finally resets the translate, concat and clip even if draw throws.
                canvas.restoreToCount(save)
            }
        } else {
            val node = child.yogaNode
            val nodeX = node.layoutX
            val nodeY = node.layoutY
            val save = canvas.save()
            try {
                canvas.translate(nodeX, nodeY)
                canvas.concat(child.matrix)
                canvas.clipRect(0f, 0f, child.yogaNode.layoutWidth, child.yogaNode.layoutHeight)
                child.draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        findActiveBlock()?.let {
            drawChild(it, canvas, RenderArea.Full)
        }
    }

    override fun drawBlock(canvas: Canvas, no: Int) {
        findActiveBlock()?.let {
            drawChild(it, canvas, RenderArea.Block)
        }
    }

    override fun layout() {
        findActiveBlock()?.also { blockLayout ->
            val containerWidth = rendererContext.containerSize.width
            val containerHeight = rendererContext.containerSize.height

            val scaledWidth = blockLayout.yogaNode.layoutWidth * blockLayout.pixelRatio
            val scaledHeight = blockLayout.yogaNode.layoutHeight * blockLayout.pixelRatio

            //x相当，居中
            val x = (containerWidth - scaledWidth) / 2f
            //超过一屏时从顶部留白处开始，否则居中
            val y = if (scaledHeight > containerHeight) {
                topPadding
            } else {
                //居中
                blockLayout.offsets.reset()
                (containerHeight - scaledHeight) / 2
            }
            // A 100-high block at ratio 2 in an 800-high container gets y = (800 - 200) / 2 = 300,
            // stored as 300 + 100 = 400.
            blockLayout.userOffset = Offset(x, y + blockLayout.yogaNode.layoutHeight * (blockLayout.pixelRatio - 1))

            // Passing the current y offset as dy resets the vertical scroll of a block that fits
            // to zero; a taller block is only clamped.
            clampScroll(blockLayout, blockLayout.currentOffset.y)
        }
    }

    fun clampScroll(blockLayout: AlignedImageRenderer, dy: Float) {
        val rect = blockLayout.mappedBounds
        val offset = blockLayout.currentOffset
        val containerHeight = rendererContext.containerSize.height
        //处理高度
        val rh = rect.height()
        if (rh < containerHeight) {//说明可以展示全部
            // After scroll() this undoes the delta just added, so a block that fits cannot move
            // vertically.
            offset.y -= dy
        } else {
            val scrollHeight = rh + topPadding + bottomPadding
            // For rh 1500 and container 800, scrollHeight is 1520 and boundY is -720, so offset.y
            // stays within [-720, 0].
            val boundY = containerHeight - scrollHeight
            if (offset.y > 0) {//顶部悬浮起来
                offset.y = 0f
            } else if (offset.y < boundY) {//底部悬浮起来
                offset.y = boundY
            } else {
                // In range: scroll() already refreshed the matrix.
                return
            }
        }

        blockLayout.updateOrientationMatrix()
    }

    override fun scroll(view: ViewNode, offsetX: Float, offsetY: Float) {
        if (view is AlignedImageRenderer) {

            //x 不能滚动。 方式滚动过度了。
            val currentOffset = view.currentOffset
            currentOffset.y += offsetY
            view.updateOrientationMatrix()
            clampScroll(view, offsetY)
        }
    }

    /**
     * First child in list order that is an AlignedImageRenderer with isClipped set, or null, in
     * which case draw and layout do nothing.
     */
    fun findActiveBlock(): AlignedImageRenderer? {
        children.indices.forEach {
            (children[it] as? AlignedImageRenderer)?.also { blockLayout ->
                if(blockLayout.isClipped){
                    return blockLayout
                }
            }
        }
        return null
    }

    companion object {
    }
}
