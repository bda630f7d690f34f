/*
 * Single sink that receives every analysis result as a string key and a value that may be null.
 */
package com.galvolia.camera.analysis

/**
 * 回调中心
 * 用于接收所有分析结果
 */
interface AnalysisCenterResultListener {
    fun onAnalysisCenterResult(key: String, value: Any?)
}
