/*
 * Immutable record of one post to send. Ids, time, type, team ids, location, media file and
 * postFrom must be given; the other fields default. @Keep keeps shrinking from renaming it.
 */
package com.ai.marki.team.moment.moment

import androidx.annotation.Keep
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.team.api.bean.LocationInfo
import com.ai.marki.team.api.bean.PostFrom

@Keep
data class PostTask(
    val id: Long,
    val time: Long,
    val type: Int,
    val teamIdList: List<Long>,
    val locationInfo: LocationInfo,
    val mediaFile: String,
    val content: String = "",
    val watermarkKey: String = "",
    val watermarkTime: Long = 0,
    val watermarkName: String = "",
    val autoCompress: Boolean = true,
    val postFrom: PostFrom,
    val fileTime: Long = 0,
    val checkPoint: CheckPoint? = null
)
