/*
 * Schedules per-frame image analysis for camera effects. Each Analyzer registers AnalysisInfo
 * tasks under its effect id, paired by list index with processors and optional appliers, and
 * addAnalyzer must run before processFrame can see a task. On every frame, processFrame sizes each
 * registered task, throttles it by time and frame interval, reads its pixels from the texture
 * through dataReader and packs them into a Message Bundle. The processor then runs inline or on
 * the task's own HandlerThread, and its result goes to resultListener under the task's key. The
 * concurrent maps are shared by the frame thread, the handler threads and removeAnalyzer, which
 * releases processors and stops the threads.
 */
package com.galvolia.camera.analysis

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.utils.LogDispatcher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet

/**
 * 图像分析 调度中心，管理图像分析任务。每个任务有对应的处理器 AnalysisProcessor，有的任务需要在非主线程运行
 */
@SuppressLint("Recycle")
class AnalysisCenter {
    /**
     * Called on whichever thread ran the processor: the caller of processFrame for synchronous
     * tasks, or the task's HandlerThread for asynchronous ones.
     */
    private var resultListener: AnalysisCenterResultListener? = null

    private var lastFrameWidth = 0
    private var lastFrameHeight = 0

    //特效 ID 与对应的分析任务信息List
    private val analysisInfoMap = ConcurrentHashMap<Int, ArrayList<AnalysisInfo>>()
    //比较Set，保证add的时候，不会重复添加相同的元素
    private val analysisInfoSet = ConcurrentSkipListSet<AnalysisInfo>()

    //保存每个AnalysisInfo最近一次的分析时间，判断是否满足 AnalysisInfo#intervalTime
    private val lastTimeMap = ConcurrentHashMap<AnalysisInfo, Long>()
    //保存每个AnalysisInfo的处理帧数，判断是否满足 AnalysisInfo#intervalFrame
    private val frameCountMap = ConcurrentHashMap<AnalysisInfo, Int>()

    //保存每个AnalysisInfo的处理器
    private val processorMap = ConcurrentHashMap<AnalysisInfo, AnalysisProcessor<*>>()
    //保存每个AnalysisInfo是否要异步处理，及处理的 Handler
    private val handlerMap = ConcurrentHashMap<AnalysisInfo, Handler>()
    //保存每个AnalysisInfo对应的结果处理器
    private val applierMap = ConcurrentHashMap<AnalysisInfo, AnalysisBase>()

    /**
     *  获取输入图像数据
     */
    private val dataReader = AnalysisDataReader()

    /**
     * Ignores analyzers with no tasks or with an effect id of -1 or less, which is the Builder's
     * default. The task list is copied and stored under the effect id, replacing any list already
     * stored there.
     */
    fun addAnalyzer(analyzer: Analyzer) {
        val infoList = analyzer.analysisInfoList
        if (infoList.isNullOrEmpty() || analyzer.effectId <= -1) {
            LogDispatcher.debug(TAG, "addAnalyzer filterId=${analyzer.effectId}," +
                    "analysisInfos.size ${analyzer.analysisInfoList?.size}")
            return
        }
        LogDispatcher.info(TAG, "addAnalyzer filterId=${analyzer.effectId}," +
                "analysisInfos.size ${infoList.size}")
        analysisInfoMap[analyzer.effectId] = ArrayList(infoList)
        // Processors are registered before the tasks enter analysisInfoSet, so a frame that sees a
        // new task also finds its processor.
        initAnalysisProcessor(analyzer)
        dealAnalysisInfo(infoList, true)
    }

    /**
     * Adding relies on analysisInfoSet to drop duplicates. It seeds a throttle counter only when
     * the task has that interval and no entry exists yet, so registering a task again keeps its
     * throttle state. A stored time of 0 means the task has never run, and shouldAnalyze treats
     * that as due. Removing drops the task and both counters.
     */
    private fun dealAnalysisInfo(analysisInfos: List<AnalysisInfo>, isAdd: Boolean) {
        analysisInfos.forEach { analysisInfo ->
            if (isAdd) {
                LogDispatcher.info(TAG, "dealAnalysisInfo $PARAM_ADD analysisInfo=$analysisInfo")
                analysisInfoSet.add(analysisInfo)
                if (analysisInfo.intervalTime > 0 && lastTimeMap[analysisInfo] == null) {
                    lastTimeMap[analysisInfo] = 0
                }
                if (analysisInfo.intervalFrame > 0 && frameCountMap[analysisInfo] == null) {
                    frameCountMap[analysisInfo] = 0
                }
            } else {
                LogDispatcher.info(TAG, "dealAnalysisInfo $PARAM_REMOVE analysisInfo=$analysisInfo")
                analysisInfoSet.remove(analysisInfo)
                lastTimeMap.remove(analysisInfo)
                frameCountMap.remove(analysisInfo)
            }
        }
    }

