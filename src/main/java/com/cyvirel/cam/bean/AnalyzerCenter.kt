/*
 * Tracks analyzers bound to one camera under locally issued integer ids. setCamera must come
 * first: it stores the camera and registers MarkAnalyzerFilter under its name. Without a camera,
 * addAnalyzer returns -1 and removeAnalyzer does nothing. addAnalyzer adds that filter to the
 * camera and builds an Analyzer with one AnalysisInfo and one BitmapAnalysisProcessor carrying the
 * id and callback. It then binds the Analyzer and stores it, and removeAnalyzer unbinds that
 * stored instance.
 */
package com.cyvirel.cam.bean

import com.galvolia.camera.Camera
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.glcore.filter.FilterRegistry
import com.cyvirel.sdk.MarkLogger

internal class AnalyzerCenter {

    companion object {
        private const val TAG = "AnalyzerCenter"
    }

    /**
     * Advances only on a successful add and never rewinds, so ids run 0, 1, 2 and are not reused
     * after removal.
     */
    private var nextId: Int = 0

    private var camera: Camera? = null

    private val analyzers: HashMap<Int, AnalyzerProxy> = HashMap()

    fun setCamera(camera: Camera) {
        this.camera = camera
        registerFilter()
    }

    fun registerFilter() {
        FilterRegistry.registerFilter(
            AnalysisDefaults.FILTER_NAME,
            MarkAnalyzerFilter::class.java
        )
    }

    fun addAnalyzer(analyzerConfig: AnalyzerConfig): Int {
        val curWrapper = this.camera ?: return -1
        val analyzerId = this.nextId++
        val analyzerFilterId =
            curWrapper.addFilter(AnalysisDefaults.FILTER_NAME)
        val analyzerBuilder = Analyzer.Builder(analyzerFilterId)
        val analysisInfo = AnalysisInfo()
        analysisInfo.filterId = analyzerFilterId
        analysisInfo.analysisSide = analyzerConfig.width
        analysisInfo.intervalTime = analyzerConfig.interval
        val exoAnalyzer = analyzerBuilder
            .setAnalysisInfoList(arrayListOf(analysisInfo))
            .setProcessorList(arrayListOf(BitmapAnalysisProcessor(analyzerId, analyzerConfig.callback)))
            .build()
        curWrapper.bindAnalyzer(exoAnalyzer)
        this.analyzers[analyzerId] = AnalyzerProxy(analyzerConfig, exoAnalyzer)
        MarkLogger.info(TAG, "【addAnalyzers】id=${analyzerId} filterId=${analyzerFilterId}")
        return analyzerId
    }


    fun removeAnalyzer(analyzerId: Int) {
        val curWrapper = this.camera ?: return
        // Unknown ids return here without logging; with no camera set, the entry stays in the map.
        val analyzer = this.analyzers.remove(analyzerId) ?: return
        MarkLogger.info(TAG, "【removeAnalyzers】id=${analyzerId}")
        curWrapper.unbindAnalyzer(analyzer.exoAnalyzer)
    }
}
