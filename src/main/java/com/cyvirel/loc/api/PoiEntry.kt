/*
 * Gson model of a point of interest, with its distance kept as text and an optional point.
 */
package com.cyvirel.loc.api

import com.google.gson.annotations.SerializedName

class PoiEntry {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("addr")
    var address: String = ""

    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("distance")
    var distance: String = ""

    @SerializedName("point")
    var point: PoiPoint? = null

    class PoiPoint {

        /**
         * JSON "y" maps to yCoordinate and "x" to xCoordinate; both stay null when absent.
         */
        @SerializedName("y")
        var yCoordinate: Double? = null

        @SerializedName("x")
        var xCoordinate: Double? = null
    }
}
