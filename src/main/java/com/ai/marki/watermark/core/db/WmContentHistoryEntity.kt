/*
 * One saved title or content text for a watermark item; an id of 0 lets Room generate the key on
 * insert.
 */
package com.ai.marki.watermark.core.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * desc   : 当前的水印的标题、内容记录表
 */
@Keep
@Entity(tableName = "wmContentHistory")
class WmContentHistoryEntity(
    val watermarkId: String,
    val watermarkItemId: Int,
    @HistoryType
    val type: String,
    val content: String
) {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

}
