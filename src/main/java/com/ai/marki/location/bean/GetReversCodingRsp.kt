/*
 * Reverse-coding response whose data carries nearby places, a next-page token, map type, a centre
 * point, POIs, a formatted address and address components.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

/**
 * 获取反向编码信息
 */
class GetReversCodingRsp : BasicRestResponse() {
    var data: Data? = null
    /**
     * Unannotated, so it maps only a JSON key of the same name; it defaults to false.
     */
    var isForAddOften: Boolean = false

    class Data {
        /**
         * Results here are GooglePOI, while POIs holds POI entries.
         */
        @SerializedName("results")
        var placeList: List<GooglePOI>? = null

        @SerializedName("next_page_token")
        var nextPageToken: String? = null

        @SerializedName("map_type")
        var mapType: String? = null

        @SerializedName("location")
        var locationPoint: LocationPoint? = null

        @SerializedName("POIs")
        var pois: List<POI>? = null

        @SerializedName("formatted_address")
        var address: String = ""

        @SerializedName("addressComponent")
        var addressComponent: AddressComponent? = null
    }
}
