/*
 * Memory logging helpers. snapshotMemory reads this process's heap figures in megabytes, logs them
 * and returns them. logMemoryInfo logs device-wide figures from ActivityManager. runGcAndLog
 * requests a garbage collection between two heap snapshots, then logs the device figures.
 */
package com.ai.marki.puzzle.utils

import android.app.ActivityManager
import android.content.Context
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

internal object MemoryUtils {

    private const val TAG = "MemoryUtils"

    fun logMemoryInfo() {
        val am = RuntimeInfo.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager?
        am?.apply {
            val meminfo = ActivityManager.MemoryInfo()
            getMemoryInfo(meminfo)
            KLog.i(
                TAG,
                "largeMemoryClass = $largeMemoryClass memoryClass = $memoryClass,  totalMem = ${meminfo.totalMem / 1024 / 1024}, availMem = ${meminfo.availMem / 1024 / 1024}, lowMemory = ${meminfo.lowMemory}"
            )
        }
    }

    fun runGcAndLog() {
        KLog.i(TAG, "---------begin gc---------")
        snapshotMemory()
        // Runtime.gc only requests a collection, so the second snapshot may show little change.
        Runtime.getRuntime().gc()
        KLog.i(TAG, "---------end gc---------")
        snapshotMemory()
        logMemoryInfo()
    }

    fun snapshotMemory(): MemoryInfo {
        val max = Runtime.getRuntime().maxMemory() / 1024 / 1024
        val total = Runtime.getRuntime().totalMemory() / 1024 / 1024
        val free = Runtime.getRuntime().freeMemory() / 1024 / 1024
        // The headroom the heap can still grow into, plus free space inside the current heap.
        // Example: max 512, total 200, free 50 gives 362 MB.
        val totalFree = max - total + free
        KLog.i(TAG, "max = $max, total = $total, free = $free, totalFree = $totalFree")
        return MemoryInfo(max, total, totalFree)
    }

    /**
     * free carries totalFree, not Runtime.freeMemory; planMemoryLoad and chooseBitmapConfig
     * compare it against max.
     */
    data class MemoryInfo(val max: Long, val total: Long, val free: Long)

}
