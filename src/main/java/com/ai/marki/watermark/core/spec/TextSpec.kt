package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Gravity

/**
 * Colors are kept as eight-digit hex strings. fontSize 12 and maxLines 3 apply unless a subclass
 * or init block changes them.
 */
open class TextSpec : NodeStyle() {
    var content: String? = null
    var fontSize: Float = 12f
    var textColor: String = "#FFFFFFFF"
    var fontFamily: String? = null
    var bold: Boolean = false
    var label2: String? = null
    var gravity: Gravity = Gravity.START
    var maxLines: Int = 3
    var prefix: String? = null
    var letterSpacing: Float? = null
    var lineSpacing: Float? = null
    var shadowRadius: Float? = null
}
