/*
 * Holds the filter name AnalyzerCenter registers and adds to the camera.
 */
package com.cyvirel.cam.bean

class AnalysisDefaults {

    companion object {
        const val FILTER_NAME: String = "MarkAnalyzerFilter"

    }

}
