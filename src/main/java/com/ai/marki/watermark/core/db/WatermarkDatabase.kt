/*
 * Room database at schema version 3, stored in the file "watermark2" and holding the configs,
 * content history and red-dot tables. Its DAOs come from the lazily built instance. A device still
 * on version 1 runs both migrations in order to reach version 3.
 */
package com.ai.marki.watermark.core.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tv.athena.util.RuntimeInfo

@Database(
    entities = [
        ConfigEntity::class,
        WmContentHistoryEntity::class,
        RedDotEntity::class
    ],
    version = 3
)
abstract class WatermarkDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao
    abstract fun wmContentHistoryDao(): WmContentHistoryDao

    abstract fun redDotDao(): RedDotDao

    companion object {
        /**
         * Creates wmContentHistory. The column definitions must match WmContentHistoryEntity, or
         * Room's schema check fails when the database opens.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'wmContentHistory' ('watermarkId' TEXT NOT NULL, 'watermarkItemId' INTEGER NOT NULL, 'type' TEXT NOT NULL, 'content' TEXT NOT NULL, 'id' INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Adds the redDot table, keyed by key alone to match RedDotEntity.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `redDot` (`key` TEXT NOT NULL, `uid` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `modifierId` INTEGER NOT NULL, `modifierName` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`key`))")
            }
        }

        /**
         * Built on first access and shared afterwards. If no migration path exists from the
         * installed version, Room fails to open the database rather than dropping the data.
         */
        val instance by lazy {
            Room.databaseBuilder(
                RuntimeInfo.getAppContext(),
                WatermarkDatabase::class.java, "watermark2"
            ).addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .build()
        }

    }
}
