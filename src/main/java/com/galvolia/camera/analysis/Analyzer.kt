/*
 * Groups one effect id with index-paired lists of analysis tasks, processors and appliers, which
 * AnalysisCenter reads when it registers, runs and releases them. Instances can only be created
 * through Builder.
 */
package com.galvolia.camera.analysis

import com.galvolia.glcore.utils.LogDispatcher

/**
 * 一个图像分析任务，必须要绑定至一个特效 [effectId]，比如人脸识别任务，必须要绑定人脸识别特效。
 * 如果没有识别到相应的特征则可以默认识别到无。
 * 一个特效下面的分析任务可能对应一个或者多个，比如某些手势识别任务需要两种任务进行组合
 */
class Analyzer private constructor(
    val effectId: Int,
    private val filterName: String?,
    val analysisInfoList: List<AnalysisInfo>?,
    val processorList: List<AnalysisProcessor<*>>?,
    val applierList: List<AnalysisBase>?
) {

    private var center: AnalysisCenter? = null

    /**
     * Keeps the first center given and ignores later calls.
     */
    fun attachCenter(center: AnalysisCenter) {
        if (this.center == null) {
            this.center = center
        }
    }

    /**
     * effectId defaults to -1, which addAnalyzer rejects, and it has no setter, so it must be
     * passed to the Builder constructor.
     */
    data class Builder(
        private var effectId: Int = -1,
        private var filterName: String? = null,
        private var analysisInfoList: List<AnalysisInfo>? = null,
        private var processorList: List<AnalysisProcessor<*>>? = null,
        private var applierList: List<AnalysisBase>? = null
    ) {
        fun setAnalysisInfoList(infos: List<AnalysisInfo>) = apply { analysisInfoList = infos }
        /**
         * The processor list must match the task list in size and order.
         */
        fun setProcessorList(processors: List<AnalysisProcessor<*>>) = apply { processorList = processors }
        fun build(): Analyzer {
            LogDispatcher.info("[ExoAnalysis] ExoAnalyzer", "build")
            return Analyzer(effectId, filterName, analysisInfoList, processorList, applierList)
        }
    }

    companion object
}
