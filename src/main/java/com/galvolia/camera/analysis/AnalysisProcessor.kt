/*
 * Contract for an image analyser that yields results of type T. It is initialised, fed frame bytes
 * with an optional root frame, reconfigured through a key-value map, polled for cached results and
 * released.
 */
package com.galvolia.camera.analysis

/**
 * 图片分析器
 */
interface AnalysisProcessor<T> {

    val mAnalysisInfo: AnalysisInfo?

    fun init()

    fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int, imgWidth: Int, imgHeight: Int,
        orientation: Int, rootFrameData: ByteArray?, rootFrameWidth: Int, rootFrameHeight: Int
    ): T?

    fun hasNewData(): Boolean

    fun consumeCacheData(): T?


    fun isProcessing(): Boolean

    fun updateProcessor(configs: Map<String, Any?>)

    fun release()

}
