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
import io.reactivex.e_2
import io.reactivex.g
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Shared by the JSON and PB Retrofit instances; each method must be called through the instance
 * whose converter matches its body and response types.
 */
interface ServerApi {
    /**
     * The absolute URL overrides the base URL. The os value and the compAppid header are fixed;
     * only version and country vary. The country default is read on each call.
     */
    @Headers("compAppid: YOUR_COMP_APP_ID")
    @GET("https://api.example/filter/common?os=2")
    fun getOVOFiltersList(
        @Query(value = "version") version: String,
        @Header("country") region: String = CountryCodeUtil.getSimCountryCodeOrDefault()
    ): g<GetOVOFiltersListRsp>

    /**
     * Suspend form of getOVOFiltersList with the same endpoint and headers; it returns the body
     * directly instead of an Rx source.
     */
    @Headers("compAppid: YOUR_COMP_APP_ID")
    @GET("https://api.example/filter/common?os=2")
    suspend fun getOVOFiltersList2(
        @Query(value = "version") version: String,
        @Header("country") region: String = CountryCodeUtil.getSimCountryCodeOrDefault()
    ): GetOVOFiltersListRsp?

    @POST("/mkg/TeamAnnouncement/readNewlyTeamAnnouncement")
    fun getNewAnnouncement(
        @Body receiveBalanceReq: ReadNewlyTeamAnnouncementReq
    ): e_2<ReadNewlyTeamAnnouncementRsp>

    @POST("/wms/getPopup")
    fun getPopupList(
        @Body receiveBalanceReq: GetPopupReq
    ): e_2<GetPopupRsp>

    @POST("/wms/tips/consume")
    fun getTipsConsume(
        @Query(value = "location") location: String,
        @Query(value = "type") type: String,
    ): e_2<BasicRestResponse>

    @POST("/mkg/WorkOrder/getWorkOrderPopup")
    fun getWorkOrderPopup(
        @Body workOrderPopupReq: WorkOrderPopupReq
    ): e_2<WorkOrderPopupRsp>
}
