/*
 * Binds each ChooseTypeItem into the same puzzle_type_item layout. ChooseTypeHelper.bind runs
 * first with the adapter and context. Then the title, description and button label are set from
 * the item's resource ids, with generic puzzle strings used when the item is null.
 */
package com.ai.marki.puzzle.adapter

import com.ai.marki.puzzle.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import chooser.ChooseTypeHelper
import puzzle.model.ChooseTypeItem

class ChooseTypeAdapter : BaseQuickAdapter<ChooseTypeItem, BaseViewHolder>(R.layout.puzzle_type_item) {

    override fun convert(helper: BaseViewHolder, item: ChooseTypeItem?) {
        ChooseTypeHelper.bind(this, mContext, helper, item)
        helper.setText(R.id.type_title, item?.titleRes ?: R.string.puzzle_type_title)
        helper.setText(R.id.type_desc, item?.descRes ?: R.string.puzzle_type_desc)
        helper.setText(R.id.select_type_btn, item?.buttonRes ?: R.string.puzzle_type_start_make)
        helper.addOnClickListener(R.id.select_type_btn)
    }
}
