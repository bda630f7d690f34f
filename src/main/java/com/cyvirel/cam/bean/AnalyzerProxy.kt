/*
 * Pairs a caller's AnalyzerConfig with the Analyzer built from it, so AnalyzerCenter can unbind
 * that exact Analyzer by id. Equality and hash combine both fields, config first.
 */
package com.cyvirel.cam.bean

import com.galvolia.camera.analysis.Analyzer

internal class AnalyzerProxy(
    val analyzer: AnalyzerConfig, val exoAnalyzer: Analyzer
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyzerProxy) return false

        if (analyzer != other.analyzer) return false
        if (exoAnalyzer != other.exoAnalyzer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = analyzer.hashCode()
        result = 31 * result + exoAnalyzer.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyzerProxy(analyzer=$analyzer, exoAnalyzer=$exoAnalyzer)"
    }
}
