/*
 * Runs a dedicated GL thread that owns one EglCore and at most one EGL surface, and drives a
 * GLClient.Renderer through its lifecycle. run prepares a looper, creates the RenderHandler and
 * initialises EGL, then releases waitReady; callers must wait for it before using handler.
 * Commands arrive as messages and run here one at a time, so only the ready and windowCreated
 * flags are shared across threads, each guarded by its own lock. Once quitLooper stops the loop,
 * run releases the renderer and EGL.
 */
package com.galvolia.glcore.opengl

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import com.galvolia.glcore.utils.LogDispatcher

internal class RenderThread(
    val renderer: GLClient.Renderer,
    val parameters: SurfaceConfig
) : Thread("GLClient:RenderThread") {

    private var ready: Boolean = false
    private var eglCreated: Boolean = false

    private var windowCreated: Boolean = false

    private var looper: Looper? = null
    /**
     * Written on this thread before ready is set under readyLock, so a caller returning from
     * waitReady sees it non-null.
     */
    var handler: RenderHandler? = null
        private set

    private val eglCore: EglCore = EglCore()
    private var currentSurface: EglSurfaceBase? = null

    private val readyLock = Object()
    private val windowLock = Object()


    fun initPixelBuffer() {
        // The context is made current before onEGLCreated so the renderer's GL calls have a
        // target, and onSurfaceChanged receives the configured size once.
        val surface = eglCore.createPbufferSurface(parameters.width, parameters.height)
        eglCore.makeCurrent(surface)
        renderer.onEGLCreated(eglCore, surface)
        eglCreated = true
        renderer.onSurfaceChanged(eglCore, surface, parameters.width, parameters.height)
        currentSurface = surface
    }

    /**
     * 退出loop
     */
    fun quitLooper() {
        looper?.quit()
    }

    /**
     * 绘制一帧
     */
    fun drawFrame() {
        parameters.frameCallback?.onDrawFrameBegin()
        val surface = currentSurface
        if (surface == null) {
            LogDispatcher.debug(
                TAG,
                "handleRequestRenderMessage EGL还未关联EGLSurface, 需先调用notifyWindowCreated"
            )
            // Each onDrawFrameBegin gets a matching onDrawFrameEnd; false reports that nothing was
            // drawn.
            parameters.frameCallback?.onDrawFrameEnd(false)
            return
        }

        renderer.onDrawFrame(eglCore, surface)
        // Pixel-buffer surfaces are not swapped; only window surfaces present the frame.
        if (parameters.type == SurfaceType.Window) {
            (surface as? WindowSurface)?.swapBuffers()
        }
        parameters.frameCallback?.onDrawFrameEnd(true)
    }

    /**
     * 外部通知表面创建成功
     */
    fun handleWindowCreated(nativeWindow: Any,width: Int,height: Int) {
        synchronized(windowLock) {
            // Cleared first so a waitWindowCreated call made during a surface replacement blocks
            // until the new surface is current.
            windowCreated = false
        }
        LogDispatcher.debug(TAG, "handleWindowCreatedMessage start")
        // The old surface is released from the context before it is destroyed.
        eglCore.unmakeCurrent()
        currentSurface?.destroy()

        // Any window that is not a Surface is cast to SurfaceTexture; any other type throws
        // ClassCastException on this thread.
        val newSurface = if (nativeWindow is Surface) {
            eglCore.createWindowSurface(nativeWindow,parameters.releaseNativeWindow)
        }else {
            eglCore.createWindowSurfaceFromTexture(nativeWindow as SurfaceTexture,parameters.releaseNativeWindow)
        }
        eglCore.makeCurrent(newSurface)
        // onEGLCreated fires once per EGL lifetime, even when windows are replaced.
        if (!eglCreated) {
            renderer.onEGLCreated(eglCore, newSurface)
            eglCreated = true
        }

        // A size such as 0x0 skips the resize callback; handleSurfaceChanged can deliver it later.
        if (width > 0 && height > 0) {
            renderer.onSurfaceChanged(eglCore, newSurface, width, height)
        }

        currentSurface = newSurface
        LogDispatcher.debug(TAG, "handleWindowCreatedMessage end")

        synchronized(windowLock) {
            try {
                windowCreated = true
                LogDispatcher.info(TAG, "handleWindowCreatedMessage notifyAll")
                windowLock.notifyAll()
            }catch (_: Exception) {
            }
        }
    }

    /**
     * 外部通知表面销毁
     */
    fun handleWindowDestroyed(nativeWindow: Any) {
        LogDispatcher.debug(TAG, "handleWindowDestroyedMessage start")
        eglCore.unmakeCurrent()
        currentSurface?.destroy()
        currentSurface = null

        synchronized(windowLock) {
            windowCreated = false
        }
        LogDispatcher.debug(TAG, "handleWindowDestroyedMessage end")
    }

    /**
     * 外部通知表面变化
     */
    fun handleSurfaceChanged(nativeWindow: Any,width: Int,height: Int) {
        val surface = currentSurface
        if (surface != null) {
            renderer.onSurfaceChanged(eglCore, surface, width, height)
        }
    }

    fun waitReady() {
        synchronized(readyLock) {
            // Interrupts are swallowed and the wait resumes, so this returns only once run has set
            // ready.
            while (!ready) {
                try {
                    readyLock.wait()
                } catch (_: InterruptedException) {
                }
            }
        }
    }

    fun waitWindowCreated() {
        synchronized(windowLock) {
            while (!windowCreated) {
                try {
                    LogDispatcher.info(TAG, "waitWindowCreated wait")
                    windowLock.wait()
                }catch (_: InterruptedException) {
                }
            }
        }
    }

    override fun run() {
        Looper.prepare()
        LogDispatcher.debug(TAG, "looper prepare")

        looper = Looper.myLooper()
        handler = RenderHandler(this)
        eglCore.init(recordable = parameters.recordable)
        synchronized(readyLock) {
            ready = true
            readyLock.notifyAll()
        }

        if (parameters.type == SurfaceType.PixelBuffer) {
            initPixelBuffer()
        }

        Looper.loop()

        LogDispatcher.debug(TAG, "looper quit")

        // onEGLRelease runs only if onEGLCreated did, and before the surface and context are torn
        // down.
        if (eglCreated) {
            renderer.onEGLRelease(eglCore)
        }

        currentSurface?.destroy()
        eglCore.release()

        looper = null
        handler = null
        synchronized(readyLock) {
            ready = false
        }
        eglCreated = false
    }

    companion object {
        private val TAG = "RenderThread"
    }
}
