/*
 * Bundles what a successful context creation returns: the context, the config it was built on, and
 * the OpenGL ES client version that worked.
 */
package com.galvolia.glcore.opengl

import android.opengl.EGLConfig
import android.opengl.EGLContext

data class CreateContextResult(
    val context: EGLContext,                            // EGL上下文句柄
    val config: EGLConfig,                              // EGL配置句柄
    val version: Int                                    // EGL上下文版本
)
