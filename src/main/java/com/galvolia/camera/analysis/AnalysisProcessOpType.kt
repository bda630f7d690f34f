/*
 * Source-only annotation that holds the SET_UI_ORIENTATION operation key used in processor
 * configuration.
 */
package com.galvolia.camera.analysis

/**
 * 分析器的统一配置
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AnalysisProcessOpType {
    companion object {
        const val SET_UI_ORIENTATION = "SET_UI_ORIENTATION"
    }
}
