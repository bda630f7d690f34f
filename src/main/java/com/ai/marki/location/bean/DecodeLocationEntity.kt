/*
 * One reverse-decode result: coordinates, address components, map type, place id, types, full and
 * short address and a cache status, with JSON names mapped by @SerializedName.
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DecodeLocationEntity {
    var location: DecodeLocationBean? = null

    @SerializedName("add_component")
    var locationComponent: LocationComponent? = null

    @SerializedName("map_type")
    var mapType: String? = null

    /**
     * Defaults to "0" when place_id is missing.
     */
    @SerializedName("place_id")
    var id = "0"

    var types: Array<String> = arrayOf()

    @SerializedName("formatted_address")
    var address: String = ""

    @SerializedName("short_address")
    var shortAddress: String = ""

    @SerializedName("cached")
    var cacheStatus: Int? = 0
}
