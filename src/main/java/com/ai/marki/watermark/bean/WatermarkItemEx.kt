package com.ai.marki.watermark.bean

import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.WatermarkItem

/**
 * 自定义水印
 */
class WatermarkItemEx : WatermarkItem() {
    /**
     * 云端自定义水印itemConfig,支持只修改rawConfig中的部分信息，例如换主题色等
     */
    var rawConfig: ItemConfig? = null
}
