package com.galvolia.glcore.opengl

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Drives one render thread (one EGL context). A window client renders into the surface a view
 * hands it; a pixel-buffer client (create(width, height)) renders offscreen. All EGL and renderer
 * work happens on the render thread; the calls here only post to it.
 */
class GLClient private constructor(private val config: SurfaceConfig) {

    interface Renderer {
        fun onEGLCreated(egl: EglCore, surface: EglSurfaceBase)
        fun onSurfaceChanged(egl: EglCore, surface: EglSurfaceBase, width: Int, height: Int)
        fun onDrawFrame(egl: EglCore, surface: EglSurfaceBase)
        fun onEGLRelease(egl: EglCore)
    }

    interface FrameCallback {
        fun onDrawFrameBegin()
        fun onDrawFrameEnd(success: Boolean)
    }

    private var renderer: Renderer? = null
    private var renderThread: RenderThread? = null
    private var pendingWindow: Any? = null
    private var pendingWidth = -1
    private var pendingHeight = -1

    fun setRenderer(renderer: Renderer) {
        this.renderer = renderer
    }

    fun setFrameCallback(callback: FrameCallback?) {
        config.frameCallback = callback
    }

    /**
     * With auto release the native window (Surface or SurfaceTexture) is released together with
     * its EGL surface.
     */
    fun setAutoRelease(autoRelease: Boolean) {
        config.releaseNativeWindow = autoRelease
    }

    /**
     * Starts the render thread and waits until its looper runs. A window handed over before
     * start is attached right away.
     */
    @Synchronized
    fun start() {
        if (renderThread != null) return
        val r = renderer ?: throw IllegalStateException("setRenderer first")
        val thread = RenderThread(r, config)
        thread.start()
        thread.waitReady()
        renderThread = thread
        pendingWindow?.let { thread.handler?.sendWindowCreated(it, pendingWidth, pendingHeight) }
    }

    fun onSurfaceCreated(nativeWindow: Any) {
        onSurfaceTextureCreated(nativeWindow, -1, -1)
    }

    fun onSurfaceTextureCreated(nativeWindow: Any, width: Int, height: Int) {
        pendingWindow = nativeWindow
        pendingWidth = width
        pendingHeight = height
        val thread = renderThread
        if (thread != null) {
            thread.handler?.sendWindowCreated(nativeWindow, width, height)
        } else if (renderer != null) {
            start()
        }
    }

    fun onSurfaceChanged(nativeWindow: Any, width: Int, height: Int) {
        pendingWidth = width
        pendingHeight = height
        renderThread?.handler?.sendSurfaceChanged(nativeWindow, width, height)
    }

    fun onSurfaceDestroyed(nativeWindow: Any) {
        pendingWindow = null
        renderThread?.handler?.sendWindowDestroyed(nativeWindow)
    }

    fun requestRender() {
        renderThread?.handler?.sendRequestRender()
    }

    /**
     * Returns false when the render thread is not running.
     */
    fun queueEvent(event: Runnable): Boolean {
        return renderThread?.handler?.post(event) ?: false
    }

    /**
     * Runs the action on the render thread and waits up to timeout ms for its result; null on
     * timeout or when no render thread runs.
     */
    fun <T> callOnRenderThread(timeout: Long, action: () -> T): T? {
        val thread = renderThread ?: return null
        if (Thread.currentThread() === thread) return action()
        var result: T? = null
        val latch = CountDownLatch(1)
        val posted = queueEvent(Runnable {
            try {
                result = action()
            } finally {
                latch.countDown()
            }
        })
        if (!posted) return null
        latch.await(timeout, TimeUnit.MILLISECONDS)
        return result
    }

    @Synchronized
    @Throws(InterruptedException::class)
    fun release() {
        val thread = renderThread ?: return
        renderThread = null
        thread.handler?.sendQuit()
        if (Thread.currentThread() !== thread) {
            thread.join()
        }
    }

    companion object {
        /**
         * A client that renders into the window a view hands it.
         */
        fun create(): GLClient = GLClient(SurfaceConfig(SurfaceType.Window, -1, -1))

        /**
         * An offscreen client with a width x height pixel buffer.
         */
        fun create(width: Int, height: Int): GLClient =
            GLClient(SurfaceConfig(SurfaceType.PixelBuffer, width, height))
    }
}
