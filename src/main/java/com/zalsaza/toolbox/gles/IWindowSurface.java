package com.zalsaza.toolbox.gles;

import com.zalsaza.toolbox.gles.core.IEglCore;

/**
 * An EGL window surface over a Surface or SurfaceTexture, with its core (WindowSurface).
 */
public interface IWindowSurface {

    IEglCore getEglCore();

    int getWidth();

    int getHeight();

    void makeCurrent();

    void makeNoSurface();

    void makeUnCurrent();

    void reCreate(Object newSurfaceObject);

    void release(boolean fullRelease);

    void releaseEglSurface(boolean fullRelease);

    void setPresentationTime(long presentationTimeNs);

    boolean swapBuffers();
}
