/*
 * Holds the four UDB cookie fields. @Keep stops code shrinking from removing or renaming this
 * class.
 */
package com.ai.marki.user.api.bean

import androidx.annotation.Keep

@Keep
data class UDBCookie (
    val osudb_uid: String,
    val osudb_appid: String,
    val osudb_oar: String,
    val osudb_c: String
)
