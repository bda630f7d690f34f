/*
 * Builds protobuf requests for team operations and sends them through a Retrofit API created for
 * the PB protocol. Most calls go through the inherited fetch with a fetch policy and return
 * FetchResult wrappers. Only the team list call gets a per-user cache key. The team hint and
 * sync-setting calls return the raw API observable instead. Requests carry the current user's id
 * from UserSession, except join and search, which send only the team id.
 */
package com.ai.marki.team.main.ui

import com.ai.marki.common.net.ApiObservables
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetTeamHintReq
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.JoinTeamReq
import com.ai.marki.protobuf.JoinTeamRsp
import com.ai.marki.protobuf.MyTeamListReq
import com.ai.marki.protobuf.MyTeamListRsp
import com.ai.marki.protobuf.SearchTeamReq
import com.ai.marki.protobuf.SearchTeamRsp
import com.ai.marki.protobuf.SetUserTeamReq
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.UserTeamSetting
import com.dralavo.arch.repository.FetchPolicy
import io.reactivex.Observable
import account.UserSession
import repository.CacheKey
import repository.CacheStore
import repository.FetchResult

object TeamRepository : ApiObservables() {

    /**
     * Created once, when the object is first used, and shared by every method below.
     */
    val api: TeamMainServerAPI = NetCenter.getRetrofit(ProtocolType.PB)
        .create(TeamMainServerAPI::class.java)

    /**
     * Only fetchMyTeamList derives a cache key from this store; all other calls pass no key.
     */
    val cache: CacheStore = NetCenter.getCacheFactory(ProtocolType.PB)

    /**
     * 拉取我的战队列表, 只从网络拉取, 不读缓存
     */
    fun fetchMyTeamListFromNet(): Observable<FetchResult<MyTeamListRsp>> {

        val myTeamListReq = MyTeamListReq.newBuilder()
            .setTId(UserSession.buildUserId())
            .build()

        // Sends the same request as fetchMyTeamList, but with no cache key and with ONLY_NET fixed
        // rather than chosen by the caller.
        return fetch(
            FetchPolicy.ONLY_NET,
            null,
            api.getMyTeamList(myTeamListReq)
        )
    }

    fun fetchMyTeamList(policy: FetchPolicy): Observable<FetchResult<MyTeamListRsp>> {

        // The key embeds the user's uid, so each account gets its own cached list. The caller's
        // policy decides how this key is used.
        val cacheKey: CacheKey<MyTeamListRsp> = cache.cacheKey(MyTeamListRsp::class.java, "getMyTeamList_${UserSession.userUid()}")

        val myTeamListReq = MyTeamListReq.newBuilder()
            .setTId(UserSession.buildUserId())
            .build()

        return fetch(
            policy,
            cacheKey,
            api.getMyTeamList(myTeamListReq)
        )
    }

    /**
     * The API observable is returned directly without fetch, so callers receive the bare response
     * rather than a FetchResult.
     */
    fun fetchTeamHint(): Observable<GetTeamHintRsp> {

        val teamHintReq = GetTeamHintReq.newBuilder()
            .setUser(UserSession.buildUserId())
            .build()

        return api.getTeamHint(teamHintReq)
    }

    fun joinTeam(teamId: Long, remark: String): Observable<FetchResult<JoinTeamRsp>> {
        // Only the team id and remark go into the request; no user id is set here.
        val joinTeamReq = JoinTeamReq.newBuilder()
            .setLTeamId(teamId)
            .setRemark(remark)
            .build()
        return fetch(
            FetchPolicy.ONLY_NET,
            null,
            api.joinTeam(joinTeamReq)
        )
    }

    fun searchTeam(teamId: Long): Observable<FetchResult<SearchTeamRsp>> {
        val searchTeamReq = SearchTeamReq.newBuilder()
            .setLTeamId(teamId)
            .build()
        return fetch(
            FetchPolicy.ONLY_NET,
            null,
            api.searchTeam(searchTeamReq)
        )
    }

    /**
     * The type field carries the number of UTS_SYNC_MOMENT alongside the syncMoment flag. Like
     * fetchTeamHint, the result is not wrapped in FetchResult.
     */
    fun setUserTeamSync(teamId: Long, syncMoment: Boolean) : Observable<SetUserTeamRsp> {
        val setUserTeamReq = SetUserTeamReq.newBuilder()
            .setUser(UserSession.buildUserId())
            .setTeamId(teamId)
            .setSyncMoment(syncMoment)
            .setType(UserTeamSetting.UTS_SYNC_MOMENT.number)
            .build()

        return api.setUserTeamSync(setUserTeamReq)
    }

}
