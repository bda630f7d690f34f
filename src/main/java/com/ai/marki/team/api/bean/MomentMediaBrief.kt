/*
 * Light media entry: type code, path, file time and optional checkpoint.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class MomentMediaBrief(
    val type: Int,
    val mediaPath: String,
    val fileTime: Long,
    val checkPoint: CheckPoint? = null
)
