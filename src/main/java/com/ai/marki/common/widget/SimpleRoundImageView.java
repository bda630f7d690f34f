/*
 * Clips an image view's drawing to a rectangle with rounded corners. The radius comes from a
 * styled attribute, 5 dp by default, in the two constructors that call init, or from setRadius.
 * updateClipPath rebuilds one closed path from four quarter arcs; it is called from setRadius and
 * from onSizeChanged, so the path follows both radius and size changes. onDraw clips the canvas to
 * that path before the image is drawn. The one-argument constructor skips init, so the radius
 * stays 0 until setRadius is called.
 */
package com.ai.marki.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

import com.ai.marki.common.R;

public class SimpleRoundImageView extends AppCompatImageView {

    private float radius;
    private final Path path = new Path();
    private RectF topLeftRectF = new RectF();
    private RectF topRightRectF = new RectF();
    private RectF bottomLeftRectF = new RectF();
    private RectF bottomRightRectF = new RectF();

    public SimpleRoundImageView(Context context) {
        super(context);
    }

    public SimpleRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimpleRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Uses the current view size, which is 0 before the first layout; onSizeChanged rebuilds
        // the path once a real size is known.
        updateClipPath(getWidth(), getHeight());
    }

    /**
     * Each corner gets a square of side 2 * radius placed in that corner; for example, with width
     * 200 and radius 10, the top-right square spans x from 180 to 200.
     */
    public final void updateClipPath(int width, int height) {
        topLeftRectF.left = 0.0f;
        topLeftRectF.top = 0.0f;
        topLeftRectF.right = radius * 2;
        topLeftRectF.bottom = radius * 2;

        topRightRectF.left = width - radius * 2;
        topRightRectF.top = 0.0f;
        topRightRectF.right = width;
        topRightRectF.bottom = radius * 2;

        bottomLeftRectF.left = 0.0f;
        bottomLeftRectF.top = height - radius * 2;
        bottomLeftRectF.right = radius * 2;
        bottomLeftRectF.bottom = height;

        bottomRightRectF.left = width - radius * 2;
        bottomRightRectF.top = height - radius * 2;
        bottomRightRectF.right = width;
        bottomRightRectF.bottom = height;

        // rewind discards the previous contour, so repeated rebuilds do not stack shapes.
        path.rewind();
        // The arc starts pointing left and sweeps up to the top; each arcTo with forceMoveTo false
        // draws a straight edge from the previous arc's end, giving the sides of the rectangle
        // clockwise.
        path.addArc(topLeftRectF, -180, 90);
        path.arcTo(topRightRectF, -90, 90, false);
        path.arcTo(bottomRightRectF, 0, 90, false);
        path.arcTo(bottomLeftRectF, 90, 90, false);
        path.close();
    }

    public final void init(Context context, AttributeSet attrs) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleRoundImageView, 0, 0);
        // The default is 5 dp in pixels, for example 15 px at density 3.
        radius = typedArray.getDimension(R.styleable.SimpleRoundImageView_sriv_radius, 5 * density);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Clipping before super.onDraw masks the drawn image, and save/restore keeps the clip from
        // reaching later drawing.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the corner arcs for the new width and height.
        updateClipPath(w, h);
    }
}
