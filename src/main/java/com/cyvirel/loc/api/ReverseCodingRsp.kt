/*
 * Gson model of the reverse-coding response: a code and message plus a data block with place
 * results, POIs, a paging token, map type, formatted address, location and address components.
 */
package com.cyvirel.loc.api

import com.ai.marki.location.bean.AddressComponent
import com.google.gson.annotations.SerializedName

class ReverseCodingRsp {
    /**
     * Stays -1 when the JSON has no code, as in the empty object returned after a failed call.
     */
    @SerializedName("code")
    var code: Int = -1

    @SerializedName("msg")
    var msg: String = ""

    @SerializedName("data")
    var data: ReverseCodingData? = null

    class ReverseCodingData {
        @SerializedName("results")
        var results: List<PlaceResult>? = null

        @SerializedName("POIs")
        var pois: MutableList<PoiEntry>? = null

        @SerializedName("next_page_token")
        var nextPageToken: String? = null

        @SerializedName("map_type")
        var mapType: String? = null

        @SerializedName("formatted_address")
        var formattedAddress: String = ""

        @SerializedName("location")
        var geoLocation: LatLngPoint? = null

        @SerializedName("addressComponent")
        var addressComponent: AddressComponent? = null
    }

}
