package com.zalsaza.toolbox.gles.core;

/**
 * An EGL display and context on which surfaces are made current, swapped and released
 * (EglCore over EGL14 is the one implementation).
 */
public interface IEglCore {

    IEglSurface createSurfaceBase();

    Object getEglContext();

    int getGlVersion();

    boolean isCurrent(IEglSurface drawSurface);

    void makeCurrent(IEglSurface drawSurface);

    void makeCurrent(IEglSurface drawSurface, IEglSurface readSurface);

    void makeNoSurface();

    void makeUnCurrent();

    int querySurface(IEglSurface eglSurface, int what);

    void release();

    void setPresentationTime(IEglSurface drawSurface, long nsecs);

    boolean swapBuffers(IEglSurface drawSurface);
}
