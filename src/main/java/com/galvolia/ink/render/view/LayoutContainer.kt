/*
 * Keeps an ordered list of child nodes and mirrors every add, insert and remove into the Yoga
 * node's children, so both lists keep the same order. Drawing walks the list in order, moving to
 * each child's Yoga layout position and applying its matrix between a save and a restore. Matrix
 * updates and pixel-ratio changes cascade down the same list. The flex setters translate the
 * project's enums into Yoga's alignment, direction and wrap settings.
 */
package com.galvolia.ink.render.view

import android.graphics.Canvas
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap
import com.galvolia.ink.bean.FlexAlign
import com.galvolia.ink.bean.FlexDirection
import com.galvolia.ink.bean.FlexWrap
import com.galvolia.ink.bean.ItemAlign
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.utils.logger.Logger

open class LayoutContainer(
    rendererContext: RendererContext
) : ViewNode(rendererContext) {
    /**
     * Change this list only together with yogaNode's children, because the index-based Yoga calls
     * below depend on matching order.
     */
    protected val children = mutableListOf<ViewNode>()

    val childCount: Int get() = children.size

    /**
     * Later children draw over earlier ones. Each child's translate and matrix sit inside its own
     * save, so they never carry over to the next sibling. The `finally` restores the canvas even
     * if a child's draw throws.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (isHidden) return

        children.forEach { child ->
            val x: Float = child.yogaNode.layoutX
            val y: Float = child.yogaNode.layoutY
            val saveCount = canvas.save()
            try {
                canvas.translate(x, y)
                canvas.concat(child.matrix)
                child.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    /**
     * Recomputes this node's matrix, then every child's; nested containers continue the recursion
     * down the subtree.
     */
    override fun updateMatrix() {
        super.updateMatrix()
        children.forEach { child ->
            child.updateMatrix()
        }
    }

    fun addChild(child: ViewNode) {
        // `children.size` is read before the add, so it is the new child's index in both lists.
        yogaNode.addChildAt(child.yogaNode, children.size)
        children.add(child)
        // A SceneView does not push its pixel ratio onto a new child; other containers hand down
        // their own.
        if (this !is SceneView) {
            child.setPixelRatio(pixelRatio)
        }
    }

    fun getChild(index: Int): ViewNode {
        if (index < 0 || index >= children.size) {
            Logger.e("Layout", "【getChild】删除下标越界 children.size=${children.size} index=$index")
            throw IndexOutOfBoundsException("【getChild】Index $index is out of bounds for children list of size ${children.size}")
        }
        return children[index]
    }

    /**
     * Returns -1 when the node is not a child, as `List.indexOf` does.
     */
    fun indexOfChild(view: ViewNode): Int {
        return children.indexOf(view)
    }

    /**
     * Index may equal children.size, which appends. Each new child goes to index + offset so the
     * batch keeps its order in Yoga; inserting [a, b] at 2 puts a at 2 and b at 3.
     */
    fun insertChildren(index: Int, newChildren: List<ViewNode>) {
        if (index < 0 || index > this.children.size) {
            Logger.e("Layout", "【insertChildren】插入索引不合法 children.size=${this.children.size} index=$index newChildren.size=${newChildren.size}")
            throw IndexOutOfBoundsException("Index $index is out of bounds for insertion (valid range: 0-${this.children.size})")
        }

        // 添加到 YogaNode（按插入位置计算索引）
        newChildren.forEachIndexed { offset, child ->
            yogaNode.addChildAt(child.yogaNode, index + offset)
        }

        // 添加到 children 列表
        this.children.addAll(index, newChildren)

        if (this !is SceneView) {
            newChildren.forEach { child ->
                child.setPixelRatio(pixelRatio)
            }
        }
    }

    /**
     * Removes count children starting at index. The index check runs before the zero-count return,
     * so index must name an existing child even when count is 0.
     */
    fun removeChildren(index: Int, count: Int) {
        if (index < 0 || index >= children.size) {
            Logger.e("Layout", "【removeChild】删除下标越界 children.size=${children.size} index=$index count=$count")
            throw IndexOutOfBoundsException("【removeChild】Index $index is out of bounds for children list of size ${children.size}")
        }
        if (count < 0) {
            Logger.e("Layout", "【removeChild】删除数量不能为负数 count=$count")
            throw IllegalArgumentException("Count cannot be negative: $count")
        }
        if (count == 0) return
        if (index + count > children.size) {
            Logger.e("Layout", "【removeChild】删除个数越界 children.size=${children.size} index=$index count=$count")
            throw IndexOutOfBoundsException("End index ${index + count} exceeds children list size ${children.size}")
        }

        // 从后向前删除，避免索引变化问题
        for (i in (index + count - 1) downTo index) {
            // Example: index 1 with count 3 removes positions 3, 2, then 1, each from both Yoga
            // and the list.
            yogaNode.removeChildAt(i)
            children.removeAt(i)
        }
    }

    /**
     * Like the other flex setters, this ignores null, leaving the Yoga value unchanged, and
     * returns the container for chaining.
     */
    @PropertySetter(PropertyKey.ALIGN_CONTENT)
    fun setAlignContent(value: FlexAlign?): LayoutContainer = apply {
        value?.let {
            yogaNode.alignContent = when (value) {
                FlexAlign.Start -> YogaAlign.FLEX_START
                FlexAlign.Center -> YogaAlign.CENTER
                FlexAlign.End -> YogaAlign.FLEX_END
                FlexAlign.Stretch -> YogaAlign.STRETCH
                FlexAlign.SpaceBetween -> YogaAlign.SPACE_BETWEEN
                FlexAlign.SpaceAround -> YogaAlign.SPACE_AROUND
                FlexAlign.SpaceEvenly -> YogaAlign.SPACE_EVENLY
            }
        }
    }

    @PropertySetter(PropertyKey.ALIGN_ITEMS)
    fun setAlignItems(value: ItemAlign?): LayoutContainer = apply {
        value?.let {
            yogaNode.alignItems = when (value) {
                ItemAlign.Start -> YogaAlign.FLEX_START
                ItemAlign.Center -> YogaAlign.CENTER
                ItemAlign.End -> YogaAlign.FLEX_END
                ItemAlign.Stretch -> YogaAlign.STRETCH
            }
        }
    }

    @PropertySetter(PropertyKey.DIRECTION)
    fun setFlexDirection(value: FlexDirection?): LayoutContainer = apply {
        value?.let {
            yogaNode.flexDirection = when (value) {
                FlexDirection.Row -> YogaFlexDirection.ROW
                FlexDirection.Column -> YogaFlexDirection.COLUMN
                FlexDirection.ColumnReverse -> YogaFlexDirection.COLUMN_REVERSE
                FlexDirection.RowReverse -> YogaFlexDirection.ROW_REVERSE
            }
        }
    }

    @PropertySetter(PropertyKey.JUSTIFY)
    fun setJustifyContent(value: FlexAlign?): LayoutContainer = apply {
        value?.let {
            yogaNode.justifyContent = when (value) {
                FlexAlign.Start -> YogaJustify.FLEX_START
                FlexAlign.Center -> YogaJustify.CENTER
                FlexAlign.End -> YogaJustify.FLEX_END
                // YogaJustify 没有 STRETCH，按起始对齐处理
                FlexAlign.Stretch -> YogaJustify.FLEX_START
                FlexAlign.SpaceBetween -> YogaJustify.SPACE_BETWEEN
                FlexAlign.SpaceAround -> YogaJustify.SPACE_AROUND
                FlexAlign.SpaceEvenly -> YogaJustify.SPACE_EVENLY
            }
        }
    }

    @PropertySetter(PropertyKey.WRAP)
    fun setWrap(value: FlexWrap?): LayoutContainer = apply {
        value?.let {
            yogaNode.setWrap(
                when (value) {
                    FlexWrap.NoWrap -> YogaWrap.NO_WRAP
                    FlexWrap.Wrap -> YogaWrap.WRAP
                    FlexWrap.WrapReverse -> YogaWrap.WRAP_REVERSE
                }
            )
        }
    }

    /**
     * Sends the same value, null included, to every child, and nested containers pass it on
     * through the whole subtree.
     */
    override fun setPixelRatio(value: Float?) {
        super.setPixelRatio(value)
        children.forEach { child ->
            child.setPixelRatio(value)
        }
    }

    companion object
}
