/*
 * One component of a watermark: its id, type, optional config, selectable content options and a
 * shortcut-edit flag. WatermarkConfigInfo keys item configs by this id.
 */
package com.ai.marki.watermark.core.bean

import java.io.Serializable

/**
 * 水印item
 */
open class WatermarkItem : Serializable {
    var id = 0
    var config: ItemConfig? = null
    var itemType: ItemType = ItemType.TEXT
    var contentOptions: List<String> = emptyList() // 可选内容
    var shortcutEdit = false

    /**
     * shortcutEdit is not included in the output.
     */
    override fun toString(): String {
        return "{\n" +
                "\tid=$id\n" +
                "\tconfig=$config\n" +
                "\titemType=$itemType\n" +
                "\tcontentOptions=$contentOptions\n" +
                "}"
    }
}
