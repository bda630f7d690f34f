/*
 * An image input config whose map gets a uri entry when a uri is set.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

/**
 * 图片输入配置信息
 */
@Keep
class ImageConfig(id: Int) : InputConfig(InputConfigType.Image, id) {
    var uri: String? = null // 图片uri地址

    override fun toMap(map: MutableMap<String, Any>) {
        super.toMap(map)
        // A null uri adds no key to the map.
        uri?.let {
            map["uri"] = it
        }
    }
}
