/*
 * Reverse-decode response: data holds the results list as locations plus a status string, both
 * null when absent.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName
import tv.athena.annotation.ProguardKeepClass

/**
 * 获取坐标点反向编码信息
 */
@ProguardKeepClass
class DecodeLocationRsp : BasicRestResponse() {

    var data: Data? = null

    class Data {
        @SerializedName("results")
        var locations: List<DecodeLocationEntity>? = null
        var status: String? = null
    }
}
