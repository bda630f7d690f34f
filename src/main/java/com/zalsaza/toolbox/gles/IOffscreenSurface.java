/*
 * Contract for an offscreen EGL surface: make it current on its core, draw, swap, then release the
 * surface alone or everything.
 */
package com.zalsaza.toolbox.gles;

import com.zalsaza.toolbox.gles.core.IEglCore;

/**
 * An offscreen EGL surface with its core (OffscreenSurface).
 */
public interface IOffscreenSurface {

    IEglCore getEglCore();

    int getWidth();

    int getHeight();

    void makeCurrent();

    void makeUnCurrent();

    void release();

    void releaseEglSurface();

    void setPresentationTime(long presentationTimeNs);

    boolean swapBuffers();
}
