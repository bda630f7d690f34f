package com.ai.marki.watermark.core.spec

/**
 * The spec of an ItemContentView in a legacy layout.xml: a container of the item's content.
 */
class ItemContentSpec : ContainerLayoutSpec()
