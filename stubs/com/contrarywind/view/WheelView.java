// Stand-in for the wheel library's WheelView (not served by the registry): a vertical wheel of
// adapter items with a selected index. Dragging scrolls it; a fling and the settling onto a row
// run through the tree's wheel/ tasks (WheelFlingListener, WheelFlingTask, WheelScrollTask,
// WheelHandler), which report the selected row back through onItemSelected().
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Timer;
import java.util.TimerTask;

import wheel.gesture.WheelFlingListener;
import wheel.task.WheelFlingTask;
import wheel.task.WheelHandler;
import wheel.task.WheelScrollTask;

public class WheelView extends View {
    /**
     * This stub has no CLICK action, unlike the wheel library, whose enum lists CLICK ahead of
     * FLING and DAGGLE.
     */
    public enum ACTION { FLING, DAGGLE }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int initPosition;
    private volatile float totalScrollY;
    private boolean loop;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new WheelHandler(this);
    private final GestureDetector gestures;
    private final Timer timer = new Timer("wheel", true);
    private TimerTask task;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        gestures = new GestureDetector(context, new WheelFlingListener(this));
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(getCurrentItem());
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public final boolean isLoop() {
        return loop;
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setCurrentItem(int index) {
        cancelFuture();
        initPosition = wrap(index);
        totalScrollY = 0;
        invalidate();
    }

    /** The row nearest the centre line. */
    public final int getCurrentItem() {
        return wrap(initPosition + Math.round(totalScrollY / getItemHeight()));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void setTextSize(float sp) {
        // Any size is applied here, including zero or a negative one, unlike the library, which
        // ignores a size that is not positive.
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public final void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public final void setTextColorOut(int color) {
        textColorOut = color;
    }

    /**
     * This stub fixes the row height at twice the text size, unlike the library, which derives it
     * from the measured text height and a line-spacing multiplier.
     */
    public final float getItemHeight() {
        return paint.getTextSize() * 2;
    }

    public final int getInitPosition() {
        return initPosition;
    }

    public final float getTotalScrollY() {
        return totalScrollY;
    }

    public final void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public final void cancelFuture() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public final void scrollBy(float velocityY) {
        cancelFuture();
        task = new WheelFlingTask(this, velocityY);
        timer.schedule(task, 0, 5);
    }

    /** Settles onto the nearest row. */
    public final void smoothScroll(ACTION action) {
        cancelFuture();
        float h = getItemHeight();
        int offset = (int) (((totalScrollY % h) + h) % h);
        offset = offset > h / 2 ? (int) (h - offset) : -offset;
        task = new WheelScrollTask(this, offset);
        timer.schedule(task, 0, 10);
    }

    /**
     * This stub calls the listener at once, unlike the library, which posts the callback to run
     * after a short delay.
     */
    public final void onItemSelected() {
        invalidate();
        if (listener != null) listener.onItemSelected(getCurrentItem());
    }

    private int wrap(int index) {
        int count = getItemsCount();
        if (count == 0) return 0;
        if (loop) return ((index % count) + count) % count;
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (getItemHeight() * 5), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float h = getItemHeight();
        int rows = (int) Math.floor(totalScrollY / h);
        float shift = totalScrollY - rows * h;
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int k = -3; k <= 3; k++) {
            int index = initPosition + rows + k;
            if (!loop && (index < 0 || index >= count)) continue;
            float y = centerY + k * h - shift;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(wrap(index))), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestures.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getRawY();
                totalScrollY += lastY - y;
                lastY = y;
                if (!loop) {
                    float h = getItemHeight();
                    float top = -initPosition * h - h * 0.25f;
                    float bottom = (getItemsCount() - 1 - initPosition) * h + h * 0.25f;
                    totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                }
                invalidate();
                break;
            default:
                if (!flung) smoothScroll(ACTION.DAGGLE);
        }
        return true;
    }
}
