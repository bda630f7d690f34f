/*
 * Base for multi-type list rows. Subclasses return TYPE_HEADER or TYPE_DATA as their item type.
 */
package com.ai.marki.album.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

abstract class PhotoSelectedBean : MultiItemEntity, Serializable {

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }

    var modifyData:String=""
    var timestamp = 0L
}
