/*
 * Wraps an Android drawing target, stored as a plain Object, in an EGL window surface made by an
 * IEglCore: either a new core from EglCoreFactory or one the caller passes in. Each constructor
 * stores the target and the core, then calls setupInner, which asks the core for a surface object
 * and binds it to the target. Most public methods forward straight to that surface object.
 * reCreate swaps in a new target on the same core and makes it current. release tears down the
 * surface, optionally the Android Surface, and then the core.
 */
package com.zalsaza.toolbox.gles;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.zalsaza.toolbox.gles.core.EglCoreFactory;
import com.zalsaza.toolbox.gles.core.IEglCore;
import com.zalsaza.toolbox.gles.core.IEglSurface;
import com.zalsaza.toolbox.log.YYLog;

/**
 * WindowSurface binds Object(Android Surface type) to EglSurface.
 */
public class WindowSurface  implements IWindowSurface{

    private static final String TAG = "WindowSurface";

    private IEglCore mEglCore = null;
    private IEglSurface mEglSurface = null;
    /**
     * Kept so that releaseEglSurface(true) can release the Android side; it is replaced by
     * reCreate and set to null after a full release.
     */
    private Object mSurfaceObject = null;

    /**
     * Associates an EGL surface with using the EGL Interface.
     * <p>
     * @param surface Must be a Surface or SurfaceTexture.
     */
    public WindowSurface(Object surface) {
        mSurfaceObject = surface;
        mEglCore = EglCoreFactory.createEGL();
        setupInner(surface);
    }

    /**
     * Associates an WindowSurface with using ShareContext EGL.
     * <p>
     * @param surface Must be a Surface or SurfaceTexture.
     * @param sharedContext The context to share, or null if sharing is not desired.
     * @param flags Configuration bit flags, e.g. FLAG_RECORDABLE.
     */
    public WindowSurface(Object surface, Object sharedContext, int flags) {
        mSurfaceObject = surface;
        mEglCore = EglCoreFactory.createEGL(sharedContext, flags);
        setupInner(surface);
    }


    /**
     * The given core is used as is, but release(...) on this object still calls release on that
     * core, so other users of the same core lose it too.
     */
    public WindowSurface(Object surface, IEglCore eglCore) {
        mSurfaceObject = surface;
        mEglCore = eglCore;
        setupInner(surface);
    }

    /**
     * The surface object must come from the core before createWindowSurface, because it holds the
     * core it draws through.
     */
    private void setupInner(Object surface) {
        mEglSurface = mEglCore.createSurfaceBase();
        mEglSurface.createWindowSurface(surface);
    }

    /*
     * *************************************************
     * Public methods
     * *************************************************
     */
    @Override
    public IEglCore getEglCore() {
        return mEglCore;
    }

    @Override
    public int getWidth() {
        return mEglSurface.getWidth();
    }

    @Override
    public int getHeight() {
        return mEglSurface.getHeight();
    }

    @Override
    public void makeCurrent() {
        mEglSurface.makeCurrent();
    }

    @Override
    public void makeNoSurface() {
        mEglSurface.makeNoSurface();
    }

    @Override
    public void makeUnCurrent() {
        mEglSurface.makeUnCurrent();
    }

    @Override
    public void reCreate(Object newSurfaceObject) {
        // A null target is only logged; the existing EGL surface and target stay in place.
        if (newSurfaceObject != null) {
            // The old EGL surface is destroyed before the new one is created on the same core, and
            // the new one is made current, so after this call the calling thread draws into the
            // new target.
            mEglSurface.releaseEglSurface();
            mEglSurface.createWindowSurface(newSurfaceObject);
            mEglSurface.makeCurrent();
            mSurfaceObject = newSurfaceObject;
        } else {
            YYLog.error(TAG, "newEglCore is not getInstance of EglCore");
        }
    }

    @Override
    public void release(boolean fullRelease) {
        // The surface goes first, because EglCore.releaseSurfaceInner only logs and returns once
        // the core's display has been released.
        releaseEglSurface(fullRelease);
        mEglCore.release();
    }

    @Override
    public void releaseEglSurface(boolean fullRelease) {
        mEglSurface.releaseEglSurface();
        // With fullRelease, a SurfaceHolder has its holder's Surface released and a Surface is
        // released directly; any other type is left alone, but the reference is still cleared, so
        // a repeated full release does nothing more on the Android side.
        if (fullRelease && mSurfaceObject != null) {
            if (mSurfaceObject instanceof SurfaceHolder) {
                ((SurfaceHolder) mSurfaceObject).getSurface().release();
            } else if (mSurfaceObject instanceof Surface) {
                ((Surface) mSurfaceObject).release();
            }
            mSurfaceObject = null;
       }
    }

    @Override
    public void setPresentationTime(long presentationTimeNs) {
        mEglSurface.setPresentationTime(presentationTimeNs);
    }

    @Override
    public boolean swapBuffers() {
        return mEglSurface.swapBuffers();
    }

}
