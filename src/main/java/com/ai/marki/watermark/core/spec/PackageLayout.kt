package com.ai.marki.watermark.core.spec

/**
 * packageId 与其布局规范的组合。
 */
class PackageLayout(
    val packageId: String,
    val layout: StackLayoutSpec
)
