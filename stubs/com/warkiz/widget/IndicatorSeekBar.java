// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): a continuous bar over progress
// 0..100 with the value shown above the thumb through the indicator text format ("${PROGRESS}"
// is replaced by the progress); each move is reported through OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    /** How far (px) from the track a touch still counts; the app sets it by reflection. */
    private float mFaultTolerance = 0f;
    private String indicatorTextFormat = "${PROGRESS}";
    private float progress = 0f;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only View reads attrs here: none of the library's own XML attributes, such as range or
     * indicator settings, are applied, so layouts that set them get this stub's defaults instead.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format == null ? "${PROGRESS}" : format;
        invalidate();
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

    private float xOf(float value) {
        float left = getPaddingLeft() + 16, right = getWidth() - getPaddingRight() - 16;
        return left + (right - left) * value / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 2f / 3f;
        paint.setStrokeWidth(4);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(100), y, paint);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawLine(xOf(0), y, xOf(progress), y, paint);
        canvas.drawCircle(xOf(progress), y, 12, paint);
        String text = indicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress()));
        canvas.drawText(text, xOf(progress) - paint.measureText(text) / 2, y - 24, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.abs(event.getY() - getHeight() * 2f / 3f) > getHeight() / 3f + mFaultTolerance) {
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
        float value = right > left ? (x - left) * 100f / (right - left) : 0f;
        value = Math.max(0f, Math.min(100f, value));
        if (value == progress) return;
        setProgress(value);
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = true;
            listener.onSeeking(params);
        }
    }
}
