/*
 * Response whose data object wraps a list of OftenUsedLocation entries.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName
import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class OftenUsedLocationRsp : BasicRestResponse() {
    /**
     * Stays null when the response carries no data object.
     */
    var data: Data? = null

    class Data {
        @SerializedName("locations") var locations: List<OftenUsedLocation> = listOf()
    }
}
