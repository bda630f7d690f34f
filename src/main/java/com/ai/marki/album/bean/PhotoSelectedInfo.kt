/*
 * Data row of type TYPE_DATA wrapping an optional MediaInfo. It starts unselected and active.
 */
package com.ai.marki.album.bean

import androidx.annotation.Keep

import com.ai.marki.album.api.bean.MediaInfo

/**
 * 存储多类型的，data
 */
@Keep
class PhotoSelectedInfo : PhotoSelectedBean() {

    override fun getItemType(): Int {
        return TYPE_DATA
    }

    var photoInfo: MediaInfo? = null

    var isSelected = false

    var isActive = true
}
