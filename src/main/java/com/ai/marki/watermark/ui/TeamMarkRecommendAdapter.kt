/*
 * Binds each recommended watermark to a grid item showing its name, note, cover and a download
 * indicator. The cover comes from a local drawable when coverResId is positive. Otherwise it loads
 * from the cover URL with a placeholder and a center-inside transform. Download state is queried
 * on every bind.
 */
package com.ai.marki.watermark.ui

import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.bean.WatermarkListItem
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TeamMarkRecommendAdapter : BaseQuickAdapter<WatermarkListItem, BaseViewHolder>(
    R.layout.wm_team_mark_recommend_item
) {
    /**
     * A single transformation instance is shared by every cover load in this adapter.
     */
    val transformation: BitmapTransformation = CenterInside()

    override fun convert(helper: BaseViewHolder, item: WatermarkListItem?) {
        if (item == null) return
        helper.setText(R.id.tv_template_name, item.name)
        helper.setText(R.id.tv_template_info, item.note)
        //封面
        if (item.coverResId > 0) {
            helper.setImageResource(R.id.imv_template_cover, item.coverResId)
        } else {
            ImageLoaderFactory.forContext(mContext).load(
                helper.getView(R.id.imv_template_cover),
                item.cover,
                R.drawable.wm_list_item_holder,
                transformation
            )
        }
        //下载按钮
        val status = WatermarkManager.downloadPackage(item.resourceUrl).status
        // Status 1 shows the progress bar, 2 hides both views, and any other value shows the
        // download button. The indicators change only when a row is rebound.
        when (status) {
            1 -> {
                helper.setVisible(R.id.loadingPb, true)
                helper.setVisible(R.id.downloadBtn, false)
            }
            2 -> {
                helper.setVisible(R.id.loadingPb, false)
                helper.setVisible(R.id.downloadBtn, false)
            }
            else -> {
                helper.setVisible(R.id.loadingPb, false)
                helper.setVisible(R.id.downloadBtn, true)
            }
        }
    }
}
