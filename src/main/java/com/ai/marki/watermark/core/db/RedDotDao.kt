/*
 * Reads and writes redDot rows per user, or per user and team. set replaces rows that share a key.
 * resetOfficialRedDot deletes teamId 0 rows for every user, while resetTeamRedDot removes only one
 * user's rows in one team.
 */
package com.ai.marki.watermark.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RedDotDao {

    @Query("SELECT * FROM redDot WHERE `uid`=:uid")
    fun load(uid: Long): List<RedDotEntity>

    /**
     * 加载团队红点数据
     */
    @Query("SELECT * FROM redDot WHERE `uid`=:uid AND `teamId`=:teamId")
    fun load(uid: Long, teamId: Long): List<RedDotEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun set(entities: List<RedDotEntity>)

    /**
     * 重置官方红点数据
     */
    @Query("DELETE FROM redDot WHERE `teamId`=0")
    fun resetOfficialRedDot()

    /**
     * 重置团队红点数据
     */
    @Query("DELETE FROM redDot WHERE `uid`=:uid AND `teamId`=:teamId")
    fun resetTeamRedDot(uid: Long,teamId:Long)
}
