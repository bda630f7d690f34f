package com.ai.marki.push.bean

import androidx.annotation.Keep

@Keep
data class PushReportRsp(
    val code: Int,//Response status code
    var msg: String?
)
