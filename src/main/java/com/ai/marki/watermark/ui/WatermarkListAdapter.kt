/*
 * Binds the rows of a multi-type template list. Type 1 rows use the add layout and get no data
 * bound here. Type 0 rows show the name, cover, download state and selection or availability
 * state. The cover comes from a local resource when one is set, otherwise Glide loads it with a
 * placeholder. Download state is read on each bind from the watermark manager's task for the
 * item's resource url.
 */
package com.ai.marki.watermark.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.bean.WatermarkListItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WatermarkListAdapter(private val list: List<WatermarkListItem>) : BaseMultiItemQuickAdapter<WatermarkListItem, BaseViewHolder>(list) {

    init {
        // These type keys are the same values convert switches on, and only type 0 gets data
        // bound.
        addItemType(1, R.layout.wm_team_template_item_add)
        addItemType(0, R.layout.wm_team_template_item)
    }

    override fun convert(helper: BaseViewHolder, item: WatermarkListItem?) {
        if (item == null) {
            return
        }
        when(item.itemType) {
            0 -> {
                helper.setText(R.id.txv_template_name, item.name)
                /**封面有加载图本地资源优先使用本地资源**/
                if (item.coverResId > 0) {
                    helper.setImageResource(R.id.imv_template_cover, item.coverResId)
                } else {
                    Glide.with(mContext)
                        .load(item.cover)
                        .placeholder(R.drawable.wm_list_item_holder)
                        .into(helper.getView<ImageView>(R.id.imv_template_cover))
                }
                // Queried on every bind, so notifyDataSetChanged after a download event is enough
                // to update these views.
                val task = WatermarkManager.downloadPackage(item.resourceUrl)
                // Status 1 shows only the spinner, status 2 hides both, and any other status shows
                // only the download button.
                when (task.status) {
                    1 -> {
                        helper.setVisible(R.id.downloadBtn, false)
                        helper.setVisible(R.id.loadingPb, true)
                    }
                    2 -> {
                        helper.setVisible(R.id.downloadBtn, false)
                        helper.setVisible(R.id.loadingPb, false)
                    }
                    else -> {
                        helper.setVisible(R.id.downloadBtn, true)
                        helper.setVisible(R.id.loadingPb, false)
                    }
                }
                // Each branch below sets the visibility of the choose mark and label and the cover
                // background, because recycled holders keep whatever a previous item left.
                val tv = helper.getView(R.id.txv_edit) as TextView
                // Unavailable items always show the unavailable tip with the unselected
                // background. Available items show the choose mark and edit label only when
                // isShowSelectStatus is set and the item is selected.
                if (item.isAvailable) {
                    if (item.isShowSelectStatus) {
                        if (item.isSelected) {
                            helper.setVisible(R.id.imv_template_choose, true)
                            tv.visibility = View.VISIBLE
                            tv.text = mContext.resources.getString(R.string.wm_edit)
                            // Text and icon are set again here because an unavailable item may
                            // have left its tip text and icon on this recycled view.
                            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_edit_template, 0, 0, 0)
                            helper.setBackgroundRes(R.id.imv_template_cover_bg, R.drawable.wm_template_selected_bg)
                        } else {
                            helper.setVisible(R.id.imv_template_choose, false)
                            tv.visibility = View.GONE
                            helper.setBackgroundRes(R.id.imv_template_cover_bg, R.drawable.wm_template_unselected_bg)
                        }
                    } else {
                        helper.setVisible(R.id.imv_template_choose, false)
                        tv.visibility = View.GONE
                        helper.setBackgroundRes(R.id.imv_template_cover_bg, R.drawable.wm_template_unselected_bg)
                    }
                } else {
                    helper.setVisible(R.id.imv_template_choose, false)
                    helper.setBackgroundRes(R.id.imv_template_cover_bg, R.drawable.wm_template_unselected_bg)
                    tv.visibility = View.VISIBLE
                    tv.text = mContext.resources.getString(R.string.wm_unavailable_tip)
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_water_unavailable, 0, 0, 0)
                }
            }
        }
    }

}
