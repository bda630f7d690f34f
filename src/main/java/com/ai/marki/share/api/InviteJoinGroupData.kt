package com.ai.marki.share.api

/**
 * Data class containing information about an invitation to join a group.
 */
data class InviteJoinGroupData(
    val title: String,
    val desc: String,
    val teamId: String,
    val teamName: String,
    val inviteCode: String,
    val miniProgramType: Int? = null,
    val webPageUrl: String? = null,
    val path: String? = null,
    val withShareTicket: Boolean? = null
)
