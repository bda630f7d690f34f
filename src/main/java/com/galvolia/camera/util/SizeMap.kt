/*
 * Groups FrameConfig items by ratio in a map ordered from largest ratio to smallest. Each ratio
 * holds a set sorted by FrameConfig's natural order, and getAllSizes and logSizes walk both in
 * that order.
 */
package com.galvolia.camera.util

import com.galvolia.glcore.utils.LogDispatcher
import java.util.SortedSet

internal class SizeMap {
    // 将比例作为key，组成一个有序的map
    private val mMap = sortedMapOf<Float, SortedSet<FrameConfig>>(Comparator { o1, o2 ->
        when {
            o1 > o2 -> -1
            o1 < o2 -> 1
            else -> 0
        }
    })

    fun add(item: FrameConfig) {
        // Keys use exact float equality, so 1.7777778 and 1.7777777 are separate keys. An item
        // that compares equal to one already in its set is dropped.
        mMap.getOrPut(item.ratio) {
            // 将size按自然排序组成一个set
            sortedSetOf()
        }.add(item)
    }

    fun getRatios(): Set<Float> = mMap.keys

    fun logSizes() {
        for (ratio in getRatios()) {
            for (size in getSizesForRatio(ratio)) {
                LogDispatcher.debug("CameraSizeSelector", size.toString())
            }
        }
    }

    fun getSizesForRatio(ratio: Float): Set<FrameConfig> = mMap[ratio] ?: setOf()

    fun getAllSizes(): List<FrameConfig> {
        val result = mutableListOf<FrameConfig>()
        getRatios().forEach { ratio ->
            getSizesForRatio(ratio).forEach { size ->
                result.add(size)
            }
        }
        return result
    }
}
