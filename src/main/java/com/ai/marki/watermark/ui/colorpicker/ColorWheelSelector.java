/*
 * Draws the picker's selection marker: a white stroked ring with a soft drop shadow around a small
 * filled white dot, both centred on the current point. setCurrentPoint moves the marker and
 * requests a redraw at once, while setSelectorRadiusPx only stores the ring size, which is used at
 * the next draw.
 */
package com.ai.marki.watermark.ui.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.warkiz.widget.SizeUtils;

public class ColorWheelSelector extends View {
    /**
     * Starts at 0, so the ring has no radius until one is set.
     */
    private float selectorRadiusPx;
    /**
     * Starts at (0, 0), the view's top-left corner, until a point is supplied.
     */
    private PointF currentPoint = new PointF();
    private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotPaint;

    public ColorWheelSelector(Context context) {
        this(context, null);
    }

    public ColorWheelSelector(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorWheelSelector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(context, 2.0F));
        // The shadow is offset 2 px right and 2 px down, and its colour is black at alpha 0x4D,
        // about 30 percent opacity.
        ringPaint.setShadowLayer(ColorPickerDimens.SHADOW_RADIUS, 2, 2, 0x4D000000);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(currentPoint.x, currentPoint.y, selectorRadiusPx, ringPaint);
        // Drawn after the ring so that the dot sits on top at the same centre.
        canvas.drawCircle(currentPoint.x, currentPoint.y, ColorPickerDimens.DOT_RADIUS, dotPaint);
    }

    public void setCurrentPoint(PointF currentPoint) {
        // Keeps the caller's PointF object itself, so later changes to that object appear on the
        // next redraw.
        this.currentPoint = currentPoint;
        invalidate();
    }

    public void setSelectorRadiusPx(float selectorRadiusPx) {
        // Does not invalidate; the new radius shows on the next redraw.
        this.selectorRadiusPx = selectorRadiusPx;
    }
}
