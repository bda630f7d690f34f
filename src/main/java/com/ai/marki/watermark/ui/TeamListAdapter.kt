/*
 * Binds team entries into a multi-type list. Entries with typeItem 1 use the add-team layout and
 * are left as inflated. Entries with typeItem 0 show a team logo, a selection group and a red-dot
 * counter. The constructor's list is also kept as teamList.
 */
package com.ai.marki.watermark.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TeamListAdapter(list: List<WatermarkTeamInfo>) :
    BaseMultiItemQuickAdapter<WatermarkTeamInfo, BaseViewHolder>(list) {

    val teamList: List<WatermarkTeamInfo>

    init {
        addItemType(1, R.layout.wm_add_team_item)
        addItemType(0, R.layout.wm_team_item)
        teamList = list
    }

    override fun convert(helper: BaseViewHolder, item: WatermarkTeamInfo?) {
        // A null item also returns here, since null never equals 0.
        if (item?.typeItem != 0) {
            return
        }
        helper.getView<TeamLogoView>(R.id.imv_team_name)?.let {
            it.setTextContent(item.teamInfo.sName)
            // A colour string that Color.parseColor rejects makes it fall back to blue instead of
            // throwing.
            val color = try {
                Color.parseColor(item.teamInfo.sIconColor)
            } catch (e: Exception) {
                Color.BLUE
            }
            it.setBgColor(color)
        }
        helper.getView<Group>(R.id.selected_group)?.visibility =
            when (item.isSelected) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        helper.getView<TextView>(R.id.redDotTv)?.let {
            // The badge shows the count only when it is positive; a count of 0 or less hides it.
            if (item.redDotCount > 0) {
                it.text = item.redDotCount.toString()
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
