/*
 * Defines the Room database file "camera" and builds it once, on first access to instance, then
 * hands out its MediaDao.
 */
package com.ai.marki.camera.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import tv.athena.util.RuntimeInfo

/**
 * This is version 1 with MediaEntity as the only table, so any change to its columns needs a
 * version bump and a migration.
 */
@Database(entities = [MediaEntity::class], version = 1)
abstract class CameraDatabase : RoomDatabase() {
    companion object {
        val instance: CameraDatabase by lazy {
            Room.databaseBuilder(RuntimeInfo.sApp, CameraDatabase::class.java, "camera").build()
        }
    }

    abstract fun dao(): MediaDao
}
