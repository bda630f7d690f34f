package com.ai.marki.album.event

import androidx.annotation.Keep

import tv.athena.core.sly.SlyMessage

/**
 *
 * @desc 分享图片到团队结果回调
 */
@Keep
data class PhotoShareTeamEvent(val isSuccess: Boolean) : SlyMessage
