/*
 * Room database at schema version 1 with the post_task table as its only entity; it hands out that
 * table's DAO.
 */
package com.ai.marki.team.moment.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [PostTaskEntity::class],
    version = 1
)
abstract class MomentDatabase: RoomDatabase() {

    abstract fun postTaskDao(): PostTaskDao

}
