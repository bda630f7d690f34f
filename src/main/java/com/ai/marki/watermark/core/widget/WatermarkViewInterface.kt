/*
 * Lets a view be handed the WatermarkItemContext of the item it displays.
 */
package com.ai.marki.watermark.core.widget

import com.ai.marki.watermark.core.bean.WatermarkItemContext

/**
 * 用来标识，传入的 WatermarkItemConfig 信息
 */
interface WatermarkViewInterface {
    fun setItemContext(config: WatermarkItemContext)
}
