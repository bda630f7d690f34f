/*
 * Creates a width x height EGL pbuffer from the state's display and config. getWidth and getHeight
 * return the constructor values.
 */
package com.galvolia.glcore.opengl

import android.opengl.EGL14

/**
 * An offscreen EGL surface of a fixed size.
 */
class PbufferSurface(state: EGLState, private val width: Int, private val height: Int) : EglSurfaceBase(state) {
    init {
        val attributes = intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE)
        // A null result becomes EGL_NO_SURFACE.
        surface = EGL14.eglCreatePbufferSurface(state.display, state.config, attributes, 0)
            ?: EGL14.EGL_NO_SURFACE
        EglCore.checkError("eglCreatePbufferSurface")
    }

    override fun getWidth(): Int = width

    override fun getHeight(): Int = height
}
