/*
 * Builds the request messages for user, team and invite calls and sends them through Retrofit
 * interfaces that NetCenter makes, one per protocol (PB, JSON, WUP). The Observable methods return
 * the API's stream unchanged. The suspend methods run on Dispatchers.IO, log any Exception and
 * return null instead. Most requests carry a UserId. It comes either from UserSession.buildUserId
 * or from createUserId, which stamps the uid, guid, an OTP token, user agent, country and
 * time-zone offset. The PB API is built when the companion initializes; the JSON, invite and WUP
 * APIs are built lazily on first use.
 */
package com.ai.marki.user

import com.ai.marki.common.api.wup.MK.LogoffReq
import com.ai.marki.common.api.wup.MK.LogoffRsp
import com.ai.marki.common.api.wup.MK.MobileSMSReq
import com.ai.marki.common.api.wup.MK.MobileSMSRsp
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.protobuf.BindMobileReq
import com.ai.marki.protobuf.BindMobileRsp
import com.ai.marki.protobuf.ESetUserInfo
import com.ai.marki.protobuf.GenerateInviteCodeReq
import com.ai.marki.protobuf.GenerateInviteCodeRsp
import com.ai.marki.protobuf.GetMyInviteInfoReq
import com.ai.marki.protobuf.GetMyInviteInfoRsp
import com.ai.marki.protobuf.GetTeamMemberInfosReq
import com.ai.marki.protobuf.GetTeamMemberInfosRsp
import com.ai.marki.protobuf.SetUserInfoReq
import com.ai.marki.protobuf.SetUserInfoRsp
import com.ai.marki.protobuf.UserBase
import com.ai.marki.protobuf.UserId
import com.ai.marki.protobuf.UserInfoReq
import com.ai.marki.protobuf.UserInfoRsp
import com.ai.marki.user.api.bean.UdbCookieRsp
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.dralavo.net.wup.converter.WupResult
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.BaseRepository
import account.UserSession
import tv.athena.auth.api.Auth
import tv.athena.util.CountryUtils

/**
 * Shared through the companion's instance, since the constructor is private.
 */
class UserRepository private constructor() : BaseRepository() {
    companion object {
        val instance = UserRepository()
        /**
         * Built eagerly with the companion, so NetCenter must be able to supply the PB Retrofit by
         * the time UserRepository is first touched.
         */
        val userServerApi: UserServerApi = NetCenter.getRetrofit(ProtocolType.PB).create(UserServerApi::class.java)
        /**
         * Lazy, so the JSON Retrofit and its interface are made only on the first getUdCookieApi
         * call.
         */
        private val jsonServiceApi = lazy { NetCenter.getRetrofit(ProtocolType.JSON).create(IUdCookieApi::class.java) }
        private val inviteServiceApi = lazy { NetCenter.getRetrofit(ProtocolType.PB).create(InviteInfoApi::class.java) }
        /** The same API over WUP, for its WUP functions (getMobileSMS, logoff). */
        private val wupServerApi = lazy { NetCenter.getRetrofit(ProtocolType.WUP).create(UserServerApi::class.java) }
    }

    /**
     * The request carries nothing but the current session's UserId.
     */
    fun generateInviteCode(): Observable<GenerateInviteCodeRsp> {
        val req = GenerateInviteCodeReq.newBuilder()
            .setUser(UserSession.buildUserId())
            .build()
        return userServerApi.generateInviteCode(req)
    }

    /**
     * All of uidList goes into the request through addAllUids; an empty list sends no uids but
     * still names teamID.
     */
    fun checkTeamMembers(teamID: Long, uidList: List<Long>): Observable<GetTeamMemberInfosRsp> {
        val req = GetTeamMemberInfosReq.newBuilder()
            .setUser(UserSession.buildUserId())
            .setTeamid(teamID)
            .addAllUids(uidList)
            .build()
        LogHelper.debug("UserRepository", "checkTeamMembers teamId $teamID, uidList $uidList")
        return userServerApi.checkTeamMember(req)
    }

    /**
     * Reading value here triggers the lazy creation the first time and reuses the same interface
     * afterwards.
     */
    private fun getInviteInfoApi() = inviteServiceApi.value

    private fun getUdCookieApi() = jsonServiceApi.value

