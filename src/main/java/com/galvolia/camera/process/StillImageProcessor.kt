/*
 * Queues still-image jobs and runs them one at a time on the GL thread through a pipeline made of
 * a source, a shared filter group and a sink. `submit` adds a task to a FIFO list, and
 * `postRunTask` schedules `runNextTask`. When no task is current, `runNextTask` takes the oldest
 * task, rebuilds the "common" filter group from its filter states, sets the orientation, and then
 * messages the sink and the source. When a filter returns message code 6 with a ProcessResult, the
 * task's callback receives the result, the common filters are removed, and the next run is posted.
 */
package com.galvolia.camera.process

import android.graphics.Bitmap
import android.os.Message
import android.util.Size
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.process.filters.StillImageSink
import com.galvolia.camera.process.filters.StillImageSource
import com.galvolia.camera.util.FrameConfig
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.ImageFilterGroup
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.process.ImageProcessor
import com.galvolia.glcore.utils.LogDispatcher
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * 非实时模式的图片处理器
 */
class StillImageProcessor : ImageProcessor() {
    companion object {
        /**
         * Because it lives in the companion object, this counter is shared by all instances; its
         * ids only pair the "scheduled" and "running" log lines.
         */
        private val taskIdCounter = AtomicInteger(0)
        private const val TAG = "StillImageProcessor"
    }

    /**
     * One task's inputs; the whole object becomes the source message's obj, and forceTargetSize
     * decides whether targetSize reaches the sink.
     */
    class ProcessParams(
        val beginProcessTime: Long,
        val data: Bitmap?,
        val imageData: ImageData? = null,
        val rotation: Int = 0, //图像旋转
        val size: FrameConfig,
        val mirror: Boolean, //图像是否要镜像
        val deviceOrientation: Int, //当前设备方向
        val lensFacing: LensFacing, //当前相机的方向
        val targetSize: Size?, //希望输出的图像大小
        val forceTargetSize: Boolean, //是否强制等于targetSize大小
        val bizContext: Map<String, Any?>, //业务上下文
        val filterStates: List<FilterState>, //配置的滤镜列表
    ) {
        override fun toString(): String {
            return "dataSize=${data?.width}x${data?.height} " +
                    "imageDataSize=${imageData?.width}x${imageData?.height} " +
                    "rotation=$rotation " +
                    "mirror=$mirror " +
                    "deviceOrientation=$deviceOrientation " +
                    "lensFacing=$lensFacing " +
                    "targetSize=$targetSize forceTargetSize=$forceTargetSize sizeItem={$size}"
        }
    }

    class ImageData(
        val buffer: ByteBuffer?,
        val width: Int,
        val height: Int,
    )

    class ProcessResult(
        val bitmap: Bitmap?,//处理后的图
        val bizContext: Map<String, Any?>, //上下文透传数据
    )

    /**
     * This group is added to the pipeline once in onPipelineCreated; each task only swaps its
     * child named "common".
     */
    private val commonHolder = ImageFilterGroup() //公共部分的Holder（只创建一次）

    class Task2(
        val inputParams: ProcessParams,
        val callback: ImageProcessCallback,
    )

    /**
     * Tasks are added at the tail and taken from the head with pollFirst, so they run in submit
     * order.
     */
    private val waitingTasks = LinkedList<Task2>() //LinkedList既有list也有queue的功能

    /**
     * This is set when a task is dequeued and cleared on message 6; while it is set, runNextTask
     * starts nothing, so only one task is in flight at a time.
     */
    private var currentTask: Task2? = null //标记当前正在执行或者等待结果的任务

    //正在执行和等待的任务数
    val taskCount: Int
        get() {
            // For example, one running task plus two queued tasks gives 3.
            return (if (currentTask == null) 0 else 1) + waitingTasks.size
        }

    override fun onPipelineCreated(pipeline: Pipeline) {
        // The ids "source" and "sink" must match the ids passed to sendMessageToFilter below.
        pipeline.setSource("source", StillImageSource())
        pipeline.addFilter("common-holder", commonHolder)
        pipeline.setSink("sink", StillImageSink())
    }

