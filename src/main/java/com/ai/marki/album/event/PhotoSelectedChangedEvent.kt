package com.ai.marki.album.event

import androidx.annotation.Keep

import com.ai.marki.album.bean.PhotoSelectedInfo

import tv.athena.core.sly.SlyMessage

/**
 *
 * @desc 图片选择状态发生改变
 */
@Keep
data class PhotoSelectedChangedEvent(val photoSelectedInfo: PhotoSelectedInfo) : SlyMessage
