/*
 * Drives a filter tree whose root holds three fixed groups, added in order: a source slot, user
 * filters, and a sink slot. open builds the context on the calling thread's looper and initializes
 * the tree; updateSurface and setOrientation throw until open has run. When the source reports a
 * frame, the GL client is asked to render, and processFrame then pushes the source's image through
 * the tree with the source's business map copied into the context. close releases the groups and
 * drops the context, so open can run again.
 */
package com.galvolia.glcore.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.galvolia.glcore.opengl.EglCore
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher

/**
 * 自定义OpenGL渲染管线
 */
class Pipeline(private val scene: PipelineScene, private val glClient: GLClient) {
    private var contextImpl: PipelineContextImpl? = null

    /**
     * Only requests a render; the frame itself is pulled later in processFrame.
     */
    inner class ImageAvailableListener : ImageSource.OnImageAvailableListener {
        override fun onImageAvailable() {
            glClient.requestRender()
        }
    }

    private val imageListener = ImageAvailableListener()

    /**
     * One fixed instance is handed to the context at open, so setMessageCallback can swap the
     * receiver at any time without rebuilding the context.
     */
    class CallbackHub : OnReceiveMessageCallback {
        private var callback: OnReceiveMessageCallback? = null

        fun setCallback(callback: OnReceiveMessageCallback?) {
            this.callback = callback
        }

        override fun onReceiveMessage(filterId: String, msg: Message) {
            callback?.onReceiveMessage(filterId, msg)
        }

    }

    private val callbackHub: CallbackHub = CallbackHub()

    private val rootGroup: ImageFilterGroup = ImageFilterGroup()
    private val sourceGroup: ImageFilterGroup = ImageFilterGroup()
    private val middleGroup: ImageFilterGroup = ImageFilterGroup()
    private val sinkGroup: ImageFilterGroup = ImageFilterGroup()

    /**
     * Sources and sinks occupy index 0 of their group, and user filters go only into middleGroup.
     */
    init {
        rootGroup.addFilter(SOURCE_HOLDER_ID, sourceGroup)
        rootGroup.addFilter(MIDDLE_HOLDER_ID, middleGroup)
        rootGroup.addFilter(SINK_HOLDER_ID, sinkGroup)
    }

    companion object {
        private const val SOURCE_HOLDER_ID = "source-holder"
        private const val MIDDLE_HOLDER_ID = "middle-filters"
        private const val SINK_HOLDER_ID = "sink-holder"
    }

    /**
     * Name and order are passed through to middleGroup; the source and sink slots are set only by
     * setSource and setSink.
     */
    fun addFilter(
        id: String, filter: ImageFilter, name: String? = null,
        order: Int = 0
    ) {
        LogDispatcher.error("Pipeline", "addFilter id=$id name=$name order=$order")
        middleGroup.addFilter(id, filter, name, order)
    }

    /**
     * The source listener is detached first so no render requests arrive during teardown; each
     * group is released only if it was initialized.
     */
    fun close() {
        LogDispatcher.debug("Pipeline", "close")

        (sourceGroup.getFilterAt(0) as? ImageSource)?.setListener(null)

        if (sourceGroup.isInitialized) {
            sourceGroup.release()
        }
        if (middleGroup.isInitialized) {
            middleGroup.release()
        }
        if (sinkGroup.isInitialized) {
            sinkGroup.release()
        }
        contextImpl?.release()
        contextImpl = null
    }


    /**
     * Throws IllegalStateException before open; when processFrame finds the context not ready, it
     * logs these sizes.
     */
    fun updateSurface(surface: EglSurfaceBase, width: Int, height: Int) {
        val ctx = contextImpl ?: throw IllegalStateException("open Pipeline first")
        ctx.surface = surface
        ctx.surfaceWidth = width
        ctx.surfaceHeight = height
    }

