package com.ai.marki.watermark.bean

/**
 * 团队列表和选中团队ID
 */
data class SelectedTeamInfo(
    val selectedTeamId: Long = 0L,
    val teamList: List<WatermarkTeamInfo>
)
