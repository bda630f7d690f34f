/*
 * Declares two Retrofit POST calls that send a protobuf request as the body and deliver the
 * matching protobuf response through an Observable; postMomentV2 has the same shape on its own
 * path.
 */
package com.ai.marki.team.moment

import com.ai.marki.protobuf.PostMomentReq
import com.ai.marki.protobuf.PostMomentRsp
import com.ai.marki.protobuf.PostMomentV2Req
import com.ai.marki.protobuf.PostMomentV2Rsp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The team moment calls (protobuf), made by TeamMomentRepository.
 */
interface TeamMomentServiceApi {
    @POST("/wms/team/postMoment")
    fun postMoment(@Body req: PostMomentReq): Observable<PostMomentRsp>

    @POST("/wms/team/postMomentV2")
    fun postMomentV2(@Body req: PostMomentV2Req): Observable<PostMomentV2Rsp>
}
