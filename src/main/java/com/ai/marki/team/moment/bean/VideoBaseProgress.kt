/*
 * Pairs a VideoBase with its upload progress and completion flag.
 */
package com.ai.marki.team.moment.bean

import com.ai.marki.protobuf.VideoBase

class VideoBaseProgress(
    val videoBase: VideoBase,
    val progress: Float,
    val uploadComplete: Boolean
)
