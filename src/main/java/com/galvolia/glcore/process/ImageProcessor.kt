package com.galvolia.glcore.process

import android.os.Bundle
import android.os.Message
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.filter.PipelineSession
import com.galvolia.glcore.opengl.EglCore
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLClient

/**
 * Base of the image processors: owns a GLClient whose render thread runs one Pipeline, built by
 * the subclass in onPipelineCreated. Every pipeline change is posted to that thread; filter
 * messages come back through onFilterMessage on it.
 */
abstract class ImageProcessor : Pipeline.OnReceiveMessageCallback {
    private var glClient: GLClient? = null

    /**
     * Set on the GL thread once the EGL context exists, cleared when it is released.
     */
    var pipeline: Pipeline? = null
        private set

    private var renderThread: Thread? = null

    protected abstract fun createGLClient(): GLClient

    protected abstract fun createPipelineScene(): PipelineScene

    protected abstract fun onPipelineCreated(pipeline: Pipeline)

    protected open fun onFilterMessage(filterId: String, msg: Message) {}

    /**
     * Starts the render thread; the pipeline is built on it right after.
     */
    open fun init() {
        if (glClient != null) return
        val client = createGLClient()
        val processor = this
        client.setRenderer(object : PipelineSession(createPipelineScene(), client) {
            override fun onEGLCreated(egl: EglCore, surface: EglSurfaceBase) {
                renderThread = Thread.currentThread()
                super.onEGLCreated(egl, surface)
                pipeline.setMessageCallback(processor)
                processor.pipeline = pipeline
                onPipelineCreated(pipeline)
            }

            override fun onEGLRelease(egl: EglCore) {
                processor.pipeline = null
                super.onEGLRelease(egl)
            }
        })
        glClient = client
        client.start()
    }

    @Throws(InterruptedException::class)
    open fun release() {
        val client = glClient ?: return
        glClient = null
        client.release()
        renderThread = null
    }

    fun setFrameCallback(callback: GLClient.FrameCallback?) {
        glClient?.setFrameCallback(callback)
    }

    /**
     * Returns false when no render thread runs.
     */
    fun postToGLThread(action: () -> Unit): Boolean = glClient?.queueEvent(Runnable(action)) ?: false

    /**
     * Runs at once when already on the GL thread, else posts.
     */
    fun runOnGLThread(action: () -> Unit) {
        if (Thread.currentThread() === renderThread) action() else postToGLThread(action)
    }

    /**
     * Runs on the GL thread and waits up to timeout ms; null on timeout or without a GL thread.
     */
    fun <T> callOnGLThread(timeout: Long, action: () -> T): T? = glClient?.callOnRenderThread(timeout, action)

    fun requestRender() {
        glClient?.requestRender()
    }

    /**
     * Delivers the message to the filter on the GL thread; with async false the caller waits
     * until it was handled.
     */
    fun sendMessageToFilter(filterId: String, message: Message, async: Boolean = true) {
        if (async) {
            postToGLThread { pipeline?.sendMessage(filterId, message) }
        } else {
            callOnGLThread(SYNC_TIMEOUT) { pipeline?.sendMessage(filterId, message) }
        }
    }

    fun sendDataToFilter(filterId: String, data: Bundle) {
        postToGLThread { pipeline?.sendBundle(filterId, data) }
    }

    fun releaseFilter(filterId: String) {
        postToGLThread { pipeline?.removeFilter(filterId) }
    }

    override fun onReceiveMessage(filterId: String, msg: Message) {
        onFilterMessage(filterId, msg)
    }

    companion object {
        private const val SYNC_TIMEOUT = 1000L
    }
}