    /**
     * Must run on a thread with a Looper, since Looper.myLooper()!! throws otherwise; a second
     * call without close throws IllegalStateException.
     */
    fun open(egl: EglCore, surface: EglSurfaceBase) {
        LogDispatcher.debug("Pipeline", "open")
        if (contextImpl != null) {
            throw IllegalStateException("Pipeline已经是打开状态")
        }

        val handler = Handler(Looper.myLooper()!!)
        val ctx = PipelineContextImpl(egl, surface, handler, callbackHub, scene)
        if (!rootGroup.isInitialized) {
            rootGroup.init(ctx)
        }
        contextImpl = ctx
    }

    fun removeFilter(id: String) = middleGroup.removeFilter(id)

    /**
     * 把ImageSource当前的图像交给滤镜树渲染
     */
    fun processFrame() {
        // Each failed check below logs and returns without rendering: context closed or not ready,
        // tree uninitialized, no source, or an invalid image.
        val ctx = contextImpl?.takeIf { it.isReady() }
        if (ctx == null) {
            LogDispatcher.error("Pipeline",
                "无效PipelineContext surfaceWidth:${contextImpl?.surfaceWidth} surfaceHeight:${contextImpl?.surfaceHeight}")
            return
        }

        if (!rootGroup.isInitialized) {
            LogDispatcher.error("Pipeline", "滤镜树还未初始化")
            return
        }

        val source = sourceGroup.getFilterAt(0)
        val imageSource = source as? ImageSource
        if (imageSource == null) {
            LogDispatcher.error("Pipeline", "还未设置ImageSource")
            return
        }
        // The cast gives access to isValid; getImage returns the source's reused object.
        val image = imageSource.getImage() as ImageImpl
        if (!image.isValid()) {
            LogDispatcher.debug("Pipeline", "未读取有效的Image")
            return
        } else {
            // bizContext is cleared before and after each frame, so one frame's business data
            // never reaches the next; a null map leaves it empty.
            ctx.bizContext.clear()
            imageSource.getBizContext()?.let {
                ctx.bizContext.putAll(it)
            }

            rootGroup.processImage(ctx, image)
            // After the tree finishes, the input texture id is passed to recycleFrameBuffer.
            ctx.recycleFrameBuffer(image.texture) //释放临时纹理
            ctx.bizContext.clear()
        }
    }

    /**
     * 向指定滤镜发送消息
     */
    fun sendMessage(id: String, message: Message) {
        // Unknown ids are ignored without a log.
        rootGroup.findFilter(id)?.handleMessage(message)
    }

    fun setOrientation(orientation: Int) {
        val ctx = contextImpl ?: throw IllegalStateException("open Pipeline first")
        ctx.deviceOrientation = orientation
    }


    /**
     * 设置接收滤镜消息回调
     */
    fun setMessageCallback(callback: OnReceiveMessageCallback?) {
        callbackHub.setCallback(callback)
    }

    /**
     * At most one sink: the filter at index 0 is released if initialized and removed before the
     * new one is added; passing null only clears the slot.
     */
    fun setSink(id: String,sink: ImageFilter?) {
        LogDispatcher.debug("Pipeline", "setSink")
        sinkGroup.getFilterAt(0)?.let {
            if (it.isInitialized) {
                it.release()
            }
            sinkGroup.removeFilterAt(0)
        }

        if (sink != null) {
            sinkGroup.addFilter(id,sink)
        }
    }

    /**
     * Same single-slot replacement as setSink, and the render listener moves from the old source
     * to the new one, so only the current source triggers renders.
     */
    fun setSource(id: String,source: ImageSource?) {
        LogDispatcher.debug("Pipeline", "setSource")
        (sourceGroup.getFilterAt(0) as? ImageSource)?.let { f ->
            f.setListener(null)
            if (f.isInitialized) {
                f.release()
            }
            sourceGroup.removeFilterAt(0)
        }

        if (source != null) {
            source.setListener(imageListener)
            sourceGroup.addFilter(id, source)
        }
    }

    /**
     * Like sendMessage, but delivers the Bundle through onUpdateData; unknown ids are ignored.
     */
    fun sendBundle(id: String, data: Bundle) {
        rootGroup.findFilter(id)?.onUpdateData(data)
    }

    /**
     * 收到滤镜消息
     */
    interface OnReceiveMessageCallback {
        fun onReceiveMessage(filterId: String, msg: Message)
    }
}
