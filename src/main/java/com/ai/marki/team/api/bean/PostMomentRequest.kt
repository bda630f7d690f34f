/*
 * Immutable holder of everything needed to post one moment to a list of teams, pairing a media
 * file with location, text, watermark and compression settings.
 */
package com.ai.marki.team.api.bean

import com.ai.marki.protobuf.PostMedia
import java.io.File

data class PostMomentRequest(
    val type: MomentType,
    val teamIdList: List<Long>,
    val locationInfo: LocationInfo,
    val mediaFile: File,
    val content: String = "",
    val watermarkKey: String = "",
    val watermarkTime: Long = 0L,
    val watermarkName: String = "",
    val autoCompress: Boolean = true,
    val postFrom: PostFrom,
    val fileTime: Long,
    val postMediaList: List<PostMedia>? = null,
    val checkPoint: CheckPoint? = null,
)
