/*
 * Shows each string in the list as an image, loaded into the row's root view with 2dp rounded
 * corners.
 */
package com.ai.marki.team.main.ui.adapter

import android.widget.ImageView
import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.team.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.commonutil.util.DensityUtil

class CopyTokenJoinTeamAdapter(dataList: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.team_copy_token_join_team_dialog_item, dataList) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // Null items, and rows whose root is not an ImageView, are skipped silently. The 2dp
        // radius is converted to pixels for the screen density.
        item?.let {
            (helper.itemView as? ImageView)?.let {
                ImageLoaderFactory.forView(it).loadRounded(it, item, DensityUtil.dp2px(2f).toFloat())
            }

        }
    }
}
