/*
 * Binds a TextureView's SurfaceTexture lifecycle to a GLClient and paces continuous rendering with
 * the Choreographer, in the same way as GLSurfaceView. The listener hands the client the
 * SurfaceTexture when it becomes available, together with its initial size, and passes later size
 * changes and destruction to the client as well. In continuous mode, vsync callbacks call
 * requestRender, and the client's frame-end callback posts the next one while the view is resumed.
 * pause removes the pending callback to stop the loop, and resume and setRenderer post it again.
 */
package com.galvolia.glcore.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Choreographer
import android.view.TextureView
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher

class GLTextureView : TextureView, GLClientView {

    companion object {
        private const val TAG = "GLTextureView"
    }

    /**
     * Continuous by default, but no tick is posted until resume or setRenderer runs.
     */
    private var mRenderMode: Int = GLClientView.RENDERMODE_CONTINUOUSLY
    private val mGLClient = GLClient.create()
    /**
     * Guards the re-post in RenderCallback, so a frame that finishes after pause cannot restart
     * the loop.
     */
    private var mOnResume: Boolean = true
    /**
     * One shared instance lets removeFrameCallback cancel the exact callback that resume,
     * setRenderer or RenderCallback posted.
     */
    private val mChoreographerFrameCallback by lazy {
        ChoreographerCallback()
    }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    private fun setup() {
        // Both constructors run this, so surface events reach the client from the moment the view
        // is built.
        surfaceTextureListener = SurfaceTextureCallback()
        mGLClient.setFrameCallback(RenderCallback())
    }

    override val gLClient: GLClient
        get() = mGLClient

    override fun pause() {
        mOnResume = false
        // Only continuous mode ever posts a tick, so other modes skip the removal.
        if (mRenderMode == GLClientView.RENDERMODE_CONTINUOUSLY) {
            //停止渲染
            Choreographer.getInstance().removeFrameCallback(mChoreographerFrameCallback)
        }
    }

    override fun queueEvent(event: Runnable): Boolean {
        return mGLClient.queueEvent(event)
    }

    @Throws(InterruptedException::class)
    override fun release() {
        mGLClient.release()
    }

    override fun requestRender() {
        mGLClient.requestRender()
    }

    override fun resume() {
        mOnResume = true
        // Restarts the vsync loop that pause broke; in on-demand mode frames still come only from
        // requestRender.
        if (mRenderMode == GLClientView.RENDERMODE_CONTINUOUSLY) {
            //开始渲染
            Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
        }
    }

    override fun setRenderer(renderer: GLClient.Renderer, renderMode: Int) {
        mRenderMode = renderMode
        mGLClient.setRenderer(renderer)
        // Switching to any other mode cancels the pending tick, and RenderCallback then stops
        // re-posting because the mode check fails.
        if (mRenderMode == GLClientView.RENDERMODE_CONTINUOUSLY) {
            //开始渲染
            Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
        } else {
            //停止渲染
            Choreographer.getInstance().removeFrameCallback(mChoreographerFrameCallback)
        }
    }

    inner class SurfaceTextureCallback : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            LogDispatcher.info(TAG, "onSurfaceTextureAvailable width=$width height=$height")
            // The texture's creation and its initial size reach the client in a single call, so no
            // separate size-change call is made on first availability.
            mGLClient.onSurfaceTextureCreated(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            LogDispatcher.info(TAG, "onSurfaceTextureSizeChanged width=$width height=$height")
            // Only later resizes arrive here, and they go to the client as a size change on the
            // same SurfaceTexture.
            mGLClient.onSurfaceChanged(surface, width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            LogDispatcher.info(TAG, "onSurfaceTextureDestroyed")
            mGLClient.onSurfaceDestroyed(surface)
            // Returning true tells the TextureView to release the SurfaceTexture itself once this
            // callback returns, so the client must stop using it by then.
            return true
        }

        /**
         * New content on the texture needs no handling because frame pacing comes from the
         * Choreographer loop.
         */
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    inner class RenderCallback : GLClient.FrameCallback {

        override fun onDrawFrameEnd(success: Boolean) {
            // The next tick is posted whether or not the frame succeeded, and only while the view
            // is resumed in continuous mode.
            if (mRenderMode == GLClientView.RENDERMODE_CONTINUOUSLY && mOnResume) {
                Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
            }
        }

        override fun onDrawFrameBegin() {
        }
    }

    inner class ChoreographerCallback : Choreographer.FrameCallback {
        /**
         * Each tick requests exactly one frame, and the chain continues only through
         * onDrawFrameEnd.
         */
        override fun doFrame(time: Long) {
            //尝试触发主动请求渲染
            requestRender()
        }
    }
}
