/*
 * Maps a user id to a role number for a TeamInfo: lAdmin is checked first, then vManagersList, and
 * anyone else counts as a member. The current-user variants take the uid from UserService via Axis
 * and use 0 when the service is missing.
 */
package com.ai.marki.common.util

import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis

/**
 * 返回当前cp用户在指定team的角色
 */
fun TeamInfo.getCurrentUserRole(): Int {
    val uid = Axis.getService(UserService::class.java)?.getUid() ?: 0L
    return getMemberType(uid)
}

fun TeamInfo.getMemberType(userId: Long): Int {
    if (userId == lAdmin) return ETeamMemberType.ETM_ADMIN.number
    if (!vManagersList.isNullOrEmpty() && vManagersList.contains(userId)) return ETeamMemberType.ETM_MANAGER.number
    return ETeamMemberType.ETM_MEMBER.number
}

fun TeamInfo.isAdminOrManager(): Boolean {
    val uid = Axis.getService(UserService::class.java)?.getUid() ?: 0L
    val memberType = getMemberType(uid)
    return memberType == ETeamMemberType.ETM_ADMIN.number || memberType == ETeamMemberType.ETM_MANAGER.number
}
