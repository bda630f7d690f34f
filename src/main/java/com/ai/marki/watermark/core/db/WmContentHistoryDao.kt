/*
 * Keeps title and content histories for each watermark item. getHistoryLiveData serves them
 * ordered by id, highest first. insertOrUpdate moves a repeated entry to the top by deleting the
 * old rows with the same content before inserting it again.
 */
package com.ai.marki.watermark.core.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface WmContentHistoryDao {

    /**
     * Room re-emits this LiveData whenever the wmContentHistory table changes.
     */
    @Query("SELECT * FROM wmContentHistory where watermarkId =:watermarkId and " +
            "watermarkItemId =:watermarkItemId and type =:type ORDER BY id DESC")
    fun getHistoryLiveData(
        watermarkId: String,
        watermarkItemId: Int,
        @HistoryType type: String
    ): LiveData<List<WmContentHistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wmContentHistoryEntity: WmContentHistoryEntity)

    @Delete
    fun delete(vararg wmContentHistoryEntity: WmContentHistoryEntity)

    @Query("SELECT * FROM wmContentHistory WHERE `id`=:id and type =:type")
    fun get(id: String, @HistoryType type: String): WmContentHistoryEntity?

    @Transaction
    fun insertOrUpdate(wmContentHistoryEntity: WmContentHistoryEntity) {
        // Empty content is never stored, so a blank field leaves the history unchanged.
        if (wmContentHistoryEntity.content.isEmpty()) return
        val historyList = getHistoryList(
            wmContentHistoryEntity.watermarkId,
            wmContentHistoryEntity.watermarkItemId,
            wmContentHistoryEntity.type,
            wmContentHistoryEntity.content
        )
        // For example, with B at id 2 and A at id 3, saving B again deletes id 2 and inserts a row
        // with id 4, so B lists first. @Transaction runs the delete and the insert as one step.
        if (historyList.isNotEmpty()){
            delete(*historyList.toTypedArray())
            insert(wmContentHistoryEntity)
        } else {
            insert(wmContentHistoryEntity)
        }
    }

    @Query("SELECT * FROM wmContentHistory where watermarkId =:watermarkId and " +
            "watermarkItemId =:watermarkItemId and type =:type and content =:content")
    fun getHistoryList(
        watermarkId: String,
        watermarkItemId: Int,
        @HistoryType type: String,
        content: String
    ): List<WmContentHistoryEntity>

}
