/*
 * Draws a round colour wheel and turns touches into colours. onSizeChanged computes the centre,
 * the radius and both shaders, and onDraw paints them as two stacked circles. pick maps a touch to
 * hue and saturation, stores color, moves the selector through placeSelector and notifies the
 * observable. setColor goes the other way and places the selector for a given colour. color is the
 * shared state, and each resize places the selector from it again.
 */
package com.ai.marki.watermark.ui.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A hue/saturation wheel (angle = hue, distance from the centre = saturation, full value) with a
 * ColorWheelSelector on top. Touches move the selector (throttled by ThrottledUpdater) and report
 * the colour to the subscribed observer with fromUser = true; the last one of a gesture is final.
 */
public class ColorWheelView extends FrameLayout implements ColorObservable, Updatable {
    private final ColorObservableImpl observable = new ColorObservableImpl();
    private final ThrottledUpdater updater = new ThrottledUpdater(this);
    private final ColorWheelSelector selector;
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF point = new PointF();
    private float centerX;
    private float centerY;
    private float radius;
    private int color = Color.WHITE;

    public ColorWheelView(Context context) {
        this(context, null);
    }

    public ColorWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        selector = new ColorWheelSelector(context);
        selector.setSelectorRadiusPx(ColorPickerDimens.SELECTOR_RADIUS);
        addView(selector, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // The selector radius is subtracted so the selector stays inside the view at the rim. The
        // floor of 1 keeps radius positive, since pick divides by it. For example, a 300x400 view
        // gives 150 minus the selector radius.
        radius = Math.max(1f, Math.min(w, h) / 2f - ColorPickerDimens.SELECTOR_RADIUS);
        // Red at both ends closes the sweep, so hue 0 and hue 360 meet without a seam.
        int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
        huePaint.setShader(new SweepGradient(centerX, centerY, hues, null));
        // Opaque white at the centre fades to transparent at the rim, drawn over the hue sweep, so
        // saturation rises outward.
        saturationPaint.setShader(new RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        // The selector is placed again because the centre and radius have just changed.
        placeSelector(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, huePaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN and MOVE go through the throttler, which calls update later. UP calls pick
                // directly, so the last position is reported as final. CANCEL falls to default and
                // sends no final colour.
                updater.dispatch(event);
                return true;
            case MotionEvent.ACTION_UP:
                pick(event, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void update(MotionEvent event) {
        pick(event, false);
    }

    private void pick(MotionEvent event, boolean isFinal) {
        float dx = event.getX() - centerX;
        float dy = event.getY() - centerY;
        // A touch outside the wheel is clamped to the rim, so saturation never goes above 1.
        double distance = Math.min(Math.hypot(dx, dy), radius);
        // atan2 gives -180 to 180 degrees, and adding 360 then taking mod 360 maps this to 0 up to
        // 360. A touch straight above the centre has dy < 0 and atan2 gives -90, so the hue is
        // 270.
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Value is fixed at 1, matching the wheel, which shows only full-brightness colours.
        color = Color.HSVToColor(new float[]{hue, (float) (distance / radius), 1f});
        placeSelector(color);
        observable.setColor(color, true, isFinal);
    }

    private void placeSelector(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        double angle = Math.toRadians(hsv[0]);
        // This is the inverse of pick: saturation scales the distance from the centre. A colour
        // with saturation 0, such as white, lands at the centre whatever its hue.
        point.set((float) (centerX + Math.cos(angle) * hsv[1] * radius), (float) (centerY + Math.sin(angle) * hsv[1] * radius));
        selector.setCurrentPoint(point);
    }

    /** Moves the selector to the colour's hue and saturation and reports it (not from the user). */
    public void setColor(int color, boolean shouldPropagate) {
        this.color = color;
        placeSelector(color);
        // With no observer yet, only the stored colour and the selector change. shouldPropagate
        // fills the same argument that pick uses for isFinal.
        if (observable.observer != null) {
            observable.setColor(color, false, shouldPropagate);
        }
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void subscribe(ColorObserver observer) {
        observable.subscribe(observer);
    }
}
