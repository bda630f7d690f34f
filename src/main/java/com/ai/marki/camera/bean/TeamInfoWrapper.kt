package com.ai.marki.camera.bean

import androidx.annotation.Keep
import com.ai.marki.protobuf.TeamInfo
import com.google.gson.annotations.Expose

/**
 * 简略版TeamInfo 序列化时仅包含 teamId 和是否选中
 */
@Keep
data class TeamInfoWrapper(
    @Expose(deserialize = false, serialize = false)
    var teamInfo: TeamInfo?,
    @Expose
    val teamId: Long,
    @Expose
    var isCheck: Boolean = true
)