    //创建GLClient
    override fun createGLClient(): GLClient {
        return GLClient.create(64, 64)  //最小化的GLClient
    }

    override fun createPipelineScene(): PipelineScene {
        return PipelineScene.StillImage  //非实时图像处理通道
    }

    //提交任务，在GL线程中排队执行
    fun submit(params: ProcessParams, callback: ImageProcessCallback) {
        // The list is changed inside the posted block, so the caller's thread never touches
        // waitingTasks.
        postToGLThread {
            //不能直接在external中执行，一定要保证其线程安全，
            val task = Task2(params, callback)
            waitingTasks.add(task)
            postRunTask(1)
        }
    }

    /**
     * `from` only tags the logs: 1 after submit, 2 after a finished task.
     */
    private fun postRunTask(from: Int) {
        val taskId = taskIdCounter.getAndIncrement()
        LogDispatcher.debug(TAG, "runTaskIfNeed from=$from taskId=$taskId")
        // runNextTask runs in a later GL-thread turn rather than inline.
        postToGLThread {
            LogDispatcher.debug(TAG, "runTaskIfNeedReal from=$from taskId=$taskId")
            runNextTask()
        }
    }

    private fun runNextTask() {
        LogDispatcher.debug(TAG, "runTaskIfNeed running=${currentTask != null} waitCount=${waitingTasks.size}")
        val task = currentTask
        //任务为空，且有等待的任务
        if (task == null) {
            // With an empty queue this returns and currentTask stays null.
            val wait = waitingTasks.pollFirst() ?: return //先进先出
            LogDispatcher.debug(TAG, "后置处理任务 等待耗时 ${System.currentTimeMillis() - wait.inputParams.beginProcessTime}")
            currentTask = wait

            //更新common的滤镜
            commonHolder.removeFilter("common")
            val realCommon = ImageFilterGroup()
            // A fresh group per task means no filters from the previous task carry over.
            commonHolder.addFilter("common", realCommon)
            wait.inputParams.filterStates.forEach {
                val filter = FilterRegistry.createFilter(it.name)
                if (filter != null) {
                    // Each filter gets a new id from ExoCamera.counter; names that FilterRegistry
                    // cannot resolve are logged and skipped, and the task still runs.
                    realCommon.addFilter(ExoCamera.counter.incrementAndGet().toString(), filter, it.name)
                    filter.onRestoreState(it.savedState)
                } else {
                    LogDispatcher.debug(TAG, "filter ${it.name} 未在FilterCenter注册")
                }
            }

            // If pipeline is null, the orientation is not set for this task.
            pipeline?.setOrientation(wait.inputParams.deviceOrientation)
            //开始数据准备
            //这个message会后续分发给sink
            val sinkMessage = Message.obtain().apply {
                what = 7
                // targetSize is sent only when forceTargetSize is true; otherwise obj is null.
                obj = if (wait.inputParams.forceTargetSize) wait.inputParams.targetSize else null
            }
            // The sink is configured before the source receives the parameters.
            sendMessageToFilter("sink", sinkMessage)
            //这个message会后续分发给source
            val sourceMessage = Message.obtain().apply {
                what = 5
                obj = wait.inputParams
            }
            sendMessageToFilter("source", sourceMessage)
        }
    }

    //处理Filter回传的消息
    override fun onFilterMessage(filterId: String, msg: Message) {
        LogDispatcher.debug(TAG, "接收到Filter消息 filterId=$filterId what=${msg.what}")
        when (msg.what) {
            //当通道中的所有数据处理完成后，回传输出的最终结果，并且当前的任务结束了
            6 -> {
                // This cast assumes that message 6 carries a ProcessResult; other codes are
                // ignored.
                val result = msg.obj as ProcessResult
                currentTask?.callback?.onImageProcessed(result.bitmap, result.bizContext)
                // currentTask is cleared after the callback so that the posted run below can
                // dequeue the next task.
                currentTask = null
                //执行完毕后，清除common相关的滤镜
                commonHolder.removeFilter("common")
                //每个任务执行完毕后，都尝试去获取下一个任务进行执行，
                postRunTask(2)
            }
        }
    }
}
