/*
 * Axis provider for WatermarkService, returning a new WatermarkServiceImpl on each buildAxisPoint
 * call.
 */
package com.ai.marki.watermark.api

import com.ai.marki.watermark.WatermarkServiceImpl
import tv.athena.core.axis.AxisProvider

class `WatermarkService$$AxisBinder`: AxisProvider<WatermarkService> {

    override fun buildAxisPoint(clazz: Class<WatermarkService>): WatermarkService {
        return WatermarkServiceImpl()
    }
}
