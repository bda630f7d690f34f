/*
 * Reverse-geocode entity mapped by Gson, where serialized names bind JSON keys to fields and the
 * non-null defaults stay in place whenever a key is absent.
 */
package com.cyvirel.loc.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DecodeLocEntity {
    var location: DecodeLocBean? = null

    @SerializedName("add_component")
    var locationComponent: LocComponent? = null

    @SerializedName("map_type")
    var mapType: String? = null

    @SerializedName("place_id")
    var id: String = "0"

    var types = arrayOf<String>()

    @SerializedName("formatted_address")
    var address: String = ""

    @SerializedName("short_address")
    var shortAddress: String = ""

    @SerializedName("cached")
    var cacheStatus: Int? = 0
}
