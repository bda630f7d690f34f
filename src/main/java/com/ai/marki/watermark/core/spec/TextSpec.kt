/*
 * Base text node style with a 12f size, a default color string, start gravity and three lines by
 * default, while every shadow field starts null.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Gravity

open class TextSpec : NodeStyle() {
    var fontPath: String? = null
    var fontSize: Float = 12f
    var textColor: String = "#FFFFFFFF"
    var textColorReplace: String? = null
    var includeFontPadding: Boolean = false
    var textContent: String? = null
    var gravity: Gravity = Gravity.START
    var maxLines: Int = 3
    var shadowColor: String? = null
    var shadowRadius: Float? = null
    var shadowDx: Float? = null
    var shadowDy: Float? = null
}
