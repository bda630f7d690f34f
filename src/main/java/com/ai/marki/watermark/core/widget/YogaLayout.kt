/*
 * Keeps a Yoga node tree parallel to the view children, and childNodes maps each child view to its
 * node. addView creates a node whose measure function asks the view itself, and removals drop the
 * matching node. onMeasure runs Yoga's layout once and forces each child to the size Yoga
 * computed. onLayout then places each child at Yoga's offsets. Call invalidate(view) when a
 * child's content changes, because Yoga keeps a node's measurement until that node is dirtied.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.ai.marki.watermark.WatermarkLocalStyle
import com.ai.marki.watermark.core.spec.ContainerLayoutSpec
import com.ai.marki.watermark.core.spec.NodeStyle
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaMeasureMode
import com.facebook.yoga.YogaMeasureOutput
import com.facebook.yoga.YogaNode

/**
 * A legacy watermark layout: its children are placed by a Yoga tree whose root carries the
 * spec's style (sizes in dp, scaled by the local style's scale level).
 */
open class YogaLayout(
    context: Context,
    val viewSpec: NodeStyle,
    localStyle: WatermarkLocalStyle? = null
) : ViewGroup(context) {

    /**
     * With no local style, level 2 is used, which scales sizes by 1.
     */
    private val scaleLevel = localStyle?.scaleLevel ?: 2

    val yogaNode = YogaNode().also { node ->
        node.data = this
        // For example, a width of 100 dp at level 3 on a density-2 screen becomes 100 × 1.2 × 2 =
        // 240 px.
        viewSpec.width?.let { node.setWidth(scaleSize(it, scaleLevel)) }
        viewSpec.height?.let { node.setHeight(scaleSize(it, scaleLevel)) }
        viewSpec.minWidth?.let { node.setMinWidth(scaleSize(it, scaleLevel)) }
        viewSpec.maxWidth?.let { node.setMaxWidth(scaleSize(it, scaleLevel)) }
        viewSpec.paddingLeft?.let { node.setPadding(YogaEdge.LEFT, scaleSize(it, scaleLevel)) }
        viewSpec.paddingTop?.let { node.setPadding(YogaEdge.TOP, scaleSize(it, scaleLevel)) }
        viewSpec.paddingRight?.let { node.setPadding(YogaEdge.RIGHT, scaleSize(it, scaleLevel)) }
        viewSpec.paddingBottom?.let { node.setPadding(YogaEdge.BOTTOM, scaleSize(it, scaleLevel)) }
        (viewSpec as? ContainerLayoutSpec)?.let { spec ->
            spec.flexDirection?.let { node.setFlexDirection(it) }
            spec.justifyContent?.let { node.setJustifyContent(it) }
            spec.alignItems?.let { node.setAlignItems(it) }
        }
    }

    private val childNodes = HashMap<View, YogaNode>()

    override fun addView(child: View, index: Int, params: LayoutParams?) {
        super.addView(child, index, params)
        val node = YogaNode()
        node.data = child
        // Yoga calls this while computing the layout. Each Yoga mode becomes the matching Android
        // MeasureSpec, and the child's measured size comes back in pixels.
        node.setMeasureFunction { _, width, widthMode, height, heightMode ->
            child.measure(measureSpec(width, widthMode), measureSpec(height, heightMode))
            YogaMeasureOutput.make(child.measuredWidth.toFloat(), child.measuredHeight.toFloat())
        }
        // The node is always appended, so Yoga order follows insertion order even when addView is
        // given a smaller index.
        yogaNode.addChildAt(node, yogaNode.childCount)
        childNodes[child] = node
    }

    override fun removeViewAt(index: Int) {
        // The node is looked up before super removes the view, because getChildAt(index) no longer
        // returns it afterwards. onViewRemoved, which super also triggers, then finds no entry.
        childNodes.remove(getChildAt(index))?.let { node ->
            for (i in 0 until yogaNode.childCount) {
                if (yogaNode.getChildAt(i) === node) {
                    yogaNode.removeChildAt(i)
                    break
                }
            }
        }
        super.removeViewAt(index)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Covers removal paths that do not go through removeViewAt, such as removeView and
        // removeAllViews.
        childNodes.remove(child)?.let { node ->
            for (i in 0 until yogaNode.childCount) {
                if (yogaNode.getChildAt(i) === node) {
                    yogaNode.removeChildAt(i)
                    break
                }
            }
        }
    }

    /** The child's content changed: its node is measured again on the next layout. */
    fun invalidate(view: View) {
        childNodes[view]?.dirty()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        // Only EXACTLY sizes constrain the root. Other modes pass NaN, so the root's size comes
        // from the spec and the children alone.
        yogaNode.calculateLayout(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) width else Float.NaN,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height else Float.NaN
        )
        for ((child, node) in childNodes) {
            // Re-measures each child at exactly its Yoga size, truncated to whole pixels, so the
            // measured size matches what onLayout gives it.
            child.measure(
                MeasureSpec.makeMeasureSpec(node.layoutWidth.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(node.layoutHeight.toInt(), MeasureSpec.EXACTLY)
            )
        }
        // This view's own size is the root node's result, truncated to int.
        setMeasuredDimension(yogaNode.layoutWidth.toInt(), yogaNode.layoutHeight.toInt())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for ((child, node) in childNodes) {
            // layoutX and layoutY are relative to the parent node, which is this view, so they
            // serve directly as child coordinates.
            val x = node.layoutX.toInt()
            val y = node.layoutY.toInt()
            child.layout(x, y, x + node.layoutWidth.toInt(), y + node.layoutHeight.toInt())
        }
    }

    private fun measureSpec(size: Float, mode: YogaMeasureMode): Int = when (mode) {
        YogaMeasureMode.EXACTLY -> MeasureSpec.makeMeasureSpec(size.toInt(), MeasureSpec.EXACTLY)
        // Any other mode becomes UNSPECIFIED with size 0.
        YogaMeasureMode.AT_MOST -> MeasureSpec.makeMeasureSpec(size.toInt(), MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    }

    /**
     * scaleSize clamps levels outside 0..4, so level 7 uses 1.4 and level -1 uses 0.6.
     */
    companion object {
        /** The size of the scale levels 0..4 against the default level 2. */
        private val SCALES = floatArrayOf(0.6f, 0.8f, 1f, 1.2f, 1.4f)

        /** A spec size in dp at the given scale level, in pixels. */
        fun scaleSize(size: Float, scaleLevel: Int): Float =
            size * SCALES[scaleLevel.coerceIn(0, SCALES.size - 1)] * Resources.getSystem().displayMetrics.density
    }
}
