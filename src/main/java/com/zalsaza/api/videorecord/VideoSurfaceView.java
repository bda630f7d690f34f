/*
 * A SurfaceView that passes size changes and touch events to the ArGameManager singleton when that
 * manager can be obtained. Availability is probed once, in the constructor, by calling
 * ArGameManager.instance() inside a catch of Throwable. Any failure there leaves the forwarding
 * switched off for the life of the view.
 */
package com.zalsaza.api.videorecord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.zalsaza.argame.ArGameManager;

public class VideoSurfaceView extends SurfaceView {

    /**
     * Set only in the constructor and read by the size and touch handlers.
     */
    boolean mArGameSupport = false;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Catching Throwable also covers errors such as NoClassDefFoundError, not only exceptions.
        try {
            ArGameManager.instance();
            mArGameSupport = true;
        } catch (Throwable ex) {
            mArGameSupport = false;

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // SurfaceView skips onDraw by default; clearing the will-not-draw flag lets this view
        // draw.
        setWillNotDraw(false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mArGameSupport) {
            ArGameManager.instance().onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view's standard touch handling always runs first; with AR support its result is
        // dropped in favour of ArGameManager's.
        boolean bHandled = super.onTouchEvent(event);
        if (mArGameSupport) {
            return ArGameManager.instance().onTouch(event);
        }
        return bHandled;
    }
}
