package com.ai.marki.watermark

import com.ai.marki.watermark.core.spec.NodeStyle

/**
 * 带标签的规范对象
 */
internal class TaggedSpec(
    val tag: String,
    val spec: NodeStyle
)
