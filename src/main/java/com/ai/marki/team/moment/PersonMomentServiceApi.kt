package com.ai.marki.team.moment

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.team.moment.bean.PostPersonMomentReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The personal moment call (JSON), made by PersonMomentRepository for moments with no team.
 */
interface PersonMomentServiceApi {
    @POST("/wms/moment/postPersonMoment")
    fun postPersonMoment(@Body req: PostPersonMomentReq): Observable<BasicRestResponse>
}
