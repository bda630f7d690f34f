/*
 * Room DAO for the locations each user has used, kept in location_table, plus one user_table row
 * per user id. The raw queries take an explicit user id. The helper methods fill in the current
 * session uid when none is given, stamp it onto each location before inserting, and then upsert
 * the matching User row so both tables stay in step.
 */
package com.ai.marki.location.db

import account.UserSession
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class LocationDao {

    @Query("select * from location_table where userId = :userId")
    abstract fun getUserLocations(userId: Long): List<UsedLocation>

    @Query("select * from location_table  where userId = :userId and poiId = :poiId")
    abstract fun getLocationByPoiId(userId: Long, poiId: String): UsedLocation

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLocations(vararg location: UsedLocation)

    @Query("delete from location_table where userId = :userId and poiId = :poiId")
    abstract fun deleteByPoiId(userId: Long, poiId: String)

    @Query("delete from location_table where userId = :userId")
    abstract fun deleteByUserId(userId: Long)

    /**
     * 插入列表
     */
    fun insertUserUsedAddressList(locations : List<UsedLocation>,userId: Long = UserSession.current.uid()){
        // Clearing the user's rows first makes the passed list a full replacement, not a merge; an
        // empty list leaves that user with no locations.
        deleteByUserId(userId)
        locations.forEach {
            // Rows must carry the same userId that the select and delete queries filter on, or
            // they would not be found for this user.
            it.userId = userId
        }
        // Because poiId alone is the primary key, REPLACE overwrites any existing row with the
        // same poiId, whatever its userId.
        insertLocations(*locations.toTypedArray())
        val user = User(userId)
        insertUser(user)
    }

    /**
     * 插入当前位置
     */
    fun insertUserUsedAddress(location: UsedLocation,userId: Long = UserSession.current.uid()){
        location.userId = userId
        insertLocations(location)
        insertUser(User(userId))
    }
    /**
     * 删除当前位置
     */
    fun deleteCurrentLocation(poiId: String){
        // Only the current session user's row is deleted, even if another user stored the same
        // poiId.
        deleteByPoiId(UserSession.current.uid(),poiId)
    }

    fun getCurrentLocation(poiId: String): UsedLocation?{
        return getLocationByPoiId(UserSession.current.uid(),poiId)
    }

}