    /**
     * A failed call, whether a network or a parsing error, is logged and turned into null, so
     * callers must read null as failure rather than as an empty answer.
     */
    suspend fun getMyInviteInfo(): GetMyInviteInfoRsp? {
        return withContext(Dispatchers.IO) {
            try {
                getInviteInfoApi().getMyInviteInfo(
                    GetMyInviteInfoReq.newBuilder().setUser(UserSession.buildUserId()).build()
                )
            } catch (e: Exception) {
                LogHelper.debug("UserRepository", "getMyInviteInfo e.msg => ${e.message}")
                null
            }
        }
    }

    /**
     * Auth.getOTP runs on every call, so each UserId built here gets its own token, not a cached
     * one.
     */
    fun createUserId(uid: Long): UserId {
        val aboutApp = AboutApp
        return UserId.newBuilder()
            .setLUid(uid)
            .setSGuid(aboutApp.guid)
            .setSToken(Auth.getOTP(""))
            .setSVersion(aboutApp.userAgentString)
            .setSCountry(CountryUtils.getCountry())
            .setITZSec(aboutApp.zoneOffset)
            .build()
    }

    /**
     * forceGetPhone becomes 1 or 0 in getPhoneFromUdb. The tId is built from the same uid that is
     * being looked up.
     */
    fun getUserInfo(uid: Long, forceGetPhone: Boolean = false): Observable<UserInfoRsp> {
        val req = UserInfoReq.newBuilder()
            .setLUserId(uid)
            .setTId(instance.createUserId(uid))
            .setGetPhoneFromUdb(if (forceGetPhone) 1 else 0)
            .build()
        return userServerApi.getUserInfo(req)
    }

    /**
     * Only tId is set, built from uid by createUserId.
     */
    fun getBindMobile(uid: Long): Observable<BindMobileRsp> {
        val req = BindMobileReq.newBuilder()
            .setTId(instance.createUserId(uid))
            .build()
        return userServerApi.getBindMobile(req)
    }

    /**
     * The optional strings default to empty and are copied into the request as given, so callers
     * fill only what their mode uses.
     */
    fun setUserInfo(uid: Long, model: ESetUserInfo, nickname: String = "", avatar: String = "", inviteCode: String = "", openid: String = "", accessToken: String = ""): Observable<SetUserInfoRsp> {
        // regFrom is "INVITE" only when model is E_USER_REGISTER and the teamIdInClipData pref is
        // true. For example, register with the pref false, or any other mode, sends an empty
        // regFrom.
        val regFrom = if (model == ESetUserInfo.E_USER_REGISTER) {
            if (PrefsUtil.getBooleanByKey("teamIdInClipData", false))
                "INVITE"
            else ""
        } else {
            ""
        }
        // Reads the pref a second time just for the log line.
        LogHelper.debug("UserRepository", "setUserInfo model ${model.name}, teamIdInClipData ${PrefsUtil.getBooleanByKey("teamIdInClipData", false)}")
        val req = SetUserInfoReq.newBuilder()
            .setEMod(model)
            .setTId(instance.createUserId(uid))
            .setTBase(
                UserBase.newBuilder()
                    .setLUid(uid)
                    .setSNickname(nickname)
                    .setSIcon(avatar)
                    .build()
            )
            .setSInvitedCode(inviteCode)
            .setSOpenID(openid)
            .setSAccessToken(accessToken)
            .setSRegFrom(regFrom)
            .build()
        return userServerApi.setUserInfo(req)
    }

    /** Asks the server to send the signed-in user's bound phone an SMS code (WUP; tId is filled by NetCenter). */
    fun getMobileSMS(): Observable<WupResult<MobileSMSRsp>> = wupServerApi.value.getMobileSMS(MobileSMSReq())

    /** Deletes the signed-in user's account with the SMS code sent by [getMobileSMS]. */
    fun logoff(smsCode: String): Observable<WupResult<LogoffRsp>> = wupServerApi.value.logoff(LogoffReq(null, smsCode))

    /**
     * The url goes straight to the JSON API. Any Exception is logged as a warning and gives null.
     */
    suspend fun udbLogin(url: String): UdbCookieRsp? {
        return withContext(Dispatchers.IO) {
            try {
                getUdCookieApi().udbLogin(url)
            } catch (e: Exception) {
                LogHelper.warn("UserRepository", "udbLogin ${e.message}, ${e.stackTrace}")
                null
            }
        }
    }
}
