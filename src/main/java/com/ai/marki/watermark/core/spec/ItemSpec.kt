package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.Visibility

/**
 * Starts visible. When built through ItemLayoutInit, itemId 0 and type TEXT are replaced by its
 * arguments.
 */
class ItemSpec : ContainerLayoutSpec() {
    init {
        visibility = Visibility.VISIBLE
    }

    var itemId: Int = 0
    var text2: String? = null
    var subtext: String? = null
    var multiline: Boolean = false
    var maxLength: Int? = null
    var label3: String? = null
    var iconName: String? = null
    var clickable: Boolean = false
    var options: List<String> = emptyList()
    var sortOrder: Int? = null
    var type: ItemType = ItemType.TEXT
    var selected: Boolean? = null
    var shown: Boolean = true
}
