/*
 * Positions each AlignedImageRenderer child on its own from its alignment and offset, draws all
 * children in list order, and pans images on both axes. layout() turns the aligned position into
 * userOffset, then clampBlock adjusts currentOffset so the block leaves no gap and does not drift
 * out. scroll() applies a pan delta, then snaps offsets back where mappedBounds breaks the
 * container's bounds. Vertical positions carry divY = layoutHeight * (pixelRatio - 1).
 */
package layout

import android.graphics.Canvas
import com.galvolia.ink.bean.Alignment
import com.galvolia.ink.bean.Offset
import com.galvolia.ink.render.RenderArea
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.render.view.AlignedImageRenderer
import com.galvolia.ink.render.view.ViewNode

class StackLayout(rendererContext: RendererContext, children: MutableList<ViewNode>) : LayoutGroup(rendererContext, children) {
    /**
     * Later children paint over earlier ones.
     */
    override fun draw(canvas: Canvas) {
        children.forEach {
            drawChild(it, canvas, RenderArea.Full)
        }
    }

    override fun drawBlock(canvas: Canvas, no: Int) {
        // An out-of-range index draws nothing.
        children.getOrNull(no)?.also {
            drawChild(it, canvas, RenderArea.Block)
        }
    }

    override fun layout() {
        children.forEach {
            (it as? AlignedImageRenderer)?.also { blockLayout ->
                val ratio = blockLayout.pixelRatio
                val blockWidth = blockLayout.yogaNode.layoutWidth
                val blockHeight = blockLayout.yogaNode.layoutHeight
                val scaledWidth = ratio * blockWidth
                val scaledHeight = ratio * blockHeight
                // Extra height from scaling; y offsets carry it and drop it to get the visible
                // top. A 200x100 block at ratio 2 scales to 400x200 with divY 100, and Center
                // alignment in a 1000x800 container gives (300, 400).
                val divY = blockHeight * (ratio - 1)

                val containerWidth = rendererContext.containerSize.width
                val containerHeight = rendererContext.containerSize.height

                //根据对齐方式，并且考虑所有的偏移
                val offset = when (blockLayout.alignment) {
                    Alignment.TopLeft -> {
                        Offset(blockLayout.offset.x, blockLayout.offset.y + divY)
                    }
                    Alignment.TopCenter -> {
                        Offset((containerWidth - scaledWidth) / 2 + blockLayout.offset.x, blockLayout.offset.y + divY)
                    }
                    // Right and bottom alignments subtract the block's own offset on that axis, so
                    // a positive offset moves the block inward from that edge.
                    Alignment.TopRight -> {
                        Offset(containerWidth - scaledWidth - blockLayout.offset.x, blockLayout.offset.y + divY)
                    }
                    Alignment.CenterLeft -> {
                        Offset(blockLayout.offset.x, (containerHeight - scaledHeight) / 2f + divY + blockLayout.offset.y)
                    }
                    Alignment.Center -> {
                        Offset((containerWidth - scaledWidth) / 2 + blockLayout.offset.x, (containerHeight - scaledHeight) / 2f + divY + blockLayout.offset.y)
                    }
                    Alignment.CenterRight -> {
                        Offset(containerWidth - scaledWidth - blockLayout.offset.x, (containerHeight - scaledHeight) / 2f + divY + blockLayout.offset.y)
                    }
                    Alignment.BottomLeft -> {
                        Offset(blockLayout.offset.x, containerHeight - scaledHeight + divY - blockLayout.offset.y)
                    }
                    Alignment.BottomCenter -> {
                        Offset((containerWidth - scaledWidth) / 2 + blockLayout.offset.x, (containerHeight - scaledHeight + divY - blockLayout.offset.y))
                    }
                    Alignment.BottomRight -> {
                        Offset((containerWidth - scaledWidth) - blockLayout.offset.x, (containerHeight - scaledHeight + divY - blockLayout.offset.y))
                    }
                }

                //左侧位置
                val nx = offset.x
                //右侧位置
                val rightX = nx + scaledWidth
                // Top and bottom of the scaled box without divY, in container coordinates.
                val ny = offset.y - divY
                val bottomY = ny + scaledHeight

                var dx = 0f
                var dy = divY

                //x轴对齐
                if (nx <= 0) {
                    dx = 0f
                } else if (rightX > containerWidth) {
                    if (scaledWidth > containerWidth) {//超过一屏的时候，展示头部
                        dx = 0f
                    } else {
                        // A block narrower than the container goes flush right.
                        dx = containerWidth - scaledWidth
                    }
                } else {
                    dx = offset.x
                }

                //y对齐
                if (ny < 0f) {//顶部空白应该填充
                    if (scaledHeight >= containerHeight) {//超过一屏的时候，展示尾部
                        // Bottom-aligns a taller block: scaledHeight 1000, container 800 and divY
                        // 100 give dy = -100, putting its top 200 above the container.
                        dy = divY + (containerHeight - scaledHeight)
                    } else {
                        dy = divY
                    }
                } else if (bottomY > containerHeight) {//底部空白应该填充
                    // Bottom overflow is resolved by making the bottom flush, even if the top then
                    // rises above the container.
                    dy = divY + (containerHeight - scaledHeight)
                } else {
                    dy = offset.y
                }

                // userOffset is the base position; clampBlock corrects currentOffset relative to
                // it.
                blockLayout.userOffset = Offset(dx, dy)
                clampBlock(blockLayout)
            }
        }
    }

