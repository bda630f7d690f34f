/*
 * Supplies an image content string on demand: the item's config content for enabled image items,
 * otherwise the owner spec's content.
 */
package com.ai.marki.watermark.core.provider

import com.ai.marki.watermark.core.bean.ItemType

private class ImageUriLambda(private val owner: ImageProvider) : () -> String? {

    override fun invoke(): String? {
        val itemContext = owner.itemContext
        return if (itemContext?.type == ItemType.IMAGE && owner.spec.enabled) {
            itemContext.config.content
        } else {
            owner.spec.content
        }
    }
}
