// Stand-in for TickSeekBar (com.warkiz.tickseekbar, not served): a horizontal bar with evenly
// spaced ticks (one per custom tick text, else three) over progress 0..100; the thumb snaps to
// the nearest tick, and each move is reported through OnSeekChangeListener.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {
    /** How far (px) from the track a touch still counts; the app sets it by reflection. */
    private float mFaultTolerance = 0f;
    private String[] tickTexts = new String[0];
    private int tickCount = 3;
    private float progress = 0f;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TickSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only View reads attrs here: none of the library's own XML attributes, such as tick count or
     * range, are applied, so layouts that set them get this stub's defaults instead.
     */
    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void customTickTexts(String[] texts) {
        tickTexts = texts == null ? new String[0] : texts;
        if (tickTexts.length > 1) {
            tickCount = tickTexts.length;
        }
        invalidate();
    }

    public int getTickCount() {
        return tickCount;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float value) {
        // Progress is clamped to a fixed 0..100 in this stub, while the library takes its minimum
        // and maximum from attributes or setters.
        progress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    private int thumbPosition() {
        return Math.round(progress / (100f / (tickCount - 1)));
    }

    private float xOf(float value) {
        float left = getPaddingLeft() + 16, right = getWidth() - getPaddingRight() - 16;
        return left + (right - left) * value / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 3f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(4);
        canvas.drawLine(xOf(0), y, xOf(100), y, paint);
        for (int i = 0; i < tickCount; i++) {
            float x = xOf(i * 100f / (tickCount - 1));
            paint.setColor(i == thumbPosition() ? Color.rgb(0x3F, 0x51, 0xB5) : Color.GRAY);
            canvas.drawCircle(x, y, i == thumbPosition() ? 12 : 6, paint);
            if (i < tickTexts.length) {
                canvas.drawText(tickTexts[i], x - paint.measureText(tickTexts[i]) / 2, y + 40, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.abs(event.getY() - getHeight() / 3f) > getHeight() / 3f + mFaultTolerance) {
                    return false;
                }
                if (listener != null) listener.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float left = xOf(0), right = xOf(100);
        float raw = right > left ? (x - left) * 100f / (right - left) : 0f;
        float unit = 100f / (tickCount - 1);
        float snapped = Math.round(Math.max(0f, Math.min(100f, raw)) / unit) * unit;
        if (snapped == progress) return;
        setProgress(snapped);
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = true;
            params.thumbPosition = thumbPosition();
            params.tickText = thumbPosition() < tickTexts.length ? tickTexts[thumbPosition()] : null;
            listener.onSeeking(params);
        }
    }
}
