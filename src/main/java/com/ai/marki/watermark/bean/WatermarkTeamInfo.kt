/*
 * Wraps a TeamInfo for a multi-type list, adding selection state, a row type returned by
 * getItemType and an unread count. canModifyTeamInfo returns true only when the current user's
 * role is 1 or 2; role 0 or any other value gives false.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.util.getCurrentUserRole
import com.ai.marki.protobuf.TeamInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 团队信息
 */
class WatermarkTeamInfo(
    // 水印团队实体
    var teamInfo: TeamInfo,
    // 是否选中
    var isSelected: Boolean = false,
    // item类型
    var typeItem: Int = TYPE_ITEM_DATA,
    // 团队 未读消息数
    var redDotCount: Int = 0
) :
    MultiItemEntity {
    override fun getItemType(): Int = typeItem

    companion object {
        const val TYPE_ITEM_DATA = 0 //item类型-数据
        const val TYPE_ITEM_ADD = 1 //item类型-添加
        const val SELECTED_NONE = -111L
    }

    /* 判断用户是否有编辑团队权限
    * 成员0 管理员 1 创始人 2
    * */
    fun canModifyTeamInfo() = teamInfo.getCurrentUserRole().let { it == 1 || it == 2 }
}
