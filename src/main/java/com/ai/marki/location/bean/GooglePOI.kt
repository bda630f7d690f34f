/*
 * One place from the results list: location, name, vicinity stored as address, types, and place_id
 * stored as id.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

class GooglePOI {
    @SerializedName("location")
    var locationPoint: LocationPoint? = null

    var name: String = ""

    @SerializedName("vicinity")
    var address: String = ""

    @SerializedName("types")
    var typeList: List<String>? = null

    @SerializedName("place_id")
    var id: String = ""
}
