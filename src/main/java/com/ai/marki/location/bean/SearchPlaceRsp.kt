/*
 * Response whose data object holds the results list of SearchPlaceInfo.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class SearchPlaceRsp : BasicRestResponse() {
    var data: Data? = null

    class Data {
        /**
         * Null when results is absent.
         */
        @SerializedName("results")
        var places: List<SearchPlaceInfo>? = null
    }
}
