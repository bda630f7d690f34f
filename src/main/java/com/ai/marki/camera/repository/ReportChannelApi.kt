/*
 * Declares the Retrofit endpoint that posts a protobuf request binding the device hdid to an
 * invite code.
 */
package com.ai.marki.camera.repository

import com.ai.marki.protobuf.BindHdidInviteCodeReq
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportChannelApi {

    @POST("/mkg/Misc/bindHdidInviteCode")
    suspend fun reportInviteCode(
        @Body reportInviteCodeReq: BindHdidInviteCodeReq
    ): BindHdidInviteCodeRsp?
}
