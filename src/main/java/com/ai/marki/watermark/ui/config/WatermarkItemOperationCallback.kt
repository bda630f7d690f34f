/*
 * Callbacks a host implements to start editing a watermark item and to apply a new config to it.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.ItemConfig

interface WatermarkItemOperationCallback {

    fun dispatchEditOperation(item: WatermarkItemEx)

    fun setItemConfig(item: WatermarkItemEx, config: ItemConfig)
}
