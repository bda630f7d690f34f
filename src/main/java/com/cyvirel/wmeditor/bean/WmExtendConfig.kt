/*
 * Optional extended watermark settings, each null unless set, with a companion mapper that turns
 * one instance into a mutable map keyed by each property's name.
 */
package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep

/**
 * 水印扩展字段配置
 *
 * 当前支持如下配置：
 * 缩放大小：scaleLevel
 * 透明度：alpha
 * 主题：theme
 * 字体颜色：primaryColor
 * */
@Keep
class WmExtendConfig(
    val scaleLevel: Int? = null,
    val alpha: Float? = null,
    val theme: String? = null,
    val primaryColor: String? = null
) {

    companion object WmExtendConfigMapper {

        /**
         * Every key is always written, so a null property gives a present key with a null value
         * rather than a missing key.
         */
        fun toMap(config: WmExtendConfig): MutableMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["scaleLevel"] = config.scaleLevel
            map["alpha"] = config.alpha
            map["theme"] = config.theme
            map["primaryColor"] = config.primaryColor
            return map
        }
    }

}
