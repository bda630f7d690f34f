/*
 * Base for EGL surfaces built on the core's shared EGLState. Subclasses set the protected handle
 * and report the size. This class destroys the handle, sets presentation timestamps and queries
 * attributes, each through the shared display.
 */
package com.galvolia.glcore.opengl

import android.opengl.EGL14
import android.opengl.EGLExt
import android.opengl.EGLSurface

abstract class EglSurfaceBase constructor(
    protected val state: EGLState
) {

    companion object

    protected var surface: EGLSurface = EGL14.EGL_NO_SURFACE

    fun getSurfaceHandle(): EGLSurface = surface

    /**
     * Resets the handle to EGL_NO_SURFACE after destroying it, so later calls pass EGL an empty
     * handle instead of a freed one.
     */
    open fun destroy(): Boolean {
        val result = EGL14.eglDestroySurface(state.display, getSurfaceHandle())
        EglCore.checkError("eglDestroySurface")
        surface = EGL14.EGL_NO_SURFACE
        return result
    }

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    fun setPresentationTime(nsecs: Long) {
        EGLExt.eglPresentationTimeANDROID(state.display, getSurfaceHandle(), nsecs)
    }

    /**
     * Returns the single int EGL writes for the attribute, for example EGL_WIDTH; if the query
     * fails, the array keeps 0 and 0 is returned.
     */
    fun querySurface(what: Int): Int {
        val array = IntArray(1)
        EGL14.eglQuerySurface(state.display, getSurfaceHandle(), what, array, 0)
        return array[0]
    }

}
