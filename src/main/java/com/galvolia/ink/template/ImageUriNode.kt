/*
 * Publishes the "uri" entry of an Image-type config through setValue, stringifying non-String
 * values. It publishes an empty string when the config is missing, of another type, or has no uri.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.bean.InputConfigType

/**
 * 图片资源节点
 *
 */
internal class ImageUriNode(context: BuildContext, spec: InputSpec
) : WidgetTemplate(context, spec) {

    override fun update() {
        val cfg = loadData()
        val uri = if (cfg != null && cfg.inputType == InputConfigType.Image) {
            cfg.data["uri"]?.let { it as? String ?: it.toString() } ?: ""
        } else ""
        // 直接输出 uri
        setValue(uri)
    }
}
