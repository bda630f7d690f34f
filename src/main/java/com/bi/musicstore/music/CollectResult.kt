/*
 * Pairs a music id with an action code, and isCollect is true only when action equals 1.
 */
package com.bi.musicstore.music

import androidx.annotation.Keep

/**
 *  @Description: 用来保存收藏数据
 */
@Keep
data class CollectResult(val musicId: Long, val action: Int) {
    fun isCollect() = action == 1
}
