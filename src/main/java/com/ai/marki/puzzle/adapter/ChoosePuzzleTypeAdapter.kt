/*
 * Binds each PuzzleTypeItem into the puzzle_type_item layout. A null item falls back to the
 * single-row example image, title and description. Taps on the select button are registered as
 * child clicks, so the adapter's child-click listener receives them.
 */
package com.ai.marki.puzzle.adapter

import com.ai.marki.puzzle.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import puzzle.model.PuzzleTypeItem

class ChoosePuzzleTypeAdapter : BaseQuickAdapter<PuzzleTypeItem, BaseViewHolder>(R.layout.puzzle_type_item) {

    override fun convert(helper: BaseViewHolder, item: PuzzleTypeItem?) {
        helper.setImageResource(R.id.example_img, item?.exampleImg ?: R.drawable.puzzle_example_single_row)
        helper.setText(R.id.type_title, item?.title ?: R.string.puzzle_type_single_row_title)
        helper.setText(R.id.type_desc, item?.desc ?: R.string.puzzle_type_single_row_desc)
        helper.addOnClickListener(R.id.select_type_btn)
    }
}
