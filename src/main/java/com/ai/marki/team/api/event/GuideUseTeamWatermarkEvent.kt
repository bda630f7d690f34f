/*
 * Event message that carries the id of a team as a SlyMessage.
 */
package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

data class GuideUseTeamWatermarkEvent(
    val teamId: Long
) : SlyMessage
