/*
 * Maps one row of the media table, keyed by file name. The watermark key, watermark name and
 * location object are not columns and reach the database only through the JSON in extra, by way of
 * MediaDao.
 */
package com.ai.marki.camera.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.location.api.bean.Location

@Keep
@Entity(tableName = "media")
class MediaEntity {
    @PrimaryKey
    var name: String = ""
    /**
     * The column is indexed, and queryByName sorts its matches by it, newest first.
     */
    @ColumnInfo(index = true)
    var time: Long = 0
    var path: String = ""
    var type: Int = MediaExif.MEDIA_TYPE_IMAGE
    @ColumnInfo(name = "watermark_meta")
    var watermarkMeta: String? = null
    var extra: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * The address text is stored in the column called location, which is separate from the ignored
     * location object below.
     */
    @ColumnInfo(name = "location")
    var address: String? = null
    @Ignore
    var watermarkKey: String = ""
    @Ignore
    var watermarkName: String = ""
    @Ignore
    var location: Location? = null

}
