/*
 * Owns one EGL display and context for OpenGL ES rendering on Android, trying ES 3 first and
 * falling back to ES 2. init fills the shared EGLState, and the factory methods pass that same
 * object into each new surface. makeCurrent binds a surface with the context on the calling
 * thread, and unmakeCurrent unbinds both. release unbinds, destroys the context and terminates the
 * display, then resets the state so init can run again.
 */
package com.galvolia.glcore.opengl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.view.Surface
import com.galvolia.glcore.utils.LogDispatcher

class EglCore {

    companion object {
        /**
         * Reads the pending EGL error, which clears it, and only logs it in hex with the label; it
         * never throws, so callers still decide from the call's own return value.
         */
        fun checkError(msg: String?) {
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                LogDispatcher.error("EGL", "${msg ?: ""}: EGL error: 0x${Integer.toHexString(error)}")
            }
        }
    }

    /**
     * Starts empty so isInitialized is false until init succeeds; surfaces read display from here,
     * so they depend on it staying filled.
     */
    private val state: EGLState = EGLState(EGL14.EGL_NO_DISPLAY, EGL14.EGL_NO_CONTEXT, null)
    /**
     * Client version of the context actually created, 3 or 2; keeps 2 until init succeeds.
     */
    private var glVersion: Int = 2
    /**
     * Last surface passed to makeCurrent, or null after unmakeCurrent or release; only this class
     * can change it.
     */
    var currentSurface: EglSurfaceBase? = null
        private set
    private var surface: EglSurfaceBase? = null

    /**
     * Requests at most one config with 8 bits for each of R, G, B and A that can render the given
     * ES version. It returns null when the call fails, and also when nothing matches, because the
     * single slot then stays null.
     */
    private fun chooseConfig(display: EGLDisplay, version: Int, recordable: Boolean): EGLConfig? {
        val configs: Array<EGLConfig?> = arrayOfNulls(1)
        // A version of 3 or higher asks for the ES3 renderable bit, and anything lower asks for
        // ES2; for example, 3 maps to EGL_OPENGL_ES3_BIT_KHR.
        val renderableType = if (version >= 3) EGLExt.EGL_OPENGL_ES3_BIT_KHR else EGL14.EGL_OPENGL_ES2_BIT
        val attribList = mutableListOf<Int>(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, renderableType,
        )
        // The recordable flag is appended as a key/value pair before the terminator; it asks for a
        // config whose surfaces can feed a video encoder.
        if (recordable) {
            attribList.add(EGLExt.EGL_RECORDABLE_ANDROID)
            attribList.add(1)
        }
        // EGL reads attributes until EGL_NONE, so the terminator must come last.
        attribList.add(EGL14.EGL_NONE)

        val numConfigs = IntArray(1)
        val result = EGL14.eglChooseConfig(
            display, attribList.toIntArray(), 0,
            configs, 0, configs.size,
            numConfigs, 0
        )
        // Only logs; the boolean result below decides whether to give up.
        checkError("eglChooseConfig")

        if (!result) {
            LogDispatcher.warn("EGL", "unable to find RGB8888/$version/$recordable EGLConfig")
            return null
        }
        return configs[0]
    }

    /**
     * Creates a context of exactly the requested client version on a matching config, sharing
     * objects with shareContext. It returns null when no config is found or creation fails, which
     * lets init try a lower version.
     */
    private fun createContext(display: EGLDisplay, shareContext: EGLContext, version: Int, recordable: Boolean): CreateContextResult? {
        // 1.选择EGLConfig属性
        val config = chooseConfig(display, version, recordable) ?: return null

        // 2.创建EGLContext
        val contextAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE)
        val eglContext = EGL14.eglCreateContext(display, config, shareContext, contextAttribs, 0)
        if (null == eglContext) {
            return null
        }
        checkError("eglCreateContext")
        // EGL_NO_CONTEXT is how creation failure shows up, for example when ES 3 is not supported,
        // and it sends init on to version 2.
        if (eglContext == EGL14.EGL_NO_CONTEXT || EGL14.eglGetError() != EGL14.EGL_SUCCESS) {
            LogDispatcher.info("EGL", "createContext fail version=$version recordable=$recordable")
            return null
        }

        return CreateContextResult(eglContext, config, version)
    }

    /**
     * Throws if already initialized. Any other failure is only logged and leaves the state empty,
     * so callers must check isInitialized afterwards.
     */
    fun init(shareContext: EGLContext = EGL14.EGL_NO_CONTEXT, recordable: Boolean = false) {
        if (state.isValid()) {
            throw IllegalStateException("EGL重复初始化")
        }

        // 1.获取EGLDisplay
        val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        checkError("eglGetDisplay")
        if (eglDisplay == null || eglDisplay == EGL14.EGL_NO_DISPLAY) {
            LogDispatcher.error("EGL", "创建EGLDisplay失败")
            return
        }

        // 2.初始化EGLDisplay
        val version = IntArray(2)
        // Major and minor versions land in slots 0 and 1 of the same array.
        val result = EGL14.eglInitialize(eglDisplay, version, 0, version,1)
        checkError("eglInitialize")
        if (!result) {
            LogDispatcher.error("EGL", "初始化EGLDisplay失败")
            return
        }
        LogDispatcher.info("EGL", "EGL majorVersion=${version[0]}  minorVersion=${version[1]}")

        // 3.构建EGL
        val glVersionContext = createContext(eglDisplay, shareContext, 3, recordable) ?: createContext(eglDisplay, shareContext, 2, recordable)
        if (glVersionContext != null) {
            LogDispatcher.info("EGL", "构建EGL成功 version=${glVersionContext.version}")
            // The state is filled only after a context exists, so a failed init leaves isValid
            // false.
            state.display = eglDisplay
            state.context = glVersionContext.context
            state.config = glVersionContext.config
            this.glVersion = glVersionContext.version
        } else {
            LogDispatcher.error("EGL", "构建EGL失败")
        }
    }

    /**
     * Surfaces get the shared state object itself, so they use whatever display this core holds
     * when they call EGL.
     */
    fun createPbufferSurface(width: Int, height: Int): PbufferSurface = PbufferSurface(state, width, height)

    fun createWindowSurface(nativeWindow: Surface, releaseWindow: Boolean): WindowSurface {
        return WindowSurface(state, nativeWindow, releaseWindow)
    }

    /**
     * Same as createWindowSurface, but the window is backed by a SurfaceTexture.
     */
    fun createWindowSurfaceFromTexture(nativeWindow: SurfaceTexture, releaseWindow: Boolean): WindowSurface {
        return WindowSurface(state, nativeWindow, releaseWindow)
    }

    fun isInitialized(): Boolean {
        return state.isValid()
    }

    /**
     * Uses the surface handle as both the draw and read target. The surface is recorded before the
     * call, so currentSurface is set even when binding fails and false is returned.
     */
    fun makeCurrent(surface: EglSurfaceBase): Boolean {
        this.currentSurface = surface
        this.surface = surface
        val result = EGL14.eglMakeCurrent(state.display, surface.getSurfaceHandle(), surface.getSurfaceHandle(), state.context)
        checkError("eglMakeCurrent")
        return result
    }

    /**
     * Detaches the context and any surface from the calling thread and forgets the recorded
     * surface.
     */
    fun unmakeCurrent(): Boolean {
        this.currentSurface = null
        this.surface = null
        val result = EGL14.eglMakeCurrent(state.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        checkError("eglMakeCurrent nothing")
        return result
    }

    /**
     * Unbinds first so the context is destroyed at once rather than when it stops being current.
     * Surfaces are not destroyed here, and their destroy reads state.display, which this clears,
     * so destroy them before calling release.
     */
    fun release() {
        LogDispatcher.info("EGL", "release")
        // Skipped when init never stored a display, so a repeated release only clears the fields.
        if (state.display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(state.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroyContext(state.display, state.context)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(state.display)
        }
        currentSurface = null
        surface = null
        state.reset()
    }
}
