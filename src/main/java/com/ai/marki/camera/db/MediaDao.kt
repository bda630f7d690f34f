/*
 * Stores and reads media rows and keeps the entity's non-column watermark key, watermark name and
 * location as JSON in extra. saveMedia fills extra before it inserts, and findByName unpacks extra
 * after the query. Calling insert directly stores whatever extra the entity already holds.
 */
package com.ai.marki.camera.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson

@Dao
abstract class MediaDao {
    val gson by lazy { Gson() }

    /**
     * Because name is the primary key, saving a name that already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: MediaEntity)

    @Query("select * from media where name = :name order by time desc limit 1")
    abstract fun queryByName(name: String): MediaEntity?

    // Restores the ignored watermark and location fields from the JSON kept in extra
    fun findByName(name: String): MediaEntity? {
        return queryByName(name)?.apply {
            extra?.takeIf { it.isNotEmpty() }?.let {
                // If extra parses to null, for example from the JSON text null, the fields fall
                // back to empty strings and a null location.
                gson.fromJson(it, MediaExtra::class.java).let { mediaExtra ->
                    watermarkKey = mediaExtra?.watermarkKey ?: ""
                    watermarkName = mediaExtra?.watermarkName ?: ""
                    location = mediaExtra?.location
                }
            }
        }
    }

    fun saveMedia(entity: MediaEntity) {
        val mediaExtra = MediaExtra(entity.watermarkKey, entity.watermarkName, entity.location)
        // Any extra already on the entity is replaced, so the three mirrored fields decide what
        // gets stored.
        entity.extra = gson.toJson(mediaExtra)
        insert(entity)
    }
}
