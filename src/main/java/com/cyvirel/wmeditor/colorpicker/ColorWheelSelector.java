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
    private float selectorRadiusPx;

    /**
     * Stored as given, not copied, so later changes to this PointF show on the next draw.
     */
    private PointF currentPoint = new PointF();
    private Paint selectorPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectorPaint2;

    public ColorWheelSelector(Context context) {
        this(context, null);
    }

    public ColorWheelSelector(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorWheelSelector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        selectorPaint1.setColor(Color.WHITE);
        selectorPaint1.setStyle(Paint.Style.STROKE);
        selectorPaint1.setStrokeWidth(SizeUtils.dp2px(context, 2));
        // Alpha 0x4D is 77 of 255, about 30% black, offset 2 px right and down.
        selectorPaint1.setShadowLayer(ColorPickerDimens.SHADOW_RADIUS, 2, 2, 0x4D000000);

        selectorPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectorPaint2.setColor(Color.WHITE);
        selectorPaint2.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Ring first, then the filled dot on top at the same center.
        canvas.drawCircle(currentPoint.x, currentPoint.y, selectorRadiusPx, selectorPaint1);
        canvas.drawCircle(currentPoint.x, currentPoint.y, ColorPickerDimens.DOT_RADIUS, selectorPaint2);
    }

    public void setCurrentPoint(PointF currentPoint) {
        this.currentPoint = currentPoint;
        invalidate();
    }

    /**
     * No invalidate here, so the new radius shows on the next draw. It is 0 until set.
     */
    public void setSelectorRadiusPx(float selectorRadiusPx) {
        this.selectorRadiusPx = selectorRadiusPx;
    }
}
