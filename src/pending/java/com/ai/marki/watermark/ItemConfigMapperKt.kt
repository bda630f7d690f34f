package com.ai.marki.watermark

import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.spec.ItemSpec

/**
 * Each spec field maps to one config setter, and null text fields become empty strings.
 */
fun ItemSpec.toItemConfig(): ItemConfig {
    val config = ItemConfig()
    config.setVisibilityEditable(this.isShown)
    config.setVisibility(this.visibility)
    config.setInvalid(this.clip)
    config.setTitleEditable(this.isMultiline)
    config.setTitle(this.text2 ?: "")
    config.setTitleHint(this.subtext ?: "")
    config.setTitleMaxLength(this.maxLength)
    config.setContentEditable(this.isClickable)
    config.setContent(this.label3 ?: "")
    config.setContentHint(this.iconName ?: "")
    config.setContentMaxLength(this.sortOrder)
    return config
}
