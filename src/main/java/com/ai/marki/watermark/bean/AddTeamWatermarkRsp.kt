/*
 * Response with nullable data whose watermarkId comes from JSON key last_id and defaults to 0,
 * plus nullable teamIds.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class AddTeamWatermarkRsp: BasicRestResponse() {

    var data: Data? = null
    var teamIds: List<Long>? = null

    class Data{

        @SerializedName("last_id")
        var watermarkId = 0L
    }

}
