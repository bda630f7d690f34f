/*
 * Holds a checkpoint's id, team id, name and md5 and can be passed around as a SlyMessage.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class CheckPoint constructor(
        var id: Long = 0,
        var teamId: Long = 0L,
        var name: String? = "",
        var md5: String? = "",
) : SlyMessage
