/*
 * Invite-to-download message data; the four optional fields stay null unless the caller sets them.
 */
package com.ai.marki.share.api

data class InviteDownloadAppData(
    val title: String,
    val desc: String,
    val inviteCode: String,
    val miniProgramType: Int? = null,
    val webPageUrl: String? = null,
    val path: String? = null,
    val withShareTicket: Boolean? = null
)
