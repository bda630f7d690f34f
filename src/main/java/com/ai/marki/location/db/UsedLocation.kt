/*
 * One row of location_table: a used location keyed by poiId, tagged with its owning userId and
 * creation time.
 */
package com.ai.marki.location.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "location_table")
data class UsedLocation(
    @PrimaryKey
    var poiId: String = "",
    var userId: Long = 0L,
    var location: String = "",
    var createTime:Long = 0L,
){

}
