// Stand-in for the app's backend: the user service's calls. Profiles, invite codes, team members and
// the IP-to-country table are kept in memory; protobuf POSTs for the profile and invite calls, JSON
// for the IP country.
package com.ai.marki.backend

import com.ai.marki.protobuf.BindMobileReq
import com.ai.marki.protobuf.BindMobileRsp
import com.ai.marki.protobuf.ESetUserInfo
import com.ai.marki.protobuf.GenerateInviteCodeReq
import com.ai.marki.protobuf.GenerateInviteCodeRsp
import com.ai.marki.protobuf.GetMyInviteInfoReq
import com.ai.marki.protobuf.GetMyInviteInfoRsp
import com.ai.marki.protobuf.GetTeamMemberInfosReq
import com.ai.marki.protobuf.GetTeamMemberInfosRsp
import com.ai.marki.protobuf.MyInviteInfo
import com.ai.marki.protobuf.SetUserInfoReq
import com.ai.marki.protobuf.SetUserInfoRsp
import com.ai.marki.protobuf.TeamMemberInfo
import com.ai.marki.protobuf.UserBase
import com.ai.marki.protobuf.UserInfoReq
import com.ai.marki.protobuf.UserInfoRsp
import com.ai.marki.protobuf.UserProfile
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object UserEndpoint {
    /** One user as the server keeps it. */
    data class User(val uid: Long, var nickname: String, var icon: String = "", var phone: String = "",
                    var inviteCode: String = "", var inviterUid: Long = 0, var regFrom: String = "")

    val users = ConcurrentHashMap<Long, User>()

    /** Members of each team: team id to (uid to member type). The team part's calls fill it. */
    val teams = ConcurrentHashMap<Long, MutableMap<Long, Int>>()

    /** The country of each client IP (tests add entries); an IP not listed is unknown. */
    val ipCountries = ConcurrentHashMap<String, String>()

    /** Phone numbers the sign-in side bound to each user (the sign-in gateway stand-in sets them on a bind). */
    val boundPhones = ConcurrentHashMap<Long, String>()

    const val NOT_LOGGED_IN = -1
    const val BAD_NICKNAME = -2
    const val BAD_INVITE_CODE = -3
    const val NO_TEAM = -4
    const val NO_ICON = -5
    const val MAX_NICKNAME = 20

    /** A user seen for the first time gets the server's default nickname "user<uid>". */
    private fun user(uid: Long) = users.getOrPut(uid) { User(uid, "user$uid") }

    private fun User.base(): UserBase = UserBase.newBuilder().setLUid(uid).setSNickname(nickname).setSIcon(icon).setSPhone(phone).build()

    fun register(server: BackendServer) {
        server.register("POST", "/wms/userInfo/getUserInfo") { request ->
            val req = UserInfoReq.parseFrom(request.body)
            val uid = req.lUserId
            if (uid <= 0) return@register BackendResponse.protobuf(UserInfoRsp.newBuilder().setIRet(NOT_LOGGED_IN).build())
            val u = user(uid)
            if (req.getPhoneFromUdb == 1) u.phone = boundPhones[uid] ?: u.phone
            val inviter = users[u.inviterUid]
            BackendResponse.protobuf(UserInfoRsp.newBuilder().setIRet(0)
                .setTProfile(UserProfile.newBuilder().setTBase(u.base()).setSInviterCode(inviter?.inviteCode ?: "")).build())
        }
        server.register("POST", "/wms/userInfo/setUserInfo") { request -> BackendResponse.protobuf(setUserInfo(SetUserInfoReq.parseFrom(request.body))) }
        server.register("POST", "/wms/userInfo/isBindMobile") { request ->
            val uid = BindMobileReq.parseFrom(request.body).tId.lUid
            if (uid <= 0) return@register BackendResponse.protobuf(BindMobileRsp.newBuilder().setSMsg("no user").build())
            BackendResponse.protobuf(BindMobileRsp.newBuilder().setBExist(user(uid).phone.isNotEmpty()).build())
        }
        server.register("POST", "/mkg/generateInviteCode") { request ->
            val uid = GenerateInviteCodeReq.parseFrom(request.body).user.lUid
            if (uid <= 0) return@register BackendResponse.protobuf(GenerateInviteCodeRsp.newBuilder().setCode(NOT_LOGGED_IN).setMsg("no user").build())
            BackendResponse.protobuf(GenerateInviteCodeRsp.newBuilder().setCode(0).setInviteCode(inviteCodeOf(user(uid))).build())
        }
        server.register("POST", "/wms/userInfo/getMyInviteInfo") { request ->
            val uid = GetMyInviteInfoReq.parseFrom(request.body).user.lUid
            if (uid <= 0) return@register BackendResponse.protobuf(GetMyInviteInfoRsp.newBuilder().setCode(NOT_LOGGED_IN).setMsg("no user").build())
            val u = user(uid)
            val inviter = users[u.inviterUid]
            val code = inviteCodeOf(u)
            BackendResponse.protobuf(GetMyInviteInfoRsp.newBuilder().setCode(0).setInfo(MyInviteInfo.newBuilder().setMyUid(uid).setMyInviteCode(code)
                .setMyInviteUrl("${BackendServer.baseUrl ?: ""}invite?code=$code").setCanShareMyInviteUrl(1)
                .setInviterUid(inviter?.uid ?: 0).setInviterName(inviter?.nickname ?: "").setInviterAvatar(inviter?.icon ?: "")).build())
        }
        server.register("POST", "/wms/team/getTeamMemberInfos") { request ->
            val req = GetTeamMemberInfosReq.parseFrom(request.body)
            val members = teams[req.teamid]
                ?: return@register BackendResponse.protobuf(GetTeamMemberInfosRsp.newBuilder().setCode(NO_TEAM).setMsg("no team ${req.teamid}").build())
            val rsp = GetTeamMemberInfosRsp.newBuilder().setCode(0)
            req.uidsList.filter { members.containsKey(it) }.forEach {
                rsp.putMembers(it, TeamMemberInfo.newBuilder().setTBase(user(it).base()).setIType(members.getValue(it)).build())
            }
            BackendResponse.protobuf(rsp.build())
        }
        server.register("GET", "/wms/common/getMyIpOwnerCountry") { request ->
            val country = ipCountries[request.remote]
            if (country == null) BackendResponse.json(mapOf("code" to -1, "msg" to "unknown ip ${request.remote}"))
            else BackendResponse.json(mapOf("code" to 0, "msg" to "", "data" to country))
        }
    }

    private fun inviteCodeOf(u: User): String = synchronized(u) {
        if (u.inviteCode.isEmpty()) {
            var code: String
            do code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString("")
            while (users.values.any { it.inviteCode == code })
            u.inviteCode = code
        }
        u.inviteCode
    }

    private fun setUserInfo(req: SetUserInfoReq): SetUserInfoRsp {
        val uid = req.tId.lUid
        if (uid <= 0) return SetUserInfoRsp.newBuilder().setIRet(NOT_LOGGED_IN).setSMsg("no user").build()
        val u = user(uid)
        val nickname = req.tBase.sNickname.trim()
        fun fail(code: Int, msg: String) = SetUserInfoRsp.newBuilder().setIRet(code).setSMsg(msg).setTBase(u.base()).build()
        when (req.eMod) {
            ESetUserInfo.E_USER_REGISTER -> {
                if (nickname.isNotEmpty() && nickname.length <= MAX_NICKNAME) u.nickname = nickname
                if (req.tBase.sIcon.isNotEmpty()) u.icon = req.tBase.sIcon
                u.regFrom = req.sRegFrom
            }
            ESetUserInfo.E_USER_NICKNAME, ESetUserInfo.E_USER_NICK_INVITECODE -> {
                if (nickname.isEmpty() || nickname.length > MAX_NICKNAME) return fail(BAD_NICKNAME, "bad nickname")
                if (req.eMod == ESetUserInfo.E_USER_NICK_INVITECODE && req.sInvitedCode.isNotEmpty()) {
                    val inviter = users.values.firstOrNull { it.inviteCode.equals(req.sInvitedCode, ignoreCase = true) }
                    if (inviter == null || inviter.uid == uid) return fail(BAD_INVITE_CODE, "bad invite code")
                    u.inviterUid = inviter.uid
                }
                u.nickname = nickname
            }
            ESetUserInfo.E_USER_ICON -> {
                if (req.tBase.sIcon.isEmpty()) return fail(NO_ICON, "no icon")
                u.icon = req.tBase.sIcon
            }
            ESetUserInfo.E_USER_PHONE -> u.phone = boundPhones[uid] ?: u.phone
            else -> {}
        }
        return SetUserInfoRsp.newBuilder().setIRet(0).setTBase(u.base()).build()
    }
}
