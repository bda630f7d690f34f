/*
 * SlyMessage event carrying the id of a post-moment task.
 */
package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

data class PostMomentStartEvent(
    val taskId: Long
) : SlyMessage
