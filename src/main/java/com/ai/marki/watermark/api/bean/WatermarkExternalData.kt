package com.ai.marki.watermark.api.bean

import com.ai.marki.location.api.bean.Location
import java.io.Serializable

/**
 * 用于编辑水印在相机界面显示
 */
class WatermarkExternalData(val time: Long? = null, val location: Location? = null,val scene: Int = 1) : Serializable
