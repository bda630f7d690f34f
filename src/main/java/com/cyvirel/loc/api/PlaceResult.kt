/*
 * Gson model of one place result; note has no serialized name, so it maps to the JSON field
 * "note".
 */
package com.cyvirel.loc.api

import com.google.gson.annotations.SerializedName

class PlaceResult {
    var note: String = ""

    @SerializedName("vicinity")
    var vicinity: String = ""

    @SerializedName("types")
    var types: MutableList<String>? = null

    @SerializedName("place_id")
    var placeId: String = ""

    @SerializedName("location")
    var location: LatLngPoint? = null
}