    /**
     * Reads back the Bundle written by realProcessAnalysisData, so every key must match the
     * writer. The processor is looked up when the message is handled, so a task released in
     * between is skipped and nothing is reported.
     */
    private fun processAnalysisData(msg: Message) {
        val data = msg.data
        val byteData = data.getByteArray(MSG_KEY_INPUT_BUFFER_DATA)
        val width = data.getInt(MSG_KEY_INPUT_DATA_WIDTH)
        val height = data.getInt(MSG_KEY_INPUT_DATA_HEIGHT)
        val inputDataWidth = data.getInt(MSG_KEY_INPUT_DATA_WIDTH_REAL)
        val deviceOrientation = data.getInt(MSG_KEY_DEVICE_ORIENTATION)
        val analysisInfo = data.getParcelable<AnalysisInfo>(MSG_KEY_ANALYSIS_INFO)

        //读取根输出图像数据
        val rootFrameData = data.getByteArray(MSG_KEY_ROOT_FRAME_DATA)
        val rootFrameWidth = data.getInt(MSG_KEY_ROOT_FRAME_DATA_WIDTH)
        val rootFrameHeight = data.getInt(MSG_KEY_ROOT_FRAME_DATA_HEIGHT)
        if (analysisInfo != null) {
            processorMap[analysisInfo]?.let {
                val resultObj = it.processData(
                    byteData, inputDataWidth, width, height, deviceOrientation,
                    rootFrameData, rootFrameWidth, rootFrameHeight)
                resultListener?.onAnalysisCenterResult(analysisInfo.key(), resultObj)
            }
        }
    }

    /**
     * Removing the processor before release means later messages for this task find no processor
     * and are skipped.
     */
    private fun releaseProcessor(analysisInfo: AnalysisInfo) {
        processorMap.remove(analysisInfo)?.let {
            it.release()
        }
    }

    /**
     * Handles MSG_WHAT_UPDATE_PROCESSOR on the task's thread and passes the orientation to the
     * processor as a one-entry map under MSG_KEY_SET_UI_ORIENTATION.
     */
    private fun updateProcessorOrientation(msg: Message) {
        val data = msg.data
        val orientation = data.getInt(MSG_KEY_SET_UI_ORIENTATION)
        val analysisInfo = data.getParcelable<AnalysisInfo>(MSG_KEY_ANALYSIS_INFO)
        processorMap[analysisInfo]?.updateProcessor(mapOf(MSG_KEY_SET_UI_ORIENTATION to orientation))
    }

