/*
 * Records, for each red-dot key, the user and team it belongs to, and who last modified it and
 * when.
 */
package com.ai.marki.watermark.core.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The primary key is key alone, so saving the same key for another uid or teamId replaces the
 * earlier row.
 */
@Keep
@Entity(
    tableName = "redDot",
    primaryKeys = ["key"]
)
class RedDotEntity {

    /**
     * 当前用户
     */
    @ColumnInfo(name = "uid")
    var uid: Long = 0

    /**
     * 当前团队，0 表示官方
     */
    @ColumnInfo(name = "teamId")
    var teamId: Long = 0

    /**
     * 红点的 key
     */
    @ColumnInfo(name = "key")
    var key: String = ""

    /**
     * 操作人
     */
    @ColumnInfo(name = "modifierId")
    var modifierId: Long = 0

    /**
     * 操作人昵称
     */
    @ColumnInfo(name = "modifierName")
    var modifierName: String = ""

    /**
     * 上一次的更新时间
     */
    @ColumnInfo(name = "lastModifyTime")
    var lastModifyTime: Long = 0
}
