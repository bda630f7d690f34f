/*
 * Retrofit GET endpoint for the server's current timestamp, delivered as an RxJava Observable of
 * GetTimestampRsp.
 */
package com.ai.marki.puzzle.repository

import com.ai.marki.common.api.bean.GetTimestampRsp
import io.reactivex.Observable
import retrofit2.http.GET

internal interface ServerApi {

    /**
     * 获取时间戳
     */
    @GET("/wms/getCurrentTimestamp")
    fun getCurrentTimestamp(): Observable<GetTimestampRsp>

}
