/*
 * Base class for a filter step. init binds it to a pipeline context once and calls onInit,
 * processImage renders through drawImage and then advances the image to its output, and release
 * calls onRelease and unbinds so the filter can be initialized again. Messages and tasks are
 * posted to the context's GL handler, and sending a message needs a filterId, which a group
 * assigns on add.
 */
package com.galvolia.glcore.filter

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.galvolia.glcore.utils.LogDispatcher

abstract class ImageFilter(name: String? = null) {

    var pipelineContext: PipelineContext? = null
        private set

    var filterId: String? = null

    val handler: Handler? = pipelineContext?.glHandler

    var filterName: String? = name

    val isInitialized: Boolean
        get() = pipelineContext != null

    open fun init(context: PipelineContext) {
        // A second init without a release in between throws IllegalStateException.
        if (pipelineContext != null) {
            throw IllegalStateException("PipelineNode ${this::class.java.canonicalName} 不可重复初始化")
        }
        pipelineContext = context
        onInit(context)
    }

    open fun handleMessage(message: Message) {
        // 子类按需实现
    }

    fun sendMessage(message: Message) {
        // The filterId check runs on the GL thread, and the message reaches the callback only when
        // the context is a PipelineContextImpl.
        postToGlThread {
            val id = filterId
            if (id == null) {
                LogDispatcher.warn("ImageFilter", "未设置filterId，无法发送消息")
                return@postToGlThread
            }
            (pipelineContext as? PipelineContextImpl)
                ?.dispatchMessage(id, message)
        }
    }

    /**
     * Returns false without running the action when the filter isn't initialized; otherwise
     * returns whether the handler accepted the post.
     */
    fun postToGlThread(action: Runnable) : Boolean {
        val handler = pipelineContext?.glHandler
        if (handler == null) {
            LogDispatcher.warn("ImageFilter", "未关联GL线程，任务无效")
            return false
        }
        return handler.post { action.run() }
    }

    /**
     * Order matters: drawImage may call out, the input texture goes back to the pool only if a new
     * output was set, and commitOutput then makes the output the next filter's input. The cast
     * requires an ImageImpl.
     */
    open fun processImage(context: PipelineContext, image: Image) {
        drawImage(context, image)

        image as ImageImpl
        // 如果drawImage中没有修改out纹理，则不需要recycle
        if (image.texture != image.outTexture) {
            (context as PipelineContextImpl).recycleFrameBuffer(image.texture)
        }
        image.commitOutput()
    }

    /**
     * @param context 上下文
     * @param image 需要处理的图像；处理过程中，如果修改了纹理id，则需要又当前滤镜负责回收原纹理id
     */
    abstract fun drawImage(context: PipelineContext, image: Image)

    open fun onUpdateData(data: Bundle) {
        // 子类按需实现，不需要校验和主动打断外部调用
    }

    /**
     * 滤镜自己保存状态，例如选中状态等
     */
    open fun onSaveState(outState: Bundle) {
        // do nothing
    }

    /**
     * 恢复滤镜保存的状态
     */
    open fun onRestoreState(savedState: Bundle) {
        // do nothing
    }

    /**
     * Does nothing when not initialized, so a second release call has no effect.
     */
    open fun release() {
        // filter释放后，还可以重新addFilter
        if (pipelineContext != null) {
            onRelease()
            pipelineContext = null
        }
    }

    /**
     * Called once per init, after pipelineContext is set.
     */
    protected abstract fun onInit(context: PipelineContext)

    protected abstract fun onRelease()
}
