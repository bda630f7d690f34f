package com.zalsaza.toolbox.gles;

import com.zalsaza.toolbox.gles.core.EglCoreFactory;
import com.zalsaza.toolbox.gles.core.IEglCore;
import com.zalsaza.toolbox.gles.core.IEglSurface;

/**
 * A surface used for offscreen rendering, it doesn't have a default framebuffer.
 */
public class OffscreenSurface implements IOffscreenSurface {

    private static final String TAG = "OffscreenSurface";

    private IEglCore mEglCore = null;
    private IEglSurface mEglSurface = null;

    /**
     * Fallback pbuffer size of 10x10, used by the constructors that take no width and height.
     */
    private static final int mDefaultWidth = 10;
    private static final int mDefaultHeight = 10;

    /**
     * Creates off screenSurface with EglCore
     */
    public OffscreenSurface () { this(mDefaultWidth, mDefaultHeight);}

    /**
     * Creates instances of OffscreenSurface.
     * According to input parameters, create EglCore for offScreen.
     * After that, create EglSurface with right size of offscreen surface.
     * @param width
     * @param height
     */
    public OffscreenSurface(int width, int height) {
        mEglCore = EglCoreFactory.createEGL();
        setupInner(width, height);
    }

    /**
     * The given core is used as is. release() also releases it, so any other user of the same core
     * loses its display and context.
     */
    public OffscreenSurface(int width, int height, IEglCore eglCore) {
        mEglCore  = eglCore;
        setupInner(width, height);
    }
    /**
     * Creates instances of OffscreenSurface.
     * According to input parameters, create EglCore for offScreen.
     * After that, create EglSurface with right size of offscreen surface.
     * @param sharedContext The context to share, or null if sharing is not desired.
     * @param flags Configuration bit flags, e.g. FLAG_RECORDABLE.
     */
    public OffscreenSurface(Object sharedContext, int flags) {
        mEglCore = EglCoreFactory.createEGL(sharedContext, flags);
        setupInner(mDefaultWidth, mDefaultHeight);
    }

    public OffscreenSurface(int width, int height, Object sharedContext, int flags) {
        mEglCore = EglCoreFactory.createEGL(sharedContext, flags);
        setupInner(width, height);
    }

    /**
     * mEglCore must be assigned first, because the surface is created from it. The pbuffer size is
     * fixed here and is not changed later.
     */
    private void setupInner(int width, int height) {
        mEglSurface = mEglCore.createSurfaceBase();
        mEglSurface.createOffscreenSurface(width, height);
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
    public void makeUnCurrent() {
        mEglSurface.makeUnCurrent();
    }

    @Override
    public void release() {
        // The surface is destroyed before the core, while the core's display is still initialized.
        // After EglCore.release() its display is gone, and surface destruction becomes a logged
        // no-op.
        releaseEglSurface();
        mEglCore.release();
    }

    @Override
    public void releaseEglSurface() {
        mEglSurface.releaseEglSurface();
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
