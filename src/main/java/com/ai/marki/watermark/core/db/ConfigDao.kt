/*
 * Key-value access to the configs table. get matches a key exactly, while search takes a LIKE
 * pattern whose wildcards the caller supplies and sorts the results by key. set overwrites any row
 * with the same key.
 */
package com.ai.marki.watermark.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Suppress("SpellCheckingInspection")
@Dao
interface ConfigDao {

    @Query("SELECT * FROM configs WHERE `key`=:key")
    fun get(key: String): ConfigEntity?

    @Query("SELECT * FROM configs WHERE `key` LIKE :key ORDER BY `key` ASC")
    fun search(key: String): List<ConfigEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun set(entity: ConfigEntity)

    @Delete
    fun delete(entity: ConfigEntity)

}
