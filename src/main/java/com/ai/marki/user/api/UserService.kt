/*
 * Contract for the account layer: login state and identity, profile edits, phone binding, area
 * codes, invite data, team-member checks and navigation to user screens. Most remote results come
 * back as RxJava Observables, getBindPhoneNum and getMyInviteInfo are suspend functions, and calls
 * such as getLoginSmsCode and getMyOwnerIpCountry return nothing. The Axis binder supplies
 * UserServiceImpl as its implementation.
 */
package com.ai.marki.user.api

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ai.marki.protobuf.GetTeamMemberInfosRsp
import com.ai.marki.protobuf.MyInviteInfo
import com.ai.marki.user.api.bean.BindPhoneResult
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.bean.UserInfo

import io.reactivex.Observable

import java.io.File

interface UserService {

    fun init(udbAppId: String)

    fun getUserInfo(): UserInfo

    fun isLogin(): Boolean

    fun getUid(): Long

    fun getUdbAppId(): String

    fun getOTP(): String

    fun getLastLoginFrom(): LoginFrom

    fun logout()

    fun setNickname(nickname: String): Observable<Int>

    /**
     * This overload also sends an invite code with the nickname.
     */
    fun setNickname(nickname: String, inviteCode: String): Observable<Int>

    fun setAvatar(avatarFile: File): Observable<Int>

    /**
     * Same input as setAvatar, but the Observable emits a String rather than an Int.
     */
    fun setAvatarForFlutter(avatarFile: File): Observable<String>

    fun getLoginSmsCode(countryCode: Int, phoneNum: String)

    fun bindPhoneNum(areaCode: Int, phoneNum: String, smsCode: String): Observable<OperateResult>

    fun getBindPhone(uid: Long): Observable<Boolean>

    fun bindPhoneToken(token: String): Observable<BindPhoneResult>

    fun getUserDateFormat(): String

    fun getMyOwnerIpCountry()

    /**
     * 获取国家区号
     */
    fun getCountryCode(): String

    /**
     * The result is nullable, so callers must handle the case where no phone number comes back.
     */
    suspend fun getBindPhoneNum(): String?

    fun notifyServerUpdatePhone(uid: Long)

    /**
     * With the defaults, a caller can pass only the Activity; jumpUri is then null and loginFrom
     * is OTHER (99).
     */
    fun toLoginOrFillUserInfo(context: Activity, jumpUri: String? = null, loginFrom: LoginFrom = LoginFrom.OTHER): Boolean

    fun getLastLoginType(): LoginType

    /**
     * loginType has no default, so a caller that skips jumpUri must name loginType as an argument.
     * isJudgeWeb is true unless the caller passes false.
     */
    fun fillUserProfileOrNot(activity: Activity, jumpUri: String? = null, loginType: LoginType, sourceFrom: String? = null, isJudgeWeb: Boolean = true)

    fun getDefaultAreaCode(): Observable<String>

    fun toBindPhoneNumActivity(context: Context, mJumpUri: String?)

    fun toChangeBindPhoneNum(context: Context)

    /**
     * 请求获取用户邀请码
     */
    fun getInviteCode(): Observable<String>

    fun startPhoneAreaCodeActForResult(fragment: Fragment, requestCode: Int, areaCode: String)

    fun toMyProfileActivity(context: Context)

    /**
     * Checks the listed uids against one team and emits the raw protobuf reply.
     */
    fun checkTeamMember(teamId: Long, uidList: List<Long>): Observable<GetTeamMemberInfosRsp>


    /**
     * 获取邀请相关信息
     */
    suspend fun getMyInviteInfo(): MyInviteInfo

}
