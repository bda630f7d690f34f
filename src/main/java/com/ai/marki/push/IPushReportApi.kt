/*
 * Declares the two suspending Retrofit POST calls that PushRepository uses, each sending a JSON
 * body and returning a nullable PushReportRsp.
 */
package com.ai.marki.push

import com.ai.marki.push.bean.PushReportRsp
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface IPushReportApi {

    @POST("/v1/reportToken")
    suspend fun reportFcmToken(@Body paras: JsonObject): PushReportRsp?

    @POST("/v1/reportPushStatus")
    suspend fun reportPushMsgStatus(@Body paras: JsonObject): PushReportRsp?
}
