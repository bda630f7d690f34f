/*
 * Draws a circular progress indicator on top of the stock ProgressBar: a full track ring, a
 * progress arc that starts at the top, and the progress number followed by a percent sign in the
 * centre. The constructor reads colours, stroke widths, radius and text size from styled
 * attributes, falling back to dp defaults converted by dpToPx, and then builds the single Paint.
 * onDraw reuses that Paint for all three layers, resetting style, colour and width before each
 * one. onMeasure sizes the view from the radius and the thicker stroke whenever the parent does
 * not fix a dimension.
 */
package com.ai.marki.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.ai.marki.common.R;

public class CircleProgressBar extends ProgressBar {

    private Paint mPaint;
    private int mDefaultColor;
    private int mReachedColor;
    private float mRadius;
    private float mTextSize;
    private float mDefaultHeight;
    private float mReachedHeight;


    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArraykey = context.obtainStyledAttributes(attrs, R.styleable.CommonCircleProgressBar);
        mDefaultColor = typedArraykey.getColor(R.styleable.CommonCircleProgressBar_common_defaultColor, Color.parseColor("#E9ECF3"));
        mReachedColor = typedArraykey.getColor(R.styleable.CommonCircleProgressBar_common_reachedColor, Color.parseColor("#2E5BFF"));
        mDefaultHeight = typedArraykey.getDimension(R.styleable.CommonCircleProgressBar_common_defaultHeight, dpToPx(context, 4));
        mReachedHeight = typedArraykey.getDimension(R.styleable.CommonCircleProgressBar_common_reachedHeight, dpToPx(context, 4));
        mRadius = typedArraykey.getDimension(R.styleable.CommonCircleProgressBar_common_pb_radius, dpToPx(context, 30));
        mTextSize = typedArraykey.getDimension(R.styleable.CommonCircleProgressBar_common_textSize, dpToPx(context, 14));
        typedArraykey.recycle();
        initPaint();
    }

    public float dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 offset stays in the float result rather than being rounded away, so 4 dp at
        // density 2 returns 8.5 px.
        return (dpValue * scale + 0.5f);
    }

    public final void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Shifts the origin past the start and top padding, so the coordinates below are relative
        // to the padded content area.
        canvas.translate(getPaddingStart(), getPaddingTop());
        mPaint.setStyle(Paint.Style.STROKE);
        // DRAW DEFAULT
        mPaint.setColor(mDefaultColor);
        mPaint.setStrokeWidth(mDefaultHeight);
        // The centre is offset by radius plus track width so that the stroke, which straddles the
        // circle line, is not cut at the left or top edge.
        canvas.drawCircle(mRadius + mDefaultHeight, mRadius + mDefaultHeight, mRadius, mPaint);
        // DRAW REACHED
        mPaint.setColor(mReachedColor);
        mPaint.setStrokeWidth(mReachedHeight);
        // Multiplying by 1.0f forces float division; for example, progress 25 of max 100 gives
        // 0.25 * 360 = 90 degrees.
        float sweepAngle = (getProgress() * 1.0f/ getMax()) * 360;
        // The oval uses the same bounds as the track circle, so the arc lies on the track;
        // starting at -90 puts the start at twelve o'clock, and useCenter false draws only the
        // stroke, not a wedge.
        canvas.drawArc(new RectF(mDefaultHeight, mDefaultHeight, mRadius * 2 + mDefaultHeight,
                mRadius * 2 + mDefaultHeight), -90  , sweepAngle, false, mPaint);
        // DRAW TEXT
        float textSize = this.mTextSize;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mReachedColor);
        mPaint.setTextSize(textSize);
        float progressWidth = mPaint .measureText(getProgress() + "%");
        // Subtracting half the measured width centres the label horizontally, and adding half the
        // text size to the baseline roughly centres it vertically.
        canvas.drawText(getProgress() + "%", mRadius + mDefaultHeight - progressWidth / 2 , mRadius + mDefaultHeight + textSize / 2, mPaint);
        // Undoes the padding translation so that later drawing is unaffected.
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        float maxProgressWidth = Math.max(mReachedHeight, mDefaultHeight);
        // The expected size is the diameter plus twice the thicker stroke; for example, a 90 px
        // radius with 12 px strokes gives 180 + 24 = 204 px.
        int expect = (int) (mRadius * 2 + maxProgressWidth * 2);
        // Only non-EXACTLY specs are replaced, and they become EXACTLY at padding plus the
        // expected size, so an AT_MOST limit from the parent is not applied here.
        if (heightMode != MeasureSpec.EXACTLY) {
            int heightSize = +getPaddingBottom() + getPaddingTop() + expect;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        if (widthMode != MeasureSpec.EXACTLY) {
            int widthSize = getPaddingLeft() + getPaddingRight() + expect;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        // The superclass measures with the rewritten specs, so the sizes chosen above become the
        // measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
