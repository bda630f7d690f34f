/*
 * Text input settings for a title field and a content field, covering hint, editability, maximum
 * length, content text and a list of content options. They are exported into a map alongside the
 * InputConfig entries.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
open class TextConfig(type: InputConfigType, id: Int): InputConfig(type,id) {

    var titleHint: String? = null
    var titleEditable: Boolean? = null
    var titleMaxLength: Int? = null

    var content: String? = null
    var contentHint: String? = null
    var contentEditable: Boolean? = null
    var contentMaxLength: Int? = null

    var contentOptions: List<String>? = null

    /**
     * The parent runs first, then only non-null fields are written, so unset fields are absent as
     * keys rather than stored as null.
     */
    override fun toMap(map: MutableMap<String, Any>) {
        super.toMap(map)
        titleHint?.let { map["titleHint"] = it }
        titleEditable?.let { map["titleEditable"] = it }
        titleMaxLength?.let { map["titleMaxLength"] = it }

        content?.let { map["content"] = it }
        contentHint?.let { map["contentHint"] = it }
        contentEditable?.let { map["contentEditable"] = it }
        contentMaxLength?.let { map["contentMaxLength"] = it }
        contentOptions?.let { map["contentOptions"] = it }
    }

}
