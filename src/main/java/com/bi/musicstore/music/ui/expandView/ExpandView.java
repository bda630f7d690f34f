/*
 * Keeps the item views and the more view separate from its children: each change to the items, the
 * more view or the expanded flag rebuilds the children through relayoutChildren. onMeasure and
 * onLayout then place whatever children exist into a grid of equal-width cells, row by row.
 */
package com.bi.musicstore.music.ui.expandView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of item views, COLUMNS a row. Folded, it shows the first row with the "more" view in its
 * last cell; a tap on "more" unfolds it to every item. A tap on an item reaches the
 * OnItemClickListener with the item's index.
 */
public class ExpandView extends ViewGroup {

    public static final int COLUMNS = 5;

    public interface OnItemClickListener {
        void onItemClick(View view, ViewGroup parent, int position);
    }

    /**
     * The full item list, in the order passed to setViewItems; the children are only the part now
     * shown.
     */
    private final List<View> items = new ArrayList<>();
    private View moreView;
    /**
     * Set by a tap on the more view and cleared only by setViewItems, so the grid stays unfolded
     * until new items arrive.
     */
    private boolean expanded;
    private long itemDuration;
    private OnItemClickListener onItemClickListener;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How long an item takes to appear when the grid unfolds, in ms (0: at once). */
    public void setItemDuration(long duration) {
        itemDuration = duration;
    }

    public void replaceMoreView(View view) {
        moreView = view;
        // After the tap, showsMore turns false, so the rebuild drops the more view and adds every
        // item.
        moreView.setOnClickListener(v -> {
            expanded = true;
            relayoutChildren();
        });
        relayoutChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setViewItems(List<View> views) {
        items.clear();
        items.addAll(views);
        expanded = false;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            // position is the item's index in the list, which matches its cell because items are
            // always added in list order.
            items.get(i).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, this, position);
                }
            });
        }
        relayoutChildren();
    }

    /** Whether the "more" view stands in the last cell of the first row. */
    private boolean showsMore() {
        return moreView != null && !expanded && items.size() > COLUMNS;
    }

    private void relayoutChildren() {
        // Children are removed first because addView throws if a view already has a parent.
        removeAllViews();
        // Folded with 8 items, showsMore is true, so 4 items are added plus the more view, filling
        // 5 cells in one row. With exactly 5 items, or once expanded, every item is added and
        // there is no more view.
        int shown = showsMore() ? COLUMNS - 1 : items.size();
        for (int i = 0; i < shown; i++) {
            addView(items.get(i));
            // Every rebuild fades all shown items in from alpha 0, including items that were
            // already on screen before an unfold.
            if (itemDuration > 0) {
                items.get(i).setAlpha(0f);
                items.get(i).animate().alpha(1f).setDuration(itemDuration).start();
            }
        }
        if (showsMore()) {
            addView(moreView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: a width of 1080 with 20 padding on each side gives 1040 / 5 = 208 per
        // cell, and any remainder is left empty at the right.
        int cell = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Every row takes the tallest child's height, so shorter children leave a gap below
            // them.
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Rounds up, so 7 children give (7 + 4) / 5 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows * rowHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            rowHeight = Math.max(rowHeight, getChildAt(i).getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i goes to column i % 5 and row i / 5; for example, child 6 lands in row 1,
            // column 1.
            int left = getPaddingLeft() + (i % COLUMNS) * cell;
            int top = getPaddingTop() + (i / COLUMNS) * rowHeight;
            child.layout(left, top, left + cell, top + child.getMeasuredHeight());
        }
    }
}