    /**
     * Pairs tasks with processors and appliers by index, so task 1 gets processor 1 and applier 1.
     * An existing registration is kept, so the first analyzer to register a task wins. Exceptions
     * are logged, and whatever was registered before them stays in place.
     */
    private fun initAnalysisProcessor(analyzer: Analyzer) {
        try {
            // A size mismatch stops everything here, including handlers and appliers. addAnalyzer
            // still adds the tasks, but realProcessAnalysisData finds no processor and drops their
            // frames.
            if (analyzer.analysisInfoList.isNullOrEmpty() || analyzer.processorList.isNullOrEmpty() ||
                analyzer.analysisInfoList?.size != analyzer.processorList?.size) {
                LogDispatcher.info(TAG, "initAnalysisProcessor analysisInfoList.size " +
                        "${analyzer.analysisInfoList?.size}, processorList.size ${analyzer.processorList?.size}")
                return
            }
            analyzer.analysisInfoList?.forEachIndexed { index, analysisInfo ->
                if (processorMap[analysisInfo] == null) {
                    LogDispatcher.info(TAG, "initAnalysisProcessor 初始化处理器=$analysisInfo")
                    // The size check above guarantees this index exists.
                    processorMap[analysisInfo] = analyzer.processorList!![index]
                }
            }
            analyzer.analysisInfoList?.forEach { analysisInfo ->
                if (analysisInfo.isAsyncAnalysis && handlerMap[analysisInfo] == null) {
                    LogDispatcher.info(TAG, "initAnalysisProcessor 初始化处理器线程=$analysisInfo")
                    // Creates one thread per asynchronous task, named with the task's key.
                    // releaseAnalysisProcessor quits its looper.
                    val handlerThread = HandlerThread("ExoAnalysisProcessThread_${analysisInfo.key()}")
                    handlerThread.start()
                    val handler = object : Handler(handlerThread.looper) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            // Messages run one at a time on this thread, so processing,
                            // orientation updates and release for the same task never overlap.
                            when (msg.what) {
                                MSG_WHAT_PROCESS_DATA -> {
                                    processAnalysisData(msg)
                                }
                                MSG_WHAT_RELEASE_PROCESSOR -> {
                                    releaseProcessor(msg.obj as AnalysisInfo)
                                }
                                MSG_WHAT_UPDATE_PROCESSOR -> {
                                    updateProcessorOrientation(msg)
                                }
                            }
                        }
                    }
                    handlerMap[analysisInfo] = handler
                }
            }
            // Appliers are optional. A missing or mismatched list returns here after processors
            // and handlers are already set up.
            if (analyzer.analysisInfoList.isNullOrEmpty() || analyzer.applierList.isNullOrEmpty() ||
                analyzer.analysisInfoList?.size != analyzer.applierList?.size) {
                LogDispatcher.info(TAG, "initAnalysisProcessor analysisInfoList.size " +
                        "${analyzer.analysisInfoList?.size}, applierList.size ${analyzer.applierList?.size}")
                return
            }
            analyzer.analysisInfoList?.forEachIndexed { index, analysisInfo ->
                if (applierMap[analysisInfo] == null) {
                    LogDispatcher.info(TAG, "initAnalysisProcessor 初始化应用器=$analysisInfo")
                    applierMap[analysisInfo] = analyzer.applierList!![index]
                }
            }
        } catch (exception: Exception) {
            LogDispatcher.error(TAG, "initAnalysisProcessor Exception=" +
                    "${exception.message}", exception)
        }

    }


    /**
     * Looks only at analysisInfoSet, not at processors or appliers.
     */
    fun isAnalysisInfoEmpty(): Boolean {
        return analysisInfoSet.isEmpty()
    }

    /**
     * 判断对应的分析任务是否满足实际的处理间隔，判断时间间隔和帧间隔，两者都满足才返回true
     */
    private fun shouldAnalyze(analysisInfo: AnalysisInfo): Boolean {
        // Uses elapsedRealtime in milliseconds, which does not jump when the wall clock changes.
        // With intervalTime 100 and a last run at 1000, a call at 1080 fails (80 < 100) and a call
        // at 1100 passes.
        val currentTimeMills = SystemClock.elapsedRealtime()
        var shouldAnalyzeTime = false
        var shouldAnalyzeFrame = false
        val lastTimeMill = lastTimeMap[analysisInfo]
        val frameCount = frameCountMap[analysisInfo]
        // A missing entry, the seed value 0 or no time interval all count as due.
        if (analysisInfo.intervalTime > 0 && lastTimeMill != null && lastTimeMill != 0L) {
            shouldAnalyzeTime = currentTimeMills - lastTimeMill >= analysisInfo.intervalTime
        } else {
            shouldAnalyzeTime = true
        }
        // The counter advances on every call, due or not. With intervalFrame 3, call 1 sees 0 and
        // runs, and the counter is reset to 1. Calls 2 to 4 see 1, 2 and 3 and skip. Call 5 sees 4
        // > 3 and runs, so three frames are skipped between runs. If the time check holds a run
        // back, the counter stays above the interval and the task runs as soon as time allows.
        if (analysisInfo.intervalFrame > 0 && frameCount != null) {
            shouldAnalyzeFrame = frameCount <= 0 || frameCount > analysisInfo.intervalFrame
            frameCountMap[analysisInfo] = frameCount + 1
        } else {
            shouldAnalyzeFrame = true
        }
        // Both counters are reset only when the task actually runs.
        if (shouldAnalyzeFrame && shouldAnalyzeTime) {
            if (analysisInfo.intervalFrame > 0) {
                frameCountMap[analysisInfo] = 1
            }
            if (analysisInfo.intervalTime > 0) {
                lastTimeMap[analysisInfo] = currentTimeMills
            }
        }
        return shouldAnalyzeFrame && shouldAnalyzeTime
    }

    /**
     * Runs once per frame with the frame's texture and size. Each task is sized, checked for a
     * nonzero size and throttled before any pixels are read. The throttle slot is used up inside
     * shouldAnalyze, so a read that returns no data still counts as a run.
     */
    fun processFrame(
        context: PipelineContext,
        textureId: Int,
        width: Int,
        height: Int
    ) {
        analysisInfoSet.forEach {
            updateAnalysisSize(it, width, height)
            // A size can remain unset, for example when analysisSide exceeds the frame's shorter
            // side and no size was computed earlier.
            if (it.analysisWidth <= 0 || it.analysisHeight <= 0) { return@forEach }
            if (shouldAnalyze(it)) {
                val analysisData = dataReader.initAndReadPixelData(context, textureId, it.analysisWidth,
                    it.analysisHeight)

                // Tasks that ask for the root frame get a second read at the full frame size.
                val rootImageData: ByteArray? = if (it.isReadRootFrame) {
                    dataReader.initAndReadPixelData(context, textureId, width, height)
                } else {
                    null
                }
                if (analysisData == null || analysisData.isEmpty()) {
                    return@forEach
                }
                // analysisWidth is passed both as the real input width and as the image width, so
                // the two width keys carry the same value. The root frame dimensions are the full
                // frame's.
                realProcessAnalysisData(it, analysisData, it.analysisWidth, it.analysisWidth,it.analysisHeight,
                    context.deviceOrientation, rootImageData, width, height)
            }
        }
    }

    /**
     * Does nothing for a task without a processor. An asynchronous task posts the Message to its
     * handler, and nothing is sent if no handler exists. A synchronous task runs
     * processAnalysisData on the caller's thread before this method returns.
     */
    private fun realProcessAnalysisData(
        analysisInfo: AnalysisInfo, inputImageData: ByteArray, inputWidth: Int, imgWidth: Int,
        imgHeight: Int, deviceOrientation: Int, rootFrameData: ByteArray?, rootDataWidth: Int, rootDataHeight: Int
    ) {
        processorMap[analysisInfo]?.let {
            LogDispatcher.info(TAG, "realProcessAnalysisData analysisInfo=$analysisInfo," +
                    Thread.currentThread().name)
            // Message.obtain takes a Message from the shared pool.
            val message = Message.obtain()
            val data = Bundle()
            data.putByteArray(MSG_KEY_INPUT_BUFFER_DATA, inputImageData)
            data.putInt(MSG_KEY_INPUT_DATA_WIDTH, imgWidth)
            data.putInt(MSG_KEY_INPUT_DATA_HEIGHT, imgHeight)
            data.putInt(MSG_KEY_INPUT_DATA_WIDTH_REAL, inputWidth)
            data.putInt(MSG_KEY_DEVICE_ORIENTATION, deviceOrientation)
            data.putParcelable(MSG_KEY_ANALYSIS_INFO, analysisInfo)

            data.putByteArray(MSG_KEY_ROOT_FRAME_DATA, rootFrameData)
            data.putInt(MSG_KEY_ROOT_FRAME_DATA_WIDTH, rootDataWidth)
            data.putInt(MSG_KEY_ROOT_FRAME_DATA_HEIGHT, rootDataHeight)
            message.data = data
            message.what = MSG_WHAT_PROCESS_DATA
            if (analysisInfo.isAsyncAnalysis) {
                handlerMap[analysisInfo]?.sendMessage(message)
            } else {
                processAnalysisData(message)
            }
        }

    }

    /**
     * Works from the analyzer's own task list, not the copy stored by addAnalyzer.
     */
    fun releaseAnalysisProcessor(analyzer: Analyzer) {
        analyzer.analysisInfoList?.forEach { analysisInfo ->
            LogDispatcher.info(TAG, "releaseAnalysisProcessor analysisInfo=$analysisInfo")
            applierMap.remove(analysisInfo)
            if (analysisInfo.isAsyncAnalysis) {
                // quitSafely lets messages already queued run before the looper stops, including
                // pending frames and this release message. The processor is therefore released on
                // its own thread after its last frame.
                val handler = handlerMap.remove(analysisInfo)
                val msg = Message.obtain()
                msg.what = MSG_WHAT_RELEASE_PROCESSOR
                msg.obj = analysisInfo
                handler?.sendMessage(msg)
                handler?.looper?.quitSafely()
            } else {
                releaseProcessor(analysisInfo)
            }
            // The size passed is width times height times 4, so a 640x360 task gives 921,600.
            dataReader.resizeYuvBuffer(analysisInfo.analysisWidth * analysisInfo.analysisHeight*4)
        }
    }

    /**
     * Returns early only when no analyzer is registered at all.
     */
    fun removeAnalyzer(analyzer: Analyzer) {
        if (analysisInfoMap.isEmpty()) {
            LogDispatcher.debug(TAG, "removeAnalyzer filterId=${analyzer.effectId}," +
                    "mAnalysisInfoMap.size ${analysisInfoMap.size}")
            return
        }
        LogDispatcher.info(TAG, "removeAnalyzer filterId=${analyzer.effectId}," +
                "mAnalysisInfoMap.size ${analysisInfoMap.size}")
        // An unknown effect id yields an empty list, so processors are released but no task leaves
        // the set.
        val infos = analysisInfoMap.remove(analyzer.effectId)?: arrayListOf()
        // Processors are released before the tasks leave analysisInfoSet. A frame that runs in
        // between finds no processor and skips the task.
        releaseAnalysisProcessor(analyzer)
        dealAnalysisInfo(infos, false)
        infos.clear()
    }

    /**
     * Passing null stops result delivery.
     */
    fun setResultListener(listener: AnalysisCenterResultListener?) {
        resultListener = listener
    }

    /**
     * With analysisSide 0 or less, the task takes the full frame size on every call. Otherwise the
     * shorter side is scaled to analysisSide and the other side keeps the aspect ratio, truncated.
     * For example, 1920x1080 with side 360 gives 640x360, and 1080x1920 gives 360x640. A square
     * frame takes the second branch. If the shorter side is below analysisSide, the stored size is
     * left unchanged.
     */
    fun updateAnalysisSize(analysisInfo: AnalysisInfo, frameWidth: Int, frameHeight: Int) {
        if (analysisInfo.analysisSide <= 0) {
            analysisInfo.analysisWidth = frameWidth
            analysisInfo.analysisHeight = frameHeight
            return
        }
        // Skips recomputation when the frame size equals lastFrameWidth and lastFrameHeight and a
        // size is already stored.
        if (frameWidth == lastFrameWidth && frameHeight == lastFrameHeight  &&
            analysisInfo.analysisWidth != 0 && analysisInfo.analysisHeight != 0) {
            return
        }
        val analysisSide = analysisInfo.analysisSide
        if (frameWidth > frameHeight) {
            if (frameHeight >= analysisSide) {
                val analysisWidth = (analysisSide.toFloat() / frameHeight.toFloat() * frameWidth).toInt()
                analysisInfo.analysisWidth = analysisWidth
                analysisInfo.analysisHeight = analysisSide
            }
        } else {
            if (frameWidth >= analysisSide) {
                val analysisHeight = (analysisSide.toFloat() / frameWidth.toFloat() * frameHeight).toInt()
                analysisInfo.analysisWidth = analysisSide
                analysisInfo.analysisHeight = analysisHeight
            }
        }
    }

    /**
     * The what codes are dispatched by the handler built in initAnalysisProcessor. The keys link
     * realProcessAnalysisData, which writes them, to processAnalysisData, which reads them, so
     * changing one side breaks that handoff.
     */
    companion object {
        private const val TAG = "[ExoAnalysis] ExoAnalyzerCenter"

        const val MSG_WHAT_PROCESS_DATA = 3001
        const val MSG_WHAT_RELEASE_PROCESSOR = 3002
        const val MSG_WHAT_UPDATE_PROCESSOR = 3003

        /**
         * 输入图像数据，一般通过readPixels读取，而非直接输入
         */
        const val MSG_KEY_INPUT_BUFFER_DATA = "key_byte_data"
        /**
         * 输入图像数据宽度
         */
        const val MSG_KEY_INPUT_DATA_WIDTH = "key_data_width"
        const val MSG_KEY_INPUT_DATA_HEIGHT = "key_data_height"
        /**
         * 实际输入的图像宽度
         */
        const val MSG_KEY_INPUT_DATA_WIDTH_REAL = "key_input_data_width"
        const val MSG_KEY_DEVICE_ORIENTATION = "key_device_orientation"
        /**
         * Also serves as the key of the map handed to updateProcessor.
         */
        const val MSG_KEY_SET_UI_ORIENTATION = "SET_UI_ORIENTATION"
        const val MSG_KEY_ANALYSIS_INFO = "key_analysis_info"

        /**
         * 需要读取根输出图像数据时使用
         */
        const val MSG_KEY_ROOT_FRAME_DATA = "key_root_frame_data"
        const val MSG_KEY_ROOT_FRAME_DATA_WIDTH = "key_root_frame_width"
        const val MSG_KEY_ROOT_FRAME_DATA_HEIGHT = "key_root_frame_height"

        private const val PARAM_ADD = "添加"
        private const val PARAM_REMOVE = "删除"
    }

}
