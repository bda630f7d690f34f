/*
 * Blocking Room access to post_task. save replaces any row with the same id, and remove deletes
 * the row whose primary key matches.
 */
package com.ai.marki.team.moment.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PostTaskDao {

    @Query("SELECT * FROM post_task")
    fun loadAll(): List<PostTaskEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(entity: PostTaskEntity)

    @Delete
    fun remove(entity: PostTaskEntity)
}
