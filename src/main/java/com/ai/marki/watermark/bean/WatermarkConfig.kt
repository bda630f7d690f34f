/*
 * Per-watermark user settings: item configs keyed by item instance, plus optional scale level,
 * alpha, theme and primary color. Null scale and alpha fall back to companion defaults through the
 * require methods. copy replaces only the item map and carries every other field over unchanged.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

import com.ai.marki.watermark.core.bean.ItemConfig

@Keep
class WatermarkConfig(
    /**
     * 水印ID
     */
    val id: String =  "",
    /**
     * 水印在不同项的配置，键是itemInstance
     */
    val config: Map<Int, ItemConfig> = mapOf(),
    /**
     * 用户UI：大小等级
     */
    val scaleLevel: Int? = null,
    /**
     * 用户UI：透明度
     */
    val alpha: Float? = null,
    val theme: String? = null,
    val primaryColor: String? = null,
) {

    /**
     * Builds a new instance with id, scale, alpha, theme and color unchanged; a null argument
     * keeps the current map, so copy(null) gives a clone with equal values.
     */
    fun copy(config: Map<Int, ItemConfig>?): WatermarkConfig {
        return WatermarkConfig(
            id,
            config ?: this.config,
            this.scaleLevel,
            this.alpha,
            this.theme,
            this.primaryColor
        )
    }

    fun requireAlpha(): Float {
        return alpha ?: ALPHA_DEFAULT
    }

    /**
     * A null scaleLevel resolves to SCALE_LEVEL_DEFAULT, which is SCALE_LEVEL_2, the middle of
     * levels 0 to 4.
     */
    fun requireScaleLevel(): Int {
        return scaleLevel ?: SCALE_LEVEL_DEFAULT
    }

    companion object {

        const val SCALE_LEVEL_0 = 0

        const val SCALE_LEVEL_1 = 1

        const val SCALE_LEVEL_2 = 2

        const val SCALE_LEVEL_3 = 3

        const val SCALE_LEVEL_4 = 4

        const val SCALE_LEVEL_DEFAULT = SCALE_LEVEL_2

        const val ALPHA_DEFAULT = 1f

        const val TEXT_COLOR_NULL = 0

        const val TEXT_COLOR_DEFAULT = 0

        const val TEXT_COLOR_CUSTOM = 1

        const val TEXT_COLOR_BLACK = 2

        const val TEXT_COLOR_WHILE = 3

        const val TEXT_COLOR_RED = 4

        const val TEXT_COLOR_YELLOW = 5

        const val TEXT_COLOR_BLUE = 6

    }

}
