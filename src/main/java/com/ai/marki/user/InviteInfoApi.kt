/*
 * Retrofit service that POSTs a GetMyInviteInfoReq body to the invite-info path and suspends until
 * the decoded response, possibly null, arrives.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.GetMyInviteInfoReq
import com.ai.marki.protobuf.GetMyInviteInfoRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface InviteInfoApi {
    @POST("/wms/userInfo/getMyInviteInfo")
    suspend fun getMyInviteInfo(@Body req: GetMyInviteInfoReq): GetMyInviteInfoRsp?
}
