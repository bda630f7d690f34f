/*
 * Search result place with coordinates, uid, name, address and province, city and area names.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

class SearchPlaceInfo {
    /**
     * Top-level LocationPoint, so coordinates come from lat and lng keys.
     */
    @SerializedName("location")
    var locationPoint: LocationPoint? = null

    @SerializedName("uid")
    var podId: String = ""

    @SerializedName("name")
    var poiName: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("province")
    var province: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("area")
    var district: String = ""
}
