/*
 * Wraps ServerApi calls for the camera screens. Each protobuf request is filled with the current
 * user id from UserSession before it is sent. Filter requests are pinned to version 1.0.0 and are
 * either handed to fetch with a net-only policy or called directly as a suspend call. All clients
 * are built when the object is first accessed.
 */
package com.ai.marki.camera.repository

import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import com.ai.marki.camera.bean.TipsLocation
import com.ai.marki.camera.bean.TipsType
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.net.ServerSetting
import com.ai.marki.protobuf.GetPopupReq
import com.ai.marki.protobuf.GetPopupRsp
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementReq
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp
import com.ai.marki.protobuf.WorkOrderPopupReq
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import repository.FetchResult
import repository.BaseRepository
import account.UserSession

/**
 * One ServerApi is bound to three clients. Protobuf requests go through pbApi, the tips call
 * through mServerApi and the filter list through filterApi.
 */
object ServerRepository : BaseRepository() {
    val jsonService = NetCenter.getCacheFactory(ProtocolType.JSON)
    val mServerApi = NetCenter.getRetrofit(ProtocolType.JSON).create(ServerApi::class.java)

    private val pbApi = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)

    /** The filter server is an outside host: its base URL is the setting ServerSetting.filterUrl. */
    private val filterApi = NetCenter.getRetrofit(ProtocolType.JSON).retrofit().newBuilder()
        .baseUrl(ServerSetting.filterUrl ?: "https://api.example/")
        .build()
        .create(ServerApi::class.java)

    /**
     * Uses the ONLY_NET policy with no data mapper. The filter Observable is created on each call
     * of this method and then handed to fetch.
     */
    fun getOVOFilters(): Observable<FetchResult<GetOVOFiltersListRsp>> =
        fetch(
            fetchPolicy = FetchPolicy.ONLY_NET,
            dataMapper = null,
            loadFromRemote = this.filterApi.getOVOFiltersList("1.0.0")
        )

    /**
     * This is the suspend form of the same filter request. It does not go through fetch, and its
     * result may be null.
     */
    suspend fun getOVOFiltersSuspend() = this.filterApi.getOVOFiltersList2("1.0.0")

    /**
     * The builder is kept unbuilt so that the uid can be logged before build. The log shows 0 when
     * the builder yields no user.
     */
    fun getNewAnnouncement(): Observable<ReadNewlyTeamAnnouncementRsp> {
        val req = ReadNewlyTeamAnnouncementReq.newBuilder()
            .setUser(UserSession.buildUserId())
        LogHelper.warn("jordan", "getNewAnnouncement uid = ${req.user?.lUid ?: 0}")
        return pbApi.getNewAnnouncement(req.build())
    }


    /**
     * Requests the popup list for the current user over the protobuf client.
     */
    fun getPopupList(): Observable<GetPopupRsp> {
        val req = GetPopupReq.newBuilder()
            .setUser(UserSession.buildUserId())
            .build()

        return pbApi.getPopupList(req)
    }

    /**
     * Sends the toString values of both enums as query strings over the JSON client, not the
     * protobuf one.
     */
    fun consumeTips(location: TipsLocation, type: TipsType): Observable<BasicRestResponse> {
        return mServerApi.getTipsConsume(location.toString(), type.toString())
    }

    /**
     * Follows the same pattern as getNewAnnouncement: the uid is logged from the builder, then the
     * request is built and sent.
     */
    fun getWorkOrderPopup(): Observable<WorkOrderPopupRsp> {
        val req = WorkOrderPopupReq.newBuilder()
            .setUser(UserSession.buildUserId())
        LogHelper.warn("CameraRepository", "getWorkOrderPopup uid = ${req.user?.lUid ?: 0}")
        return pbApi.getWorkOrderPopup(req.build())
    }
}
