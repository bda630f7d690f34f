/*
 * Adds grid spacing to RecyclerView items placed by a GridLayoutManager or a
 * StaggeredGridLayoutManager, skipping the first headerCount positions. Each item gets a bottom
 * gap, and only the first row gets a top gap. The horizontal gap is split between neighbouring
 * columns, while the outer sides of the first and last columns use the separate edge value.
 */
package com.ai.marki.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 *description：列表间距设置
 */
class GridItemDecoration : RecyclerView.ItemDecoration {

    /**
     * A negative topEdge or horizontalEdge means the matching spacing is used instead.
     */
    constructor(
        verticalSpace: Int,
        horizontalSpace: Int,
        topEdge: Int = -1,
        horizontalEdge: Int = -1,
        headerCount: Int = 0
    ) {
        this.verticalSpacing = verticalSpace
        this.horizontalSpacing = horizontalSpace
        this.topEdge = if (topEdge >= 0) {
            topEdge
        } else {
            verticalSpace
        }
        this.horizontalEdge = if (horizontalEdge >= 0) {
            horizontalEdge
        } else {
            horizontalSpace
        }
        this.headerCount = headerCount
    }

    constructor(verticalSpace: Int, horizontalSpace: Int, headerCount: Int) {
        this.verticalSpacing = verticalSpace
        this.horizontalSpacing = horizontalSpace
        this.topEdge = verticalSpace
        this.horizontalEdge = horizontalSpace
        this.headerCount = headerCount
    }

    private val verticalSpacing: Int
    private val horizontalSpacing: Int
    private val topEdge: Int
    private val horizontalEdge: Int
    private val headerCount: Int

    /**
     * item偏移量
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        // Header positions keep an empty rect.
        if (position >= headerCount) {
            val layoutManager = parent.layoutManager
            var spanCount: Int
            spanCount = if (layoutManager is GridLayoutManager) {
                layoutManager.getSpanCount()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.getSpanCount()
            } else {
                -1
            }
            // Other layout managers give -1 here and get no offsets.
            if (spanCount > 0) {
                val index = position - headerCount
                val column = index % spanCount
                //计算出第几列，（index/spanCount）为行数
                if (index / spanCount == 0) {
                    outRect.top = topEdge
                }
                outRect.bottom = this.verticalSpacing
                // 将水平间距按列均分到每个item的左右两侧
                outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
                outRect.right = (column + 1) * horizontalSpacing / spanCount
                if (column == 0) {
                    outRect.left = this.horizontalEdge
                }
                if (column == spanCount - 1) {
                    outRect.right = this.horizontalEdge
                }
            }
        }
    }
}
