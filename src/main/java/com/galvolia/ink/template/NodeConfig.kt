/*
 * Wraps a raw config map; inputType looks up the "type" entry, stringified, or an empty string
 * when it is absent.
 */
package com.galvolia.ink.template

import com.galvolia.ink.bean.InputConfigType

/**
 * 外部渲染配置类
 */
class NodeConfig(val data: Map<String, Any?>) {

    val inputType: InputConfigType
        get() {
            val typeStr = (data["type"] as? String) ?: (data["type"]?.toString())
            return InputConfigType.find(typeStr ?: "")
        }
}
