/*
 * Single saved location Gson parses, mapping create_time and poi_id keys; missing keys keep zero
 * or empty defaults.
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OftenUsedLocation {
    var id: Long = 0
    @SerializedName("create_time") var createTime: Long = 0
    @SerializedName("poi_id") var poiId: String = ""
    var location: String = ""
}
