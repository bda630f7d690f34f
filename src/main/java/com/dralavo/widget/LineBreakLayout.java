/*
 * Lays out child views that an Adapter supplies, either in rows that wrap or in a grid with a
 * fixed number of columns, and can draw dividers and report item clicks. setAdapter registers an
 * observer, so each data change rebuilds the children through syncChildrenWithAdapter. onMeasure
 * stores in mMaxCount how many of the first children fit. onLayout places only those children, row
 * by row, and can shift each row by horizontal gravity using getRowWidth. In grid mode the same
 * row placement gives mNumColumns per row, because each child is measured to mColumnWidth.
 */
package com.dralavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.dralavo.commonutil.util.DensityUtil;
import com.yy.commonui.R;

/**
 * 换行布局，是个 ViewGroup。
 * <p>
 * 它组合上和 Adapter 和 OnItemClickListener ，便可以具备类似 ListView 的数据刷新和点击事件。
 * <p>
 * 当 mNumColumns <= 0 时为流式布局（超出宽度自动换行），反之则是网格布局。网格布局将宽度平均分配给了每一个 view。
 * <p>
 * 子 view 由 Adapter 提供。
 */
public class LineBreakLayout extends ViewGroup {

    private static final String TAG = "NGLineBreakLayout";
    /**
     * Value of mMaxLine that means there is no limit on rows.
     */
    public static final int INVALID_MAX_LINE = -1;

    private Adapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private DataSetObserver mDataSetObserver;

    private int mVerticalSpacing;
    private int mHorizontalSpacing;
    private int mVerticalDividerSpacing;
    /**
     * How many of the first children onMeasure found room for; onLayout lays out no children past
     * this count.
     */
    private int mMaxCount;
    private int mNumColumns;          //网格一行几列
    /**
     * Width of one grid column, set in grid mode by onMeasure.
     */
    private int mColumnWidth;
    private int mMaxLine = INVALID_MAX_LINE;  //默认无限行
    /**
     * onLayout uses only the horizontal part of this gravity, applying it to each row.
     */
    private int mGravity;

    /**
     * Set by setDivider. dispatchDraw takes i % mNumColumns, so dividers need a non-zero
     * mNumColumns.
     */
    private boolean mNeedDivider;
    private Paint mDividerPaint;
    private Path mDividerPath;

    /**
     * Reusable rectangles for Gravity.apply in onLayout, so no new objects are made during layout.
     */
    private Rect mLineRect;
    private Rect mBoundsRect;

    /**
     * Entry point that the adapter's DataSetObserver calls to rebuild the children.
     */
    public static void refreshFromAdapter(LineBreakLayout layout) {
        layout.syncChildrenWithAdapter();
    }

    public static OnItemClickListener getOnItemClickListener(LineBreakLayout panel) {
        return panel.mOnItemClickListener;
    }

    public LineBreakLayout(Context context) {
        super(context);
        mVerticalSpacing = 20;
        mHorizontalSpacing = 20;
        mVerticalDividerSpacing = 0;
        mMaxLine = INVALID_MAX_LINE;//不限行数
        mNumColumns = -1;
        mMaxCount = 0;
        mNeedDivider = false;
        mGravity = 0;
        // init runs last: it sets both spacings to 10dp and then applies any values given in XML.
        init(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVerticalSpacing = 20;
        mHorizontalSpacing = 20;
        mVerticalDividerSpacing = 0;
        mMaxLine = -1;
        mNumColumns = -1;
        mMaxCount = 0;
        mNeedDivider = false;
        mGravity = 0;
        init(context, attrs);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mVerticalSpacing = 20;
        mHorizontalSpacing = 20;
        mVerticalDividerSpacing = 0;
        mMaxLine = -1;
        mNumColumns = -1;
        mMaxCount = 0;
        mNeedDivider = false;
        mGravity = 0;
        init(context, attrs);
    }

    /**
     * Adds up the measured widths plus spacing of the non-GONE children from start, stopping
     * before the first child that would pass right, then removes the trailing spacing. For
     * example, widths 100, 80 and 120 with spacing 10, left 0 and right 250 give 110, then 200;
     * the third child would end at 320, so the loop stops and the result is 190. If the first
     * child is already too wide, the result is 0.
     */
    public final int getRowWidth(int start, int left, int right) {
        int rowWidth = 0;
        int count = getChildCount();
        for (int i = start; left < right && i < count; ++i) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            if (child.getVisibility() != GONE) {
                if (left + width > right) {
                    break;
                }

                rowWidth += width + mHorizontalSpacing;
                left += width + mHorizontalSpacing;
            }
        }

        if (rowWidth > 0) {
            rowWidth -= mHorizontalSpacing;
        }
        return rowWidth;
    }

