/*
 * Wraps one ARGameRenderer and forwards view size changes and touch events to it, but only after
 * initGameRenderer has run. A size reported before init is stored and replayed once init
 * completes. release destroys the renderer and clears the stored callback and the init flag. A
 * later rendererInstance or initGameRenderer call then builds a fresh renderer. The frame-data
 * constants are bit flags meant to be OR-ed, and ALL sets every bit below the sign bit.
 */
package com.zalsaza.argame;

import android.content.Context;
import android.view.MotionEvent;

import com.yy.webgame.ar.ARGameRenderer;
import com.yy.webgame.ar.IARGameRendererCallback;

public class ArGameManager {
    public static final int FRAME_DATA_REQUEST_ALL = 0x7fffffff;
    public static final int FRAME_DATA_REQUEST_NONE = 0;
    public static final int FRAME_DATA_REQUEST_FACE_LAND_MARKER = 0x00000001;
    public static final int FRAME_DATA_REQUEST_GESTURE = 0x00000002;
    public static final int FRAME_DATA_REQUEST_BODY = 0x00000004;
    public static final int FRAME_DATA_REQUEST_BACKGROUND_SEGMENT = 0x00000008;
    public static final int FRAME_DATA_REQUEST_HAIR_SEGMENT = 0x00000010;
    public static final int FRAME_DATA_REQUEST_CAMERA_MAT = 0x00000020;


    /**
     * Created on the first call to instance. The constructor is public, so other instances can
     * also exist.
     */
    private static ArGameManager sInstance = null;
    private ARGameRenderer mARGameRenderer = null;
    private IARGameRendererCallback mARGameRendererCallback = null;
    /**
     * Guards mRendererInited, the stored view size, and the renderer calls made from the size,
     * touch and release paths.
     */
    private Object mSyncLock = new Object();
    private boolean mRendererInited = false;
    private int mViewWidth = 0;
    private int mViewHeight = 0;

    public static ArGameManager instance() {
        if (sInstance == null) {
            sInstance = new ArGameManager();
        }
        return sInstance;
    }

    public ArGameManager() {
        mARGameRenderer = new ARGameRenderer();

    }


    public void initGameRenderer(Context context) {
        // Repeated calls are no-ops until release resets this flag.
        if (mRendererInited) {
            return;
        }

        // init receives the stored callback field, which is null after release until
        // setARGameRendererCallback is called again.
        rendererInstance().init(context, mARGameRendererCallback);
        synchronized(mSyncLock) {
            mRendererInited = true;
        }

        // Replays the last size recorded by onSizeChanged, or 0x0 if none was recorded. Earlier
        // size calls skipped the renderer while it was uninitialized.
        onSizeChanged(mViewWidth, mViewHeight, 0, 0);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        synchronized (mSyncLock) {
            mViewWidth = w;
            mViewHeight = h;
            // The size is still recorded when the renderer is not ready, so initGameRenderer can
            // apply it later.
            if (mRendererInited && null != mARGameRenderer) {
                mARGameRenderer.viewSizeChanged(w, h);
            }
        }
    }


    /**
     * Returns false when the renderer is uninitialized or released, so the event is reported as
     * unhandled.
     */
    public boolean onTouch(MotionEvent event) {
        boolean handle = false;
        synchronized (mSyncLock) {
            if (mRendererInited && null != mARGameRenderer) {
                 handle = mARGameRenderer.touchEvent(event);
            }
        }

        return handle;
    }

    public void release() {
        synchronized (mSyncLock) {
            if (null != mARGameRenderer) {
                mARGameRenderer.destroy();
                mARGameRenderer = null;
                mARGameRendererCallback = null;
                mRendererInited = false;
            }
        }
    }


    /**
     * Recreates the renderer if release nulled it. Unlike the size, touch and release paths, it
     * does not take mSyncLock.
     */
    public ARGameRenderer rendererInstance() {
        if (mARGameRenderer == null) {
            mARGameRenderer = new ARGameRenderer();
        }
        return mARGameRenderer;
    }

    /**
     * The callback is stored for the next init and is also pushed to an existing renderer
     * immediately.
     */
    public void setARGameRendererCallback(IARGameRendererCallback callback) {
        mARGameRendererCallback = callback;
        if (null != mARGameRenderer) {
            mARGameRenderer.setARGameRendererCallback(callback);
        }
    }
}
