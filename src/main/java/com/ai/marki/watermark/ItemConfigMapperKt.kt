package com.ai.marki.watermark

import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.spec.ItemSpec

/**
 * Each spec field maps to one config setter, and null text fields become empty strings.
 */
fun ItemSpec.toItemConfig(): ItemConfig {
    val config = ItemConfig()
    config.visibilityEditable = this.shown
    config.visibility = this.visibility
    config.invalid = this.clip
    config.titleEditable = this.multiline
    config.title = this.text2 ?: ""
    config.titleHint = this.subtext ?: ""
    config.titleMaxLength = this.maxLength
    config.contentEditable = this.clickable
    config.content = this.label3 ?: ""
    config.contentHint = this.iconName ?: ""
    config.contentMaxLength = this.sortOrder
    return config
}
