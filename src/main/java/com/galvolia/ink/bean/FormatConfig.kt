/*
 * An input config that adds optional format and formatOptions fields to its serialized map.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

/**
 * 包含 format 的 input 配置信息
 */
@Keep
open class FormatConfig(type: InputConfigType, id: Int) : InputConfig(type, id) {
    var format: String? = null
    var formatOptions: List<String>? = null

    override fun toMap(map: MutableMap<String, Any>) {
        // The parent's entries are written first. The format keys are added only when non-null, so
        // a missing value leaves no key.
        super.toMap(map)
        format?.let {
            map["format"] = it
        }
        formatOptions?.let {
            map["formatOptions"] = it
        }
    }
}
