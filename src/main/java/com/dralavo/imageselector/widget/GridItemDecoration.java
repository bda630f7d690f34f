/*
 * Sets per-item offsets so a grid or staggered-grid RecyclerView gets even gaps between columns
 * and rows, leaving the first headerCount positions untouched. Positions are shifted past the
 * headers, and the column comes from the position modulo the span count. Vertical gaps go on top
 * of every row after the first, or with includeEdge on the first row's top and every item's
 * bottom.
 */
package com.dralavo.imageselector.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 图片垂直方向间距
     */
    public int verticalSpacing;
    /**
     * 图片水平方向间距
     */
    public int horizontalSpacing;

    /**
     * 删除第一个的不显示图片个数，比如：列头等
     */
    public int headerCount;

    /**
     * 是否给首行顶部和每项底部都留间距
     */
    public boolean includeEdge = false;

    /**
     * 是否从右到左排版
     */
    public boolean reverseOrder = false;

    public GridItemDecoration(int width, int headerCount) {
        this(width, width, headerCount);
    }

    public GridItemDecoration(int verticalSpacing, int horizontalSpacing, int headerCount) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Positions below headerCount get no offsets at all, so header views sit flush.
        int childLayoutPosition = parent.getChildLayoutPosition(view);
        //大于或者等于头部数量
        if (childLayoutPosition >= headerCount) {
            childLayoutPosition = childLayoutPosition - headerCount;

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // -1 marks a layout manager that is neither grid nor staggered grid, and items under
            // it get no offsets.
            int spanCount = -1;
            if(layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            }else if(layoutManager instanceof  StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }
            if(spanCount >= 0) {
                final int column = childLayoutPosition % spanCount;
                // item所在列，column从0开始计算
                if (includeEdge) {
                    // 首行顶部和每项底部都留间距
                    if (childLayoutPosition < spanCount) {
                        // 如果位置小于列数（在第一行）
                        outRect.top = verticalSpacing; //top 设置为h
                    }
                    outRect.bottom = verticalSpacing; //item bottom 设置为h
                } else {
                    // 只有非首行才留顶部间距
                    if (childLayoutPosition >= spanCount) {
                        // 如果不是第一行，top
                        outRect.top = verticalSpacing; //top 设置为h
                    }
                }

                // 按列号均分水平间距，使各列宽度一致
                if (reverseOrder) {
                    // Mirrored split: the left and right values swap, so column 0 gets no right
                    // inset and sits at the right edge.
                    outRect.left = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
                    outRect.right = column * horizontalSpacing / spanCount;
                } else {
                    // Worked example with horizontalSpacing 12 and spanCount 3: column 0 gets left
                    // 0 and right 8, column 1 gets 4 and 4, and column 2 gets 8 and 0. Every item
                    // loses 8 px of width, and each gap between neighbours is 8+4 or 4+8, which is
                    // 12.
                    outRect.left = column * horizontalSpacing / spanCount;
                    outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
                }
            }
        }
    }

}
