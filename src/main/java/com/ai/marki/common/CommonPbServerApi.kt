/*
 * A Retrofit interface with one suspending POST that sends a LaunchReq protobuf and returns a
 * LaunchRsp.
 */
package com.ai.marki.common

import com.ai.marki.protobuf.LaunchReq
import com.ai.marki.protobuf.LaunchRsp
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CommonPbServerApi {

    @POST("/mkg/Misc/doLaunch")
    suspend fun doLaunch(@Body req:LaunchReq): LaunchRsp
}
