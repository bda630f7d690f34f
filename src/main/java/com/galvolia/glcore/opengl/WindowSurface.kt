/*
 * Wraps an EGL window surface created over a Surface or SurfaceTexture, and releases that native
 * window on destroy when releaseNativeWindow is set.
 */
package com.galvolia.glcore.opengl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLSurface
import android.view.Surface

class WindowSurface: EglSurfaceBase {
    val window: SurfaceWrapper
    val releaseNativeWindow: Boolean
    constructor(state: EGLState,nativeWindow: Surface,releaseNativeWindow: Boolean): super(state) {
        this.window = SurfaceWrapper(nativeWindow)
        this.releaseNativeWindow = releaseNativeWindow
        createSurface()
    }

    constructor(state: EGLState,nativeWindow: SurfaceTexture,releaseNativeWindow: Boolean): super(state) {
        this.window = SurfaceWrapper(nativeWindow)
        this.releaseNativeWindow = releaseNativeWindow
        createSurface()
    }

    override fun getWidth(): Int {
        return querySurface(EGL14.EGL_WIDTH)
    }

    override fun getHeight(): Int {
        return querySurface(EGL14.EGL_HEIGHT)
    }

    /**
     * The EGL surface is destroyed before the native window is released, and the result is true in
     * every case.
     */
    override fun destroy(): Boolean {
        super.destroy()
        if (releaseNativeWindow) {
            window.release()
        }
        return true
    }

    private fun createSurface() {
        var eglSurface: EGLSurface?

        val surfaceAttributes = intArrayOf(
            EGL14.EGL_NONE
        )
        // The attribute list holds only EGL_NONE, so EGL defaults apply; a null result is stored
        // as EGL_NO_SURFACE so surface is never null.
        eglSurface = EGL14.eglCreateWindowSurface(
            state.display, state.config, window.nativeWindow, surfaceAttributes, 0)
        EglCore.checkError("eglCreateWindowSurface")
        if (eglSurface == null) {
            eglSurface = EGL14.EGL_NO_SURFACE
        }
        surface = eglSurface
    }

    /**
     * Returns EGL's own success flag for presenting the back buffer.
     */
    fun swapBuffers(): Boolean {
        return EGL14.eglSwapBuffers(state.display, surface);
    }
}
