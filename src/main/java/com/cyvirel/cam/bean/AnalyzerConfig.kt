/*
 * Holds one analyzer request: the interval, the width passed on as the analysis side, and the
 * callback that receives each Bitmap and its orientation.
 */
package com.cyvirel.cam.bean

import android.graphics.Bitmap

class AnalyzerConfig(
    val interval: Long,
    val width: Int,
    val callback: (Bitmap, Int) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyzerConfig) return false
        if (interval != other.interval) return false
        if (width != other.width) return false
        if (callback != other.callback) return false
        return true
    }

    /**
     * With interval 100 and width 640, the result is 100, then 31*100+640 = 3740, then 31*3740
     * plus the callback's hash.
     */
    override fun hashCode(): Int {
        var result = interval.hashCode()
        result = 31 * result + width
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "Analyzer(interval=$interval, width=$width, callback=$callback)"
    }
}
