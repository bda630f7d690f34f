/*
 * Container spec whose gravities, config texts, and edit, move and rotate flags all stay null
 * until set.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Gravity

class StackLayoutSpec : ContainerLayoutSpec() {
    var multiConfig: Boolean? = null
    var configTitle: String? = null
    var createConfigText: String? = null
    var switchConfigText: String? = null
    var mainGravity: Gravity? = null
    var crossGravity: Gravity? = null
    var editable: Boolean? = null
    var movable: Boolean? = null
    var rotatable: Boolean? = null
}
