/*
 * Gson-mapped timestamp response; the nested timestamp stays -1 when the field is absent.
 */
package com.ai.marki.common.api.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description GetTimeStamp响应
 */
class GetTimestampRsp : BasicRestResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("timestamp")
        var timestamp: Long = -1
    }
}
