/*
 * Room database named "location" at schema version 2, holding the user and used-location tables.
 * It is built once, lazily, from the application context and shared by the whole process. The 1→2
 * migration adds createTime to existing location rows, which then read back as 0.
 */
package com.ai.marki.location.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tv.athena.util.RuntimeInfo

@Database(
    version = 2,
    entities = [User::class, UsedLocation::class]
)
abstract class LocationDatabase : RoomDatabase() {

    companion object {
        val instance: LocationDatabase by lazy {
            Room.databaseBuilder(
                RuntimeInfo.getAppContext(),
                LocationDatabase::class.java,
                "location"
            )
                .addMigrations(MIGRATION_1_2).build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs a DEFAULT so that existing rows can be migrated.
                database.execSQL("ALTER TABLE location_table ADD COLUMN createTime INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
    abstract fun locationDao(): LocationDao
}
