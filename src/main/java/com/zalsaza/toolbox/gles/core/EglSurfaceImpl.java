/*
 * Wraps one EGLSurface and forwards its operations to the owning EglCore, which makes the EGL
 * calls. One of the create methods must run first; until then, and after releaseEglSurface, the
 * handle is EGL_NO_SURFACE and the width and height are -1, so the getters fall back to asking
 * EGL.
 */
package com.zalsaza.toolbox.gles.core;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * An EGL14 surface of an EglCore. Width and height are those given for an offscreen surface, or
 * queried from EGL for a window surface (-1 before a surface is made).
 */
public class EglSurfaceImpl implements IEglSurface {

    private final EglCore mEglCore;
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
    private int mWidth = -1;
    private int mHeight = -1;

    public EglSurfaceImpl(EglCore eglCore) {
        mEglCore = eglCore;
    }

    public EGLSurface getEGLSurface() {
        return mEGLSurface;
    }

    @Override
    public void createWindowSurface(Object surface) {
        mEGLSurface = mEglCore.createWindowSurfaceInner(surface);
        // Here -1 marks the size as unknown, so getWidth and getHeight ask EGL on each call
        // instead of returning a stored value.
        mWidth = -1;
        mHeight = -1;
    }

    @Override
    public void createOffscreenSurface(int width, int height) {
        mEGLSurface = mEglCore.createOffscreenSurfaceInner(width, height);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public int getWidth() {
        // A negative value means nothing is stored: after createWindowSurface this asks EGL for
        // EGL_WIDTH, while after createOffscreenSurface(720, 1280) it returns 720 without a query.
        return mWidth < 0 ? mEglCore.querySurfaceInner(mEGLSurface, EGL14.EGL_WIDTH) : mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight < 0 ? mEglCore.querySurfaceInner(mEGLSurface, EGL14.EGL_HEIGHT) : mHeight;
    }

    @Override
    public void makeCurrent() {
        mEglCore.makeCurrent(this);
    }

    @Override
    public void makeNoSurface() {
        mEglCore.makeNoSurface();
    }

    @Override
    public void makeUnCurrent() {
        mEglCore.makeUnCurrent();
    }

    @Override
    public void releaseEglSurface() {
        mEglCore.releaseSurfaceInner(mEGLSurface);
        // Reset so that later calls see no surface and sizes are queried again.
        mEGLSurface = EGL14.EGL_NO_SURFACE;
        mWidth = -1;
        mHeight = -1;
    }

    @Override
    public void setPresentationTime(long nsecs) {
        mEglCore.setPresentationTime(this, nsecs);
    }

    @Override
    public boolean swapBuffers() {
        return mEglCore.swapBuffers(this);
    }
}
