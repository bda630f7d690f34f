/*
 * Holds the current camera surface and its size, and passes surface lifecycle events on to
 * registered callbacks. updateSurface, surfaceSizeChanged and surfaceDestroyed each store the new
 * state first and then notify every callback. addCallback replays the stored surface to a callback
 * that registers late, so it still sees the creation. The list is copy-on-write, so callbacks
 * added or removed during a notification loop do not change that loop.
 */
package com.galvolia.camera

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Camera的SurfaceProvider
 */
class CameraSurfaceProvider : SurfaceProvider {
    override var surface: Any? = null
        private set
    /**
     * A width or height of -1 means the size is unknown. surfaceDestroyed resets both to -1.
     */
    override var width: Int = -1
        private set
    override var height: Int = -1
        private set
    private val callbacks = CopyOnWriteArrayList<SurfaceProvider.Callback>()

    fun updateSurface(nativeWindow: Any, width: Int = -1, height: Int = -1) {
        this.surface = nativeWindow
        this.width = width
        this.height = height
        callbacks.forEach {
            it.onSurfaceCreated(nativeWindow, width, height)
        }
    }

    override fun addCallback(callback: SurfaceProvider.Callback) {
        // addIfAbsent makes registering the same callback twice a no-op, so the replay below
        // happens once per callback.
        if (callbacks.addIfAbsent(callback)) {
            val surface = surface
            if (null != surface) {
                callback.onSurfaceCreated(surface, width, height)
                // The size is replayed only when both sides are positive. After
                // updateSurface(window) with the default -1 sizes, only onSurfaceCreated is sent.
                if (width > 0 && height > 0) {
                    callback.onSurfaceSizeChanged(surface, width, height)
                }
            }
        }
    }

    fun surfaceDestroyed(nativeWindow: Any) {
        this.surface = null
        this.width = -1
        this.height = -1
        callbacks.forEach {
            it.onSurfaceDestroyed(nativeWindow)
        }
    }

    fun surfaceSizeChanged(nativeWindow: Any, width: Int, height: Int) {
        this.surface = nativeWindow
        this.width = width
        this.height = height
        callbacks.forEach {
            it.onSurfaceSizeChanged(nativeWindow, width, height)
        }
    }

    override fun removeCallback(callback: SurfaceProvider.Callback) {
        callbacks.remove(callback)
    }
}
