/*
 * Container spec that also carries its own text styling fields, and it starts visible.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.bean.Visibility

class FlowLayoutSpec : ContainerLayoutSpec() {
    init {
        visibility = Visibility.VISIBLE
    }

    var fontPath: String? = null
    var textColorReplace: String? = null
    var includeFontPadding: Boolean = false
    var textContent: String? = null
    var shadowDx: Float? = null
    var shadowDy: Float? = null
    var textSize: Float = 12f
    var textColor: String = "#FFFFFFFF"
    var gravity: Gravity = Gravity.START
    /**
     * These defaults differ from TextSpec's: 15 lines instead of 3, and a shadow color and radius
     * are already set rather than null.
     */
    var maxLines: Int = 15
    var shadowColor: String? = "#40000000"
    var shadowRadius: Float? = 2f
}
