/*
 * Runs still-image jobs one at a time through a GL pipeline built as source, then a holder group,
 * then sink. Callers queue a job with process, which posts to the GL thread. runTaskIfNeedReal
 * starts the head of pendingTasks only while currentTask is null: it rebuilds the holder's
 * "common" group from the job's saved filter states, sends the sink its target size and then tells
 * the source to start. The pipeline reports back through onFilterMessage, which hands the result
 * to the job's callback, clears currentTask and schedules the next job.
 */
package com.galvolia.camera.process

import android.os.Message
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.process.filters.StillImageSink
import com.galvolia.camera.process.filters.StillImageSource
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.ImageFilterGroup
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.process.ImageProcessor
import com.galvolia.glcore.utils.LogDispatcher
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

class GLImageViewProcessor : ImageProcessor() {
    /**
     * The group that sits in the pipeline. Its "common" slot holds filterGraph until the first job
     * with filter states replaces it with a group built from that job's states.
     */
    val holderGraph = ImageFilterGroup()
    /**
     * Live filters added through addFilter; copyFilterState saves their states.
     */
    val filterGraph = ImageFilterGroup()
    /**
     * Jobs waiting in arrival order; only the head is ever taken.
     */
    private val pendingTasks = LinkedList<PendingTask>()
    /**
     * The job whose result is awaited; while it is non-null, no other job starts.
     */
    private var currentTask: PendingTask? = null

    companion object {
        /**
         * Shared by all instances and used only to tag log lines, so a scheduling request can be
         * matched with the block that later runs it.
         */
        private val taskCounter = AtomicInteger(0)
    }

    /**
     * The add is posted to the GL thread instead of running on the caller's thread.
     */
    fun addFilter(id: String, filter: ImageFilter, name: String?, order: Int) {
        postToGLThread {
            filterGraph.addFilter(id, filter, name, order)
        }
    }

    fun copyFilterState(callback: (List<FilterState>) -> Unit) {
        runOnGLThread { callback.invoke(filterGraph.saveStates()) }
    }

    /**
     * The job is queued inside the posted block, and runTaskIfNeed then posts another block, so
     * the job starts on a later pass of the GL queue. The value 1 marks this path in logs and 2
     * marks the completion path.
     */
    fun process(params: StillImageProcessor.ProcessParams, callback: ImageProcessCallback) {
        postToGLThread {
            val pendingTask = PendingTask(params, callback)
            pendingTasks += pendingTask
            runTaskIfNeed(1)
        }
    }

    /**
     * taskId is taken before posting, so the two log lines with the same taskId bracket the time
     * the request spent waiting in the GL queue.
     */
    fun runTaskIfNeed(from: Int) {
        val taskId = taskCounter.getAndIncrement()
        LogDispatcher.debug(
            "GLImageViewProcessor",
            "runTaskIfNeed from=${from} taskId=${taskId}"
        )
        postToGLThread {
            LogDispatcher.debug(
                "GLImageViewProcessor",
                "runTaskIfNeedReal from=${from} taskId=${taskId}"
            )
            runTaskIfNeedReal()
        }
    }

    fun runTaskIfNeedReal() {
        LogDispatcher.debug(
            "GLImageViewProcessor",
            "runTaskIfNeed running=${currentTask != null} waitCount=${pendingTasks.size}"
        )
        if (currentTask == null) {
            val task = pendingTasks.pollFirst()
            if (task != null) {
                val params = task.inputParams
                LogDispatcher.debug(
                    "GLImageViewProcessor",
                    "后置处理任务 等待耗时 ${System.currentTimeMillis() - task.inputParams.beginProcessTime}"
                )
                currentTask = task
                // With empty filterStates the "common" slot keeps the group it last held, either
                // the previous job's group or the initial filterGraph.
                if (params.filterStates.isNotEmpty()) {
                    // The old group is removed before a new one is added under the same id.
                    holderGraph.removeFilter("common")
                    val commonGroup = ImageFilterGroup()
                    holderGraph.addFilter("common", commonGroup)
                    val disableFilter =
                        params.bizContext["gl_image_export_disable_filter"] as? List<*>
                    for (state in params.filterStates) {
                        if (disableFilter != null &&
                            disableFilter.isNotEmpty() &&
                            disableFilter.indexOf(state.name) >= 0
                        ) {
                            LogDispatcher.debug(
                                "GLImageViewProcessor",
                                "GL_IMAGE_EXPORT_DISABLE_FILTER ${state.name}"
                            )
                            continue
                        }
                        // Names not found in the registry are logged and skipped, so a job can end
                        // up with fewer filters than states.
                        val filter = FilterRegistry.createFilter(state.name)
                        if (filter == null) {
                            LogDispatcher.debug(
                                "GLImageViewProcessor",
                                "filter ${state.name} 未在FilterCenter注册"
                            )
                            continue
                        }
                        // Ids come from a global counter, so each added filter gets a fresh id;
                        // for example, a counter at 41 gives "42".
                        val filterId: Int = ExoCamera.counter.incrementAndGet()
                        commonGroup.addFilter(filterId.toString(), filter, state.name)
                        LogDispatcher.verbose(
                            "GLImageViewProcessor",
                            "runTaskIfNeedReal addFilter ${filterId},${state.name}"
                        )
                        filter.onRestoreState(state.savedState)
                    }
                }
                // This step is skipped if no pipeline exists yet.
                pipeline?.let {
                    it.setOrientation(params.deviceOrientation)
                }
                // 通知sink输出尺寸，未强制尺寸时为null
                val trueMsg = Message.obtain()
                trueMsg.what = 7
                // A target size is passed only when forceTargetSize is set.
                trueMsg.obj = if (params.forceTargetSize) {
                    params.targetSize
                } else {
                    null
                }
                sendMessageToFilter("sink", trueMsg)
                // 通知source开始处理
                val startMsg = Message.obtain()
                startMsg.what = 5
                startMsg.obj = params
                sendMessageToFilter("source", startMsg)
            }
        }
    }

    override fun onPipelineCreated(pipeline: Pipeline) {
        holderGraph.addFilter("common", filterGraph)
        pipeline.setSource("source", StillImageSource())
        pipeline.addFilter("common-holder", holderGraph)
        pipeline.setSink("sink", StillImageSink())
    }

    override fun createGLClient(): GLClient {
        return GLClient.create(64, 64)
    }

    override fun createPipelineScene(): PipelineScene {
        return PipelineScene.StillImage
    }

    override fun onFilterMessage(filterId: String, msg: Message) {
        LogDispatcher.debug(
            "GLImageViewProcessor",
            "接收到Filter消息 filterId=${filterId} what=${msg.what}"
        )
        // Messages with any other what value are only logged.
        if (msg.what == 6) {
            // A what 6 message must carry a ProcessResult, or this cast throws.
            val result = msg.obj as StillImageProcessor.ProcessResult
            val task = currentTask
            // If currentTask is null, the result is dropped but the queue still advances.
            task?.callback?.onImageProcessed(
                result.bitmap,
                result.bizContext
            )
            currentTask = null
            runTaskIfNeed(2)
        }
    }

    override fun release() {
        // The per-job "common" group is removed through callOnGLThread before the base release
        // runs.
        callOnGLThread(1000) {
            holderGraph.removeFilter("common")
        }
        super.release()
    }

    class PendingTask(val inputParams: StillImageProcessor.ProcessParams, val callback: ImageProcessCallback)
}
