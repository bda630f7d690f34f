// Stand-in for the gifview library's GifView (com.cunoraz.gifview, not served by the registry):
// a loading indicator that animates while playing and holds still while paused. It draws a
// turning arc in place of the library's GIF frames (no GIF art ships with the app).
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

    private static final long TURN_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean paused = true;
    /** Time into the animation when it was last paused; playing resumes from there. */
    private long elapsedWhenPaused;
    private long playStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2F80ED);
    }

    public void play() {
        if (paused) {
            paused = false;
            playStart = SystemClock.uptimeMillis() - elapsedWhenPaused;
            invalidate();
        }
    }

    public void pause() {
        if (!paused) {
            paused = true;
            elapsedWhenPaused = SystemClock.uptimeMillis() - playStart;
            invalidate();
        }
    }

    /** The animation's position in ms, which only advances while playing. */
    private long elapsed() {
        return paused ? elapsedWhenPaused : SystemClock.uptimeMillis() - playStart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float start = 360f * (elapsed() % TURN_MS) / TURN_MS;
        canvas.drawArc(oval, start, 270f, false, paint);
        if (!paused && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
