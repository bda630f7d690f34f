/*
 * Applies Yoga defaults to any ContainerLayoutSpec: no wrap, row direction, start justification,
 * centered content and start-aligned items.
 */
package com.ai.marki.watermark.core.spec

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap

internal class LayoutInit(
    private val block: ((ContainerLayoutSpec) -> Unit)?,
) : (ContainerLayoutSpec) -> Unit {
    override fun invoke(view: ContainerLayoutSpec) {
        view.flexWrap = YogaWrap.NO_WRAP
        view.flexDirection = YogaFlexDirection.ROW
        view.justifyContent = YogaJustify.FLEX_START
        view.alignContent = YogaAlign.CENTER
        view.alignItems = YogaAlign.FLEX_START
        // Runs after the defaults, so the block can override any of them.
        block?.invoke(view)
    }
}
