package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.bean.Visibility

class FlowLayoutSpec : ContainerLayoutSpec() {
    /**
     * Starts visible whatever NodeStyle's default is. The initializers below never touch
     * visibility.
     */
    init {
        visibility = Visibility.VISIBLE
    }

    var title: String? = null
    var subtitle: String? = null
    var dividerVisible: Boolean = false
    var tag2: String? = null
    var minWidth2: Float? = null
    var maxWidth2: Float? = null
    var spacing: Float = 12f
    var color: String = "#FFFFFFFF"
    var gravity: Gravity = Gravity.START
    var maxItems: Int = 15
    var shadowColor: String? = "#40000000"
    var shadowRadius: Float? = 2f
}
