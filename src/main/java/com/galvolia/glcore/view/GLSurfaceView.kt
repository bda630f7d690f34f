/*
 * Binds a SurfaceView's surface lifecycle to a GLClient and paces continuous rendering with the
 * Choreographer. Surface callbacks pass the holder's Surface and its size to the client. In
 * continuous mode a loop runs: a vsync callback calls requestRender, and when the client reports
 * the end of that frame, RenderCallback posts the next vsync callback. pause clears mOnResume and
 * removes the pending callback, which breaks the loop, while resume and setRenderer post it again
 * to restart it.
 */
package com.galvolia.glcore.view

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher

open class GLSurfaceView : SurfaceView, GLClientView {

    companion object {
        private const val TAG = "GLSurfaceView"
    }

    /**
     * This is read on the frame-end path as well as in pause, resume and setRenderer, and any
     * other value keeps the vsync loop from running.
     */
    private var mRenderMode: Int = GLClientView.RENDERMODE_CONTINUOUSLY
    private val mGLClient = GLClient.create()
    /**
     * RenderCallback checks this before it re-posts, so a frame that ends after pause does not
     * restart the loop.
     */
    private var mOnResume: Boolean = true
    /**
     * A single shared instance is needed so that removeFrameCallback cancels exactly the callback
     * that was posted.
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
        // Both constructors call this, so every instance forwards surface events to the client and
        // receives its frame events.
        holder.addCallback(SurfaceCallback())
        mGLClient.setFrameCallback(RenderCallback())
    }

    override val gLClient: GLClient
        get() = mGLClient

    override fun pause() {
        mOnResume = false
        // Only continuous mode posts vsync callbacks, so in other modes there is nothing to
        // remove.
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
        if (mRenderMode == GLClientView.RENDERMODE_CONTINUOUSLY) {
            //开始渲染
            Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
        }
    }

    override fun setRenderer(renderer: GLClient.Renderer, renderMode: Int) {
        mRenderMode = renderMode
        mGLClient.setRenderer(renderer)
        // Leaving continuous mode cancels any pending tick, and RenderCallback stops re-posting
        // because the mode no longer matches.
        if (mRenderMode == GLClientView.RENDERMODE_CONTINUOUSLY) {
            //开始渲染
            Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
        } else {
            //停止渲染
            Choreographer.getInstance().removeFrameCallback(mChoreographerFrameCallback)
        }
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            LogDispatcher.info(TAG, "surfaceChanged format=$format width=$width height=$height")
            mGLClient.onSurfaceChanged(holder.surface, width, height)
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            LogDispatcher.info(TAG, "surfaceCreated")
            mGLClient.onSurfaceCreated(holder.surface)
            // The client is started only after it has been given the new surface.
            mGLClient.start()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            LogDispatcher.info(TAG, "surfaceDestroyed")
            mGLClient.onSurfaceDestroyed(holder.surface)
        }
    }

    inner class RenderCallback : GLClient.FrameCallback {

        override fun onDrawFrameEnd(success: Boolean) {
            // A frame that fails also schedules the next tick, so one bad frame does not stop the
            // loop.
            if (mRenderMode == GLClientView.RENDERMODE_CONTINUOUSLY && mOnResume) {
                Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
            }
        }

        override fun onDrawFrameBegin() {
        }
    }

    inner class ChoreographerCallback : Choreographer.FrameCallback {
        /**
         * Each vsync tick requests one frame, and the next tick is posted only when that frame
         * ends.
         */
        override fun doFrame(time: Long) {
            //尝试触发主动请求渲染
            requestRender()
        }
    }
}
