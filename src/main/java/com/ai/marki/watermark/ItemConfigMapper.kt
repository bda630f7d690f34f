/*
 * Copies an ItemSpec's visibility, title and content settings into a new ItemConfig, replacing
 * null title, hint and content strings with empty ones.
 */
package com.ai.marki.watermark

import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.spec.ItemSpec

fun ItemSpec.toItemConfig(): ItemConfig {
    val config = ItemConfig()
    config.visibilityEditable = this.visibilityEditable
    config.visibility = this.visibility
    // The spec's clip flag is stored in the config's invalid field.
    config.invalid = this.clip
    config.titleEditable = this.titleEditable
    config.title = this.title ?: ""
    config.titleHint = this.titleHint ?: ""
    config.titleMaxLength = this.titleMaxLength
    config.contentEditable = this.contentEditable
    config.content = this.content ?: ""
    config.contentHint = this.contentHint ?: ""
    config.contentMaxLength = this.contentMaxLength
    return config
}
