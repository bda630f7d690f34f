/*
 * Applies fixed Yoga defaults to a FlowLayoutSpec: no wrap, row direction, start justification,
 * centered content and start-aligned items.
 */
package com.ai.marki.watermark.core.spec

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap

internal class FlowLayoutInit(
    private val block: ((FlowLayoutSpec) -> Unit)?,
) : (FlowLayoutSpec) -> Unit {
    override fun invoke(view: FlowLayoutSpec) {
        view.flexWrap = YogaWrap.NO_WRAP
        view.flexDirection = YogaFlexDirection.ROW
        view.justifyContent = YogaJustify.FLEX_START
        view.alignContent = YogaAlign.CENTER
        view.alignItems = YogaAlign.FLEX_START
        
        // The block runs last, so any value it sets overrides these defaults.
        block?.invoke(view)
    }
}
