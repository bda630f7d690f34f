/*
 * Draws the selector marker for a colour wheel: a shadowed white ring of selectorRadiusPx around
 * currentPoint, with a small filled white dot at its centre. Callers move it through
 * setCurrentPoint, which triggers a redraw, and size it through setSelectorRadiusPx, which does
 * not.
 */
package com.cyvirel.wmeditor.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.warkiz.widget.SizeUtils;

/**
 * 颜色轮中的选择点：带阴影的白色圆环加中心白点。
 */
public class ColorWheelSelector extends View {
    /**
     * Stays 0 until setSelectorRadiusPx is called, so the ring has no radius before then.
     */
    private float selectorRadiusPx;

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
        ringPaint.setStrokeWidth(SizeUtils.dp2px(context, 2));
        // The shadow is offset 2 px right and down in translucent black; the dot paint gets no
        // shadow.
        ringPaint.setShadowLayer(ColorPickerDimens.SHADOW_RADIUS, 2, 2, 0x4D000000);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(currentPoint.x, currentPoint.y, selectorRadiusPx, ringPaint);
        canvas.drawCircle(currentPoint.x, currentPoint.y, ColorPickerDimens.DOT_RADIUS, dotPaint);
    }

    public void setCurrentPoint(PointF currentPoint) {
        // The caller's PointF is kept by reference, not copied, so later changes to it show only
        // at the next redraw.
        this.currentPoint = currentPoint;
        invalidate();
    }

    public void setSelectorRadiusPx(float selectorRadiusPx) {
        this.selectorRadiusPx = selectorRadiusPx;
    }
}
