package com.ai.marki.team.moment.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "post_task")
class PostTaskEntity {

    @PrimaryKey
    var id: Long = 0

    /**
     * Nullable, so rows read back may hold null despite the empty default.
     */
    var task: String? = ""
}
