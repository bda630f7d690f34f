/*
 * Add-team-watermark response: inherits BasicRestResponse, adding nullable data and teamIds.
 */
package com.ai.marki.watermark.api.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class AddTeamWmRsp : BasicRestResponse() {
    var data: Data? = null
    var teamIds: List<Long>? = null

    class Data {
        /**
         * Gson fills this from the JSON key last_id; it stays 0 when the key is absent.
         */
        @SerializedName("last_id")
        var watermarkId: Long = 0
    }
}
