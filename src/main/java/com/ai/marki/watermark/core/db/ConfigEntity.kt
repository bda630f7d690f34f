/*
 * One configs row per key, the primary key; config holds the value text and may be null.
 */
package com.ai.marki.watermark.core.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * desc   : 配置表
 */
@Keep
@Entity(
    tableName = "configs",
    primaryKeys = ["key"]
)
class ConfigEntity {
    @ColumnInfo(name = "key")
    var key: String = ""

    @ColumnInfo(name = "config")
    var config: String? = ""
}
