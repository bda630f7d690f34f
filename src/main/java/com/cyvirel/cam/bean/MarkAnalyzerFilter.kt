/*
 * Defines the filter class that AnalyzerCenter registers and adds to the camera to get a filter id
 * for each analyzer.
 */
package com.cyvirel.cam.bean

import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.PipelineContext

/**
 * All three hooks have empty bodies.
 */
class MarkAnalyzerFilter(name: String?) : ImageFilter(name) {

    companion object {
        private const val TAG = "MarkAnalyzerFilter"
    }

    override fun drawImage(context: PipelineContext, image: Image) {
    }

    override fun onInit(context: PipelineContext) {

    }

    override fun onRelease() {

    }
}
