/*
 * Holds the display, context and config handles that EglCore fills in on init. Every surface
 * receives this same object rather than its own handles, so a change or reset here is seen by all
 * of them.
 */
package com.galvolia.glcore.opengl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay

data class EGLState(
    var display: EGLDisplay,                                // 显示窗口句柄
    var context: EGLContext,                                // EGL上下文句柄
    var config: EGLConfig?                                  // EGL配置句柄
) {

    /**
     * True only when all three handles are set; EglCore relies on this to reject a second init.
     */
    fun isValid(): Boolean {
        return (display != EGL14.EGL_NO_DISPLAY) && (context != EGL14.EGL_NO_CONTEXT) && config != null
    }

    /**
     * Puts back the same empty values EglCore starts with, so isValid turns false and init may run
     * again.
     */
    fun reset() {
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        config = null
    }

}
