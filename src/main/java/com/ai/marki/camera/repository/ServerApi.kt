/*
 * Declares the Retrofit endpoints used by the camera side: the filter list, the team announcement,
 * popups, tips consumption and the work-order popup. The filter calls return JSON beans and are
 * resolved against the filter host's base URL. The announcement, popup and work-order calls send
 * protobuf request bodies to absolute paths. Each endpoint is offered as an RxJava Observable, and
 * the filter list is also offered as a suspend call.
 */
package com.ai.marki.camera.repository

import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.protobuf.GetPopupReq
import com.ai.marki.protobuf.GetPopupRsp
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementReq
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp
import com.ai.marki.protobuf.WorkOrderPopupReq
import com.ai.marki.protobuf.WorkOrderPopupRsp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ServerApi {
    /**
     * On the filter server (an outside host): the path is relative to its base URL. The os value
     * and the compAppid header are fixed; only version and country vary. The country default is
     * read on each call.
     */
    @Headers("compAppid: YOUR_COMP_APP_ID")
    @GET("filter/common?os=2")
    fun getOVOFiltersList(
        @Query(value = "version") version: String,
        @Header("country") region: String = CountryCodeUtil.getSimCountryCodeOrDefault()
    ): Observable<GetOVOFiltersListRsp>

    /**
     * This is the same request as getOVOFiltersList, but as a suspend call that returns the body
     * directly, which may be null.
     */
    @Headers("compAppid: YOUR_COMP_APP_ID")
    @GET("filter/common?os=2")
    suspend fun getOVOFiltersList2(
        @Query(value = "version") version: String,
        @Header("country") region: String = CountryCodeUtil.getSimCountryCodeOrDefault()
    ): GetOVOFiltersListRsp?

    @POST("/mkg/TeamAnnouncement/readNewlyTeamAnnouncement")
    fun getNewAnnouncement(
        @Body receiveBalanceReq: ReadNewlyTeamAnnouncementReq
    ): Observable<ReadNewlyTeamAnnouncementRsp>

    @POST("/wms/getPopup")
    fun getPopupList(
        @Body receiveBalanceReq: GetPopupReq
    ): Observable<GetPopupRsp>

    /**
     * Sends location and type as query parameters with no body, and the reply is a generic REST
     * response.
     */
    @POST("/wms/tips/consume")
    fun getTipsConsume(
        @Query(value = "location") location: String,
        @Query(value = "type") type: String,
    ): Observable<BasicRestResponse>

    @POST("/mkg/WorkOrder/getWorkOrderPopup")
    fun getWorkOrderPopup(
        @Body workOrderPopupReq: WorkOrderPopupReq
    ): Observable<WorkOrderPopupRsp>
}
