/*
 * Response to adding an often-used location; Gson reads create_time and last_id into data, which
 * stays null if absent.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class AddOftenUsedLocationRsp : BasicRestResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("create_time")
        var createTime: Long = 0L

        @SerializedName("last_id")
        var lastId: Long = 0L
    }
}
