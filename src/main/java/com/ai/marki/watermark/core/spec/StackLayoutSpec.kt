package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Gravity

/**
 * Every added field is nullable and starts null, so an unset value can be told apart from false.
 */
class StackLayoutSpec : ContainerLayoutSpec() {
    var expanded: Boolean? = null
    var headline: String? = null
    var caption: String? = null
    var footer: String? = null
    var innerGravity: Gravity? = null
    var outerGravity: Gravity? = null
    var dividerEnabled: Boolean? = null
    var collapsible: Boolean? = null
    var autoHide: Boolean? = null
}
