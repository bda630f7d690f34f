/*
 * Container spec for one item, visible from the start, holding its id, type, title and content
 * with hints, editability flags, length limits and options.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.Visibility

class ItemSpec : ContainerLayoutSpec() {
    init {
        visibility = Visibility.VISIBLE
    }

    var itemId: Int = 0
    var title: String? = null
    var titleHint: String? = null
    var titleEditable: Boolean = false
    var titleMaxLength: Int? = null
    var content: String? = null
    var contentHint: String? = null
    var contentEditable: Boolean = false
    var options: List<String> = emptyList()
    var contentMaxLength: Int? = null
    var type: ItemType = ItemType.TEXT
    var shortcutEdit: Boolean? = null
    /**
     * Unlike the other editability flags, which start false or null, this one starts true.
     */
    var visibilityEditable: Boolean = true
}
