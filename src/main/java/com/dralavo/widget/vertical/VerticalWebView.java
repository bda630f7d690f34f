/*
 * Lets a WebView inside a paging parent keep vertical gestures while it can still scroll, and
 * hands them to the parent once it reaches its top or bottom edge. It does this by setting the
 * parent's disallow-intercept flag on each down and move event it dispatches.
 */
package com.dralavo.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 重写WebView的{@link #dispatchTouchEvent(MotionEvent)}，在事件向下分发时就根据能否滑动的状态
 * 确定是否要拦截事件。
 */
public class VerticalWebView extends WebView implements ObservableView {

    private float downX;
    private float downY;

    public VerticalWebView(Context context) {
        this(context, null);
    }

    public VerticalWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public VerticalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Stays true for move steps that are mostly horizontal, which lets the parent intercept
        // them.
        boolean top = true;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // 刚按下时，告知父View不能拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 1. 根据此时的top和bottom的状态判断是否可以滑动
                // 2. 根据偏移量判断滑动方向，是否应该拦截事件

                // 1.偏移量
                float offsetX = ev.getX() - downX;
                // Offsets are measured from the down point, not from the previous move, so a drag
                // that reverses after moving down counts as downward until it passes the starting
                // point.
                float offsetY = ev.getY() - downY;

                // 2.
                if (Math.abs(offsetY) > Math.abs(offsetX)) {
                    // 垂直滑动
                    if (offsetY > 0) {
                        // 向下
                        top = isTop();
                    } else {
                        // 向上
                        top = isBottom();
                    }
                }
                // 根据能否继续滑动决定父View是否可以拦截事件
                getParent().requestDisallowInterceptTouchEvent(!top);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void goTop() {
        scrollTo(0, 0);
    }

    /**
     * Content height is reported unscaled, so it is multiplied by the scale; e.g. with a view
     * height of 1000 and content of 1000 at scale 4, the bottom is reached once scrollY is 3000.
     */
    @Override
    public boolean isBottom() {
        // 函数原型是public float getScale(),返回当前view的缩放因子。
        return getHeight() + getScrollY() >= getContentHeight() * getScale();
    }

    @Override
    public boolean isTop() {
        return getScrollY() <= 0;
    }

}
