/*
 * Shows the materials as rounded cover images and tracks one selected position.
 * setSelectedPosition stores the choice and rebinds every row, so convert redraws both the
 * selection state and the edge padding.
 */
package com.ai.marki.videoeditor.main

import android.app.Activity
import android.widget.ImageView

import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.protobuf.Material
import com.ai.marki.videoeditor.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import me.jessyan.autosize.utils.AutoSizeUtils

class MaterialListAdapter(private val activity: Activity) :
    BaseQuickAdapter<Material, BaseViewHolder>(R.layout.video_editor_material_list_item) {

    /**
     * A value of -1 means nothing is selected, and getSelectedItem then returns null.
     */
    private var selectedPosition = -1

    val edgePadding = AutoSizeUtils.dp2px(activity, 25.0f)
    val itemSpacing = AutoSizeUtils.dp2px(activity, 3.0f)

    override fun convert(helper: BaseViewHolder, item: Material) {
        val imageView = helper.getView<ImageView>(R.id.coverIv)
        imageView.isSelected = selectedPosition == helper.adapterPosition
        ImageLoaderFactory.forActivity(activity).loadRounded(imageView, item.img, 2.0f)

        val paddingLeft = if (helper.adapterPosition == 0) edgePadding else itemSpacing
        // Outer rows get 25dp on their outer side and 3dp elsewhere. With five items, position 0
        // is padded 25/3, positions 1 to 3 are padded 3/3 and position 4 is padded 3/25. A single
        // item gets 25 on both sides.
        val paddingRight = if (helper.adapterPosition == (itemCount - 1)) edgePadding else itemSpacing

        helper.itemView.setPadding(paddingLeft, 0, paddingRight, 0)
    }

    fun getSelectedItem(): Material? {
        return if (selectedPosition in 0 until data.size) {
            data[selectedPosition]
        } else null
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        this.notifyDataSetChanged()
    }
}
