/*
 * Gson-mapped coordinate pair read from "lat" and "lng"; either may be null.
 */
package com.cyvirel.loc.api

import com.google.gson.annotations.SerializedName

class LatLngPoint {
    @SerializedName("lng")
    var longitude: Double? = null

    @SerializedName("lat")
    var latitude: Double? = null
}
