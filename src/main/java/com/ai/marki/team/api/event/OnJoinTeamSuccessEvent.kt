package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 加入团队成功以后，broadcast这个Event
 */
class OnJoinTeamSuccessEvent : SlyMessage
