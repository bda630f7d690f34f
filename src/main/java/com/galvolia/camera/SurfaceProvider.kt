/*
 * Abstracts a drawing surface behind untyped handles. Callers read its width and height and
 * register Callback instances to hear when the native window is created, resized or destroyed.
 */
package com.galvolia.camera

interface SurfaceProvider {
    val surface: Any?

    fun addCallback(callback: Callback)

    fun removeCallback(callback: Callback)

    val width: Int

    val height: Int

    interface Callback {
        fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int)

        fun onSurfaceSizeChanged(nativeWindow: Any, width: Int, height: Int)

        fun onSurfaceDestroyed(nativeWindow: Any)
    }
}
