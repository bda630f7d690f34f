/*
 * Official watermark response: nullable data holds groups from JSON key watermark_list, each an
 * OfficialWatermarkTypeList, and the class is kept from ProGuard shrinking.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class GetOfficialWatermarkListRsp: BasicRestResponse() {

    var data: Data? = null

    class Data{

        @SerializedName("watermark_list")
        var watermarkTypeList = emptyList<OfficialWatermarkTypeList>()

    }

}
