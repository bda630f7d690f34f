/*
 * Lifecycle contract for a scene that holds a mutable watermark cell.
 */
package com.ai.marki.watermark.api

import com.ai.marki.watermark.api.bean.WatermarkCell

interface WatermarkScene {

    var watermarkCell: WatermarkCell

    fun start()

    fun stop()

    fun reInit()
}