    public final void init(Context context, AttributeSet attrs) {
        mVerticalSpacing = DensityUtil.dp2px(10f);
        mHorizontalSpacing = DensityUtil.dp2px(10f);

        mBoundsRect = new Rect();
        mLineRect = new Rect();

        mDividerPaint = new Paint();
        mDividerPath = new Path();

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);

            setGravity(array.getInteger(R.styleable.LineBreakLayout_android_gravity, 0));
            // The 10dp values set just above serve as the fallbacks when the XML gives no spacing.
            setVerticalSpacing(array.getDimensionPixelSize(R.styleable.LineBreakLayout_android_verticalSpacing, mVerticalSpacing));
            setHorizontalSpacing(array.getDimensionPixelSize(R.styleable.LineBreakLayout_android_horizontalSpacing, mHorizontalSpacing));
            // The default of -1 keeps the flow mode.
            setNumColumns(array.getInt(R.styleable.LineBreakLayout_android_numColumns, mNumColumns));
            // Dividers are turned on only when the attribute is present, because setDivider sets
            // mNeedDivider.
            if (array.hasValue(R.styleable.LineBreakLayout_android_divider)) {
                setDivider(array.getColor(R.styleable.LineBreakLayout_android_divider, 0));
            }
            array.recycle();
        }
    }

    public void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the dividers are painted on top of them.
        super.dispatchDraw(canvas);
        if (mNeedDivider) {
            // The path is reused between draws and must be cleared, or rectangles would pile up
            // from frame to frame.
            mDividerPath.reset();

            int count = getChildCount();
            View previewView = null;
            // When a child starts a new row (i % mNumColumns == 0), this adds a band the full
            // width of the layout between the two rows and a vertical band to the right of that
            // child. Otherwise it adds a vertical band in the gap between the previous child and
            // this one, and adds a band to the right of the last child if it is not in the last
            // column. Each vertical band is shortened by mVerticalDividerSpacing at the top and at
            // the bottom. With 3 columns, children 1 and 2 get gap bands and child 3 gets a band
            // between the rows.
            for (int i = 0; i < count; ++i) {
                View view = getChildAt(i);
                if (previewView != null) {
                    //add top/bottom divider
                    if (i > 0 && i % mNumColumns == 0) {
                        mDividerPath.addRect(getLeft(), previewView.getBottom(), getRight(), view.getTop(), Path.Direction.CW);
                        mDividerPath.addRect(view.getRight(), view.getTop() + mVerticalDividerSpacing, view.getRight() + mHorizontalSpacing, view.getBottom() - mVerticalDividerSpacing, Path.Direction.CW);
                    } else if (i % mNumColumns <= mNumColumns) {
                        //add left/right divider
                        mDividerPath.addRect(previewView.getRight(), previewView.getTop() + mVerticalDividerSpacing, view.getLeft(), view.getBottom() - mVerticalDividerSpacing, Path.Direction.CW);

                        if (i == count - 1 && i % mNumColumns != mNumColumns - 1) {
                            mDividerPath.addRect(view.getRight(), view.getTop() + mVerticalDividerSpacing, view.getRight() + mHorizontalSpacing, view.getBottom() - mVerticalDividerSpacing, Path.Direction.CW);
                        }
                    }
                }
                previewView = view;
            }

            mDividerPath.close();
            canvas.drawPath(mDividerPath, mDividerPaint);
        }

    }

    /**
     * Needs a non-null mAdapter. Children that already exist are passed back to getView as the
     * convertView and its return value is ignored, so the adapter has to update that view in
     * place. For example, 5 children and 3 items remove the last 2 children. New views are added
     * at the end with a click listener for their adapter index, and a null view is skipped.
     */
    public final void syncChildrenWithAdapter() {
        int removeNum = getChildCount();
        int items = mAdapter.getCount();
        if (removeNum > items) {
            removeViews(items, removeNum - items);
        }

        for (int i = 0; i < items; ++i) {

            if (i < getChildCount()) {
                View child = getChildAt(i);
                mAdapter.getView(i, child, LineBreakLayout.this);
            } else {
                View child = mAdapter.getView(i, null, null);
                if (child != null) {
                    attachClickListener(child, i);
                    addView(child);
                }
            }
        }
    }

    /**
     * Does nothing if no listener is set yet; setOnItemClickListener attaches listeners to the
     * existing children later. The listener is read again at click time, so a listener set later
     * is the one called, while position stays fixed at the value given here.
     */
    public final void attachClickListener(final View view, final int position) {
        if (mOnItemClickListener == null) {
            return;
        }

        view.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (getOnItemClickListener(LineBreakLayout.this) != null) {
                    getOnItemClickListener(LineBreakLayout.this).onItemClick(LineBreakLayout.this, view, position);
                }
            }
        });
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * A row starts at the first child and whenever the next visible child would pass the available
     * width. Each new row moves down by the previous row's tallest child plus mVerticalSpacing.
     * For example, with width 300, no padding, spacing 10 and children 120 wide, the children go
     * at x 0 and x 130; the third would end at 380, so it starts a second row.
     */
    public void onLayout(boolean change, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int startLeft = left;
        int top = getPaddingTop();
        int maxHeight = 0;
        int right = r - l;
        int avalibleWidth = right - getPaddingRight();

        for (int i = 0; i < mMaxCount; i++) {
            View view = getChildAt(i);
            if (view != null) {
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                if (GONE != view.getVisibility()) {
                    if (left + width > avalibleWidth || (i == 0)) {
                        top += maxHeight + (i == 0 ? 0 : mVerticalSpacing);
                        left = startLeft;

                        // These bounds span the row's full available width; Gravity.apply places a
                        // rectangle of rowWidth inside them, and its left edge becomes the x where
                        // the row starts.
                        mBoundsRect.set(startLeft, top, avalibleWidth, top + height);

                        if (Gravity.isHorizontal(mGravity)) {
                            int rowWidth = getRowWidth(i, startLeft, avalibleWidth);
                            Gravity.apply(mGravity, rowWidth, height, mBoundsRect, mLineRect);
                            left = mLineRect.left;
                        }
                        maxHeight = height;
                    } else {
                        maxHeight = Math.max(maxHeight, height);
                    }

                    view.layout(left, top, left + width, top + height);
                    left += width + mHorizontalSpacing;
                }
            }
        }
    }


    /**
     * 未设置列数（mNumColumns <= 0）时为流式布局：子 View 依次排列，超出可用宽度则换行，mMaxLine 限制最大行数；
     * 只有一行时宽度包裹内容，多行时取父容器给出的宽度。
     * <p>
     * 设置了列数时为网格布局：可用宽度平均分配给每一列，每行高度取该行子 View 的最大高度。
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 拿到对应的模式与尺寸大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Only EXACTLY overrides the computed size at the end; with AT_MOST or UNSPECIFIED the
        // computed values are used as they are.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childNum = getChildCount();
        // Counted again on each measure; GONE children are counted too, so indices stay in line
        // with onLayout.
        mMaxCount = 0;
        // 之前各行的高度总和（含行间距）
        int parentHeight = 0;
        // 当前行的高、宽
        int lastLineHeight = 0, lastLineWidth = 0;
        int lines;

        if (mNumColumns <= 0) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            lines = 0;
            for (int i = 0; i < childNum; i++) {
                mMaxCount++;
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                if (GONE != child.getVisibility()) {
                    // Spacing is added after each child that is placed, so the check counts the
                    // gaps before this child but not after it. For example, widths of 120 with
                    // spacing 10 and an available width of 300 give 120 and 250, which both fit,
                    // and then 380, which wraps. This matches onLayout.
                    lastLineWidth += childWidth;
                    // 当前行放不下则换行，超过 mMaxLine 时后面的子 View 不再计入
                    if (lastLineWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                        if (this.mMaxLine != INVALID_MAX_LINE && lines >= this.mMaxLine - 1) {
                            --mMaxCount;
                            break;
                        }

                        // A child wider than the whole row already goes through this branch when
                        // it is the first child, which adds one vertical spacing above it.
                        ++lines;
                        parentHeight += lastLineHeight + this.mVerticalSpacing;
                    } else {
                        childHeight = Math.max(lastLineHeight, childHeight);
                        childWidth = lastLineWidth;
                    }
                    lastLineWidth = childWidth + mHorizontalSpacing;
                    lastLineHeight = childHeight;
                }
            }
        } else {
            // 除去左右内边距和列间距后的可用宽度
            float avalibleWidth = (float) (widthSize - this.getPaddingLeft() - this.getPaddingRight() - (this.mNumColumns - 1) * this.mHorizontalSpacing);
            // The width is cut down to a whole number; for example, a width of 430 with 4 columns
            // and spacing 10 leaves 400, so each column is 100.
            this.mColumnWidth = (int) (avalibleWidth * 1.0F / (float) this.mNumColumns);
            // Whole rows only: 3 children in 4 columns give 0, so the width wraps the content
            // below, while 7 children give 1.
            lines = (int) ((float) childNum * 1.0F / (float) this.mNumColumns);

            for (int i = 0; i < childNum; i++) {
                mMaxCount++;
                View child = getChildAt(i);
                // An EXACTLY column width forces each child to mColumnWidth, and the height is
                // measured with no limit.
                child.measure(ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(mColumnWidth, MeasureSpec.EXACTLY), 0, LayoutParams.MATCH_PARENT),
                        ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED), 0, LayoutParams.WRAP_CONTENT));

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                if (i % this.mNumColumns == 0) {
                    // This also runs for i = 0, so the height gets one vertical spacing for each
                    // row. For example, 2 rows of height 50 with spacing 10 give 10, then 70, and
                    // 120 in the end.
                    parentHeight += lastLineHeight + this.mVerticalSpacing;
                } else {
                    childHeight = Math.max(lastLineHeight, childHeight);
                    childWidth += lastLineWidth;
                }

                lastLineHeight = childHeight;
                lastLineWidth = childWidth + this.mHorizontalSpacing;
            }
        }

        // 加上内边距得到整个布局的高、宽
        parentHeight = parentHeight + lastLineHeight + getPaddingTop() + getPaddingBottom();
        // The wrapped width keeps the spacing added after the last child; two 120px children with
        // spacing 10 give 260 plus padding.
        int parentWidth = lines == 0 ? lastLineWidth + getPaddingLeft() + getPaddingRight() : widthSize;
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : parentWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : parentHeight);

    }


    /**
     * The observer is removed from the old adapter, so its changes no longer rebuild this layout.
     * Passing null only detaches the old adapter and leaves the current children in place.
     */
    public void setAdapter(Adapter adapter) {
        if (this.mAdapter != null && this.mDataSetObserver != null) {
            this.mAdapter.unregisterDataSetObserver(this.mDataSetObserver);
        }

        this.mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    LineBreakLayout.refreshFromAdapter(LineBreakLayout.this);
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
            syncChildrenWithAdapter();
        }
    }

    /**
     * These spacings are raw pixels, unlike the 10dp defaults that init sets.
     */
    public void setDefaultGridAttr() {
        setNumColumns(4);
        setBackgroundColor(Color.WHITE);
        setVerticalScrollBarEnabled(true);
        setVerticalSpacing(5);
        setHorizontalSpacing(3);
    }

    /**
     * The setters below only store their values; they take effect on the next measure, layout or
     * draw.
     */
    public void setDivider(int color) {
        this.mNeedDivider = true;
        this.mDividerPaint.setColor(color);
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    public void setHorizontalSpacing(int hSpacing) {
        this.mHorizontalSpacing = hSpacing;
    }

    /**
     * Only the flow mode reads this limit; the grid mode ignores it.
     */
    public void setMaxLine(int maxLine) {
        this.mMaxLine = maxLine;
    }

    public void setNumColumns(int numColumns) {
        this.mNumColumns = numColumns;
    }

    /**
     * Attaches listeners to the current children by index. Passing null leaves the old view
     * listeners in place, but they read the listener at click time and so do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (mOnItemClickListener != null) {
            int count = getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = getChildAt(i);
                attachClickListener(child, i);
            }
        }
    }

    public void setVerticalSpacing(int vSpacing) {
        this.mVerticalSpacing = vSpacing;
    }

    /**
     * The vertical divider bands are shortened by verticalSpacing at the top and at the bottom.
     */
    public void setDivider(int color, int verticalSpacing) {
        this.mVerticalDividerSpacing = verticalSpacing;
        setDivider(color);
    }

    public interface OnItemClickListener {
        void onItemClick(LineBreakLayout layout, View view, int position);
    }
}
