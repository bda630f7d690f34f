/*
 * Callback contract for watermark changes: a whole-list change result, plus separate add, update
 * and delete notifications for team watermarks.
 */
package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey

internal interface WatermarkListChangeListener {
    fun onWatermarkListChange(result: WatermarkListChangeResult)
    fun onAddTeamWatermark(cell: WatermarkCell)
    fun onUpdateTeamWatermark(key: WatermarkKey, name: String, config: String, extendedConfigs: String)
    fun onDeleteTeamWatermark(key: WatermarkKey)
}
