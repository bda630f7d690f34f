/*
 * Mutable, serializable settings holder that pairs team ids with a scene, which defaults to 1, and
 * optional external data.
 */
package com.ai.marki.watermark.api.bean

import java.io.Serializable

class WatermarkCommon : Serializable {
    var teamId: Long = 0
    var teamWatermarkId: Long = 0
    var scene: Int = 1
    var externalData: WatermarkExternalData? = null
    var isJumpForApplyConfig: Boolean = false // 是否关闭编辑页和预览页，执行配置
}
