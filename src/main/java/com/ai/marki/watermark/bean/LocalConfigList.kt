/*
 * Locally stored configs with a selected ID; current() returns the config whose id matches it, or
 * null if none does.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

/**
 * 本地数据
 */
@Keep
class LocalConfigList(
    val selectedId: String = "",
    val data: List<WatermarkConfig> = listOf(WatermarkConfig())
) {

    fun current(): WatermarkConfig? {
        return data.find {
            it.id == selectedId
        }
    }
}
