package com.zalsaza.toolbox.gles.core;

/**
 * One EGL surface (a window or an offscreen pbuffer) of an IEglCore.
 */
public interface IEglSurface {

    void createWindowSurface(Object surface);

    void createOffscreenSurface(int width, int height);

    int getWidth();

    int getHeight();

    void makeCurrent();

    void makeNoSurface();

    void makeUnCurrent();

    void releaseEglSurface();

    void setPresentationTime(long nsecs);

    boolean swapBuffers();
}
