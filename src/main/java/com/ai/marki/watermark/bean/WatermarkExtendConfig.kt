/*
 * Holds optional display overrides for a watermark (scale level, alpha, theme and primary color),
 * each left null when not supplied.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

/**
 * 自定义参数
 *
 */
@Keep
class WatermarkExtendConfig(
    val scaleLevel: Int? = null,
    // 水印/外壳透明度
    val alpha: Float? = null,
    // 水印外壳主题
    val theme: String? = null,
    // 水印外壳key颜色
    val primaryColor: String? = null
) {
    companion object {
        /**
         * Safe casts turn a missing or wrongly typed key into null; any Number is narrowed, so a
         * Double 2.7 scaleLevel becomes 2.
         */
        fun fromMap(map: Map<String, Any>): WatermarkExtendConfig =
            WatermarkExtendConfig(
                scaleLevel = (map["scaleLevel"] as? Number)?.toInt(),
                alpha = (map["alpha"] as? Number)?.toFloat(),
                theme = map["theme"] as? String,
                primaryColor = map["primaryColor"] as? String
            )

    }
}
