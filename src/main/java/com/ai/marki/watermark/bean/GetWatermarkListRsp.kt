/*
 * Watermark list response: nullable data holds WatermarkListItem entries from JSON key watermarks,
 * empty by default, and the class is kept from ProGuard shrinking.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class GetWatermarkListRsp: BasicRestResponse() {

    var data: Data? = null

    class Data{

        @SerializedName("watermarks")
        var watermarks = emptyList<WatermarkListItem>()

    }


}