    override fun scroll(view: ViewNode, offsetX: Float, offsetY: Float) {
        if (view is AlignedImageRenderer) {
            val width = rendererContext.containerSize.width
            val height = rendererContext.containerSize.height

            val yogaNode = view.yogaNode
            val currentOffset = view.currentOffset
            // Both axes take the delta first; the checks below overwrite currentOffset when the
            // moved block breaks bounds.
            currentOffset.x += offsetX
            currentOffset.y += offsetY

            // Refreshed before mappedBounds is read so the bounds reflect the delta.
            view.updateOrientationMatrix()
            var ok = false
            val rect = view.mappedBounds
            //更新左右

            val rw = rect.width()
            //是否需要调整x位置
            val dxx = view.userOffset.x

            if (rect.left < 0) {//小于0是不合理的，左侧不应该悬浮起来
                // Makes userOffset.x + currentOffset.x zero, putting the block flush left.
                currentOffset.x = -dxx
                ok = true
            } else if (width < rect.right) {//右侧悬浮起来
                // A wider block is also put flush left, so together with the branch above it
                // always ends flush left after a pan.
                if (width < rw) {//拉动右边
                    currentOffset.x = -dxx
                } else {//拉动左边
                    // Flush right: width 1000, rw 400 and userOffset.x 300 give 300, a total x of
                    // 600.
                    currentOffset.x = width - rw - dxx
                }
                ok = true
            }

            //处理高度
            val rh = rect.height()
            //是否需要调整
            val dh = yogaNode.layoutHeight * (view.pixelRatio - 1)
            val dyy = view.userOffset.y
            if (rh < height) {//说明可以展示全部
                if (rect.top < 0) {//顶部悬浮起了
                    // Makes userOffset.y + currentOffset.y equal dh, the state clampBlock treats
                    // as visible top 0.
                    currentOffset.y = -dyy + dh
                    ok = true
                } else if (height < rect.bottom) {//底部悬浮起来
                    currentOffset.y = -dyy + dh + height - rect.height()
                    ok = true
                }
            } else {
                //展示局部的。 不需要滑动边界处理
                currentOffset.y -= offsetY
                // A taller block has its vertical delta cancelled, so only horizontal panning
                // applies.
                ok = true
            }

            // Rebuilt only when a correction changed currentOffset.
            if (ok) {
                view.updateOrientationMatrix()
            }
        }

    }

    //子块偏移iamge后， 需要对超出边界做处理。
    fun clampBlock(blockLayout: AlignedImageRenderer) {
        // Works from offsets, not mappedBounds: px and py are userOffset plus currentOffset, and
        // dx and dy are added to currentOffset.
        val yogaNode = blockLayout.yogaNode
        val offset = blockLayout.currentOffset

        val ratio = blockLayout.pixelRatio
        val blockWidth = yogaNode.layoutWidth
        val blockHeight = yogaNode.layoutHeight
        val containerSize = rendererContext.containerSize
        val containerWidth = containerSize.width
        val containerHeight = containerSize.height

        val px = blockLayout.userOffset.x + offset.x
        val scaledWidth = blockWidth * ratio
        val rx = px + scaledWidth

        var dx = 0f
        var dy = 0f
        //x轴对齐
        //划出左边界
        if (px < 0) {
            dx = -px
        } else if (rx > containerWidth) {//划出右边界。
            // max stops the shift at the left edge: container 1000, px 700 and width 400 give dx
            // -100; px 100 and width 1200 give max(-100, -300) = -100, ending at 0.
            dx = Math.max(-px, containerWidth - rx)
        }

        //y对齐
        val py = blockLayout.userOffset.y + offset.y
        val scaledHeight = blockHeight * ratio
        var divY = blockHeight * (ratio - 1)
        // Visible top and bottom once divY is removed.
        val oy = py - divY
        val ry = oy + scaledHeight

        if (oy < 0) {//顶部有空
            if (scaledHeight < containerHeight) {
                dy = -oy
            } else { //底部填充掉顶部。
                // Leaves ry equal to containerHeight, so a taller block shows its bottom.
                dy = -oy + containerHeight - scaledHeight
            }
        } else if (ry > containerHeight) {//底部有空
            dy = containerHeight - ry
        }

        if (dx != 0f || dy != 0f) {
            offset.x += dx
            offset.y += dy
            blockLayout.updateOrientationMatrix()
        }
    }

    /**
     * Same drawing as ScrollLayout's: the render-area matrix and then the node's own for images, a
     * yoga translate for other nodes, each clipped to the unscaled layout box and restored in
     * finally.
     */
    fun drawChild(child: ViewNode, canvas: Canvas, renderArea: RenderArea) {
        if (child is AlignedImageRenderer) {
            val save = canvas.save()
            try {
                val matrix = child.getMatrix(renderArea)
                canvas.concat(matrix)
                canvas.concat(child.matrix)
                canvas.clipRect(0f, 0f, child.yogaNode.layoutWidth, child.yogaNode.layoutHeight)
                child.draw(canvas)
            } finally {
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

    companion object {
    }
}
