package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.ItemType
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap

/**
 * Sets the id and type, plus the same row layout defaults as LayoutInit. The caller's block runs
 * last, so it can override any of them.
 */
internal class ItemLayoutInit(
    private val id: Int,
    private val type: ItemType,
    private val block: ((ItemSpec) -> Unit)?,
) : (ItemSpec) -> Unit {
    override fun invoke(view: ItemSpec) {
        view.itemId = id
        view.flexWrap = YogaWrap.NO_WRAP
        view.flexDirection = YogaFlexDirection.ROW
        view.justifyContent = YogaJustify.FLEX_START
        view.alignContent = YogaAlign.CENTER
        view.alignItems = YogaAlign.FLEX_START
        view.type = type
        // Only text, location and image items are made content-editable here. Other types keep
        // the contentEditable value they already had, which is false on a new ItemSpec.
        if (type == ItemType.TEXT || type == ItemType.LOCATION || type == ItemType.IMAGE) {
            view.contentEditable = true
        }
        block?.invoke(view)
    }
}
