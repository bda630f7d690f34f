/*
 * Header row of type TYPE_HEADER, holding a mediaFileCount that starts at zero.
 */
package com.ai.marki.album.bean

import androidx.annotation.Keep

/**
 * 存储多类型的，header
 */
@Keep
class PhotoSelectedHeader : PhotoSelectedBean() {

    override fun getItemType(): Int {
        return TYPE_HEADER
    }

    var mediaFileCount = 0
}
