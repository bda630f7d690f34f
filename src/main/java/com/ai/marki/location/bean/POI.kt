/*
 * Place entry Gson parses from name, addr, distance, uid and point keys.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

class POI {
    @SerializedName("point")
    var locationPoint: LocationPoint? = null

    /**
     * Separate from the bean-level LocationPoint: here y holds latitude and x longitude.
     */
    class LocationPoint {
        @SerializedName("y")
        var latitude: Double? = null
        @SerializedName("x")
        var longitude: Double? = null
    }

    @SerializedName("name")
    var name = ""

    @SerializedName("addr")
    var address = ""

    @SerializedName("distance")
    var distance = ""

    @SerializedName("uid")
    var id = ""
}
