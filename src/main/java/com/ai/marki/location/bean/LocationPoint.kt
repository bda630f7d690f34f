/*
 * Coordinate pair Gson fills from JSON keys lat and lng; absent keys leave null.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

class LocationPoint {
    @SerializedName("lat")
    var latitude: Double? = null
    @SerializedName("lng")
    var longitude: Double? = null
}
