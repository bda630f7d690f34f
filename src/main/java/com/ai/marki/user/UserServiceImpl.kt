package com.ai.marki.user

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.device.DeviceUtil2
import com.ai.marki.common.util.Router
import com.ai.marki.protobuf.ESetUserInfo
import com.ai.marki.protobuf.GetTeamMemberInfosRsp
import com.ai.marki.protobuf.MyInviteInfo
import com.ai.marki.protobuf.SetUserInfoRsp
import com.ai.marki.protobuf.UserInfoRsp
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.BindPhoneResult
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.user.bean.PhoneAreaCode
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.dralavo.storage.upload.gcs.GcsUploader
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.coroutineScope
import tv.athena.annotation.ServiceRegister
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.IBindCallback
import tv.athena.auth.api.NextVerify
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct
import java.io.File
import java.util.Locale

/**
 * The user service: sign-in state comes from the sign-in layer (tv.athena.auth), the profile
 * (nickname, avatar, phone) from the backend through [UserRepository]. Screens of this part that
 * are not in the build are started by class name and the call is logged when none answers.
 */
@ServiceRegister(serviceInterface = UserService::class)
class UserServiceImpl : UserService {

    @Volatile
    private var udbAppId = ""

    /** The profile last read from or written to the server, for the uid it belongs to. */
    @Volatile
    private var cachedUserInfo = UserInfo()

    @Volatile
    private var lastLoginFrom = LoginFrom.OTHER

    /** The kind of sign-in started last, so that its failure reaches the screen that started it. */
    @Volatile
    private var loginTypeInProgress = LoginType.NONE

    private val authListener = object : IAuthListener {
        override fun onLoginSuccess(info: Account) {
            LogHelper.info(TAG, "onLoginSuccess uid=${info.userId} new=${info.isNewUser}")
            if (info.isNewUser) {
                UserRepository.instance.setUserInfo(info.userId, ESetUserInfo.E_USER_REGISTER, info.name, info.headUrl.toString(),
                    openid = "", accessToken = info.thirdPartyAccessToken)
                    .subscribeOn(Schedulers.io())
                    .subscribe(FunctionConsumer<SetUserInfoRsp> { syncUserInfoIfNeed() }, FunctionConsumer(SyncUserInfoErrorLogger))
            } else {
                syncUserInfoIfNeed()
            }
            Sly.postMessage(LoginStatusChangeEvent(true))
            Sly.postMessage(LoginResultEvent(LoginResult(getLastLoginType(), OperateResult.Code.SUCCESS, "")))
        }

        override fun onLoginFailed(result: AuthFailResult) {
            LogHelper.info(TAG, "onLoginFailed ${result.resCode} ${result.description}")
            Sly.postMessage(LoginResultEvent(LoginResult(loginTypeInProgress.takeIf { it != LoginType.NONE } ?: getLastLoginType(), result.getResultCode(), result.description)))
        }

        override fun onRequestVerificationCodeRes(result: AuthFailResult) {
            LogHelper.info(TAG, "onRequestVerificationCodeRes ${result.resCode}")
        }

        override fun onLoginCancel() {
            Sly.postMessage(LoginResultEvent(LoginResult(loginTypeInProgress.takeIf { it != LoginType.NONE } ?: getLastLoginType(), OperateResult.Code.ARCH_THIRDPARTY_CANCEL, "cancel")))
        }

        override fun onLoginInterceptor(account: Account) {
            LogHelper.info(TAG, "onLoginInterceptor ${account.userId}")
        }
    }

    override fun init(udbAppId: String) {
        this.udbAppId = udbAppId
        Auth.setEventListener(authListener, false)
        Observable.fromCallable { syncUserInfoIfNeed() }
            .subscribeOn(Schedulers.io())
            .subscribe(FunctionConsumer<Unit> {}, FunctionConsumer(InitErrorIgnorer))
    }

    /** Reads the signed-in user's profile from the server into the cache; failures are logged. */
    private fun syncUserInfoIfNeed() {
        if (!isLogin()) return
        UserRepository.instance.getUserInfo(getUid())
            .subscribeOn(Schedulers.io())
            .subscribe(FunctionConsumer<UserInfoRsp> { rsp ->
                if (rsp.iRet >= 0 && rsp.hasTProfile()) {
                    val base = rsp.tProfile.tBase
                    updateUserInfo(UserInfo(base.lUid.takeIf { it != 0L } ?: getUid(), base.sNickname, base.sIcon,
                        base.sPhone.isNotEmpty(), base.sPhone))
                }
            }, FunctionConsumer(SyncUserInfoErrorLogger))
    }

    private fun updateUserInfo(info: UserInfo) {
        cachedUserInfo = info
        Sly.postMessage(UserInfoChangeEvent())
    }

    override fun getUserInfo(): UserInfo {
        if (!isLogin()) return UserInfo()
        val uid = getUid()
        return cachedUserInfo.takeIf { it.uid == uid } ?: UserInfo(uid, AuthModel.getCurrentAccount().name)
    }

    override fun isLogin(): Boolean = AuthModel.isLogin()

    override fun getUid(): Long = if (isLogin()) AuthModel.getUid() else 0L

    override fun getUdbAppId(): String = udbAppId

    override fun getOTP(): String = Auth.getOTP("")

    override fun getLastLoginFrom(): LoginFrom = lastLoginFrom

    override fun logout() {
        Observable.fromCallable { Auth.logout(); true }
            .subscribe(FunctionConsumer(LogoutCompletionHandler {
                cachedUserInfo = UserInfo()
                UdbCookieRepository.clearUdbState()
                Sly.postMessage(LoginStatusChangeEvent(false))
            }), FunctionConsumer(LogoutErrorIgnorer))
    }

    override fun setNickname(nickname: String): Observable<Int> =
        setUserInfo(ESetUserInfo.E_USER_NICKNAME, nickname = nickname).map(NicknameCodeMapper)

    override fun setNickname(nickname: String, inviteCode: String): Observable<Int> =
        setUserInfo(ESetUserInfo.E_USER_NICK_INVITECODE, nickname = nickname, inviteCode = inviteCode).map(NicknameResultCodeMapper)

    override fun setAvatar(avatarFile: File): Observable<Int> =
        GcsUploader.uploadFile(avatarFile.absolutePath)
            .flatMap { setUserInfo(ESetUserInfo.E_USER_ICON, avatar = it.url.orEmpty()) }
            .map(AvatarCodeMapper)

    override fun setAvatarForFlutter(avatarFile: File): Observable<String> =
        GcsUploader.uploadFile(avatarFile.absolutePath)
            .flatMap { upload -> setUserInfo(ESetUserInfo.E_USER_ICON, avatar = upload.url.orEmpty()).map(AvatarUrlMapper(upload)) }

    /** Sends one profile change; a server answer at or above 0 is applied to the cached profile. */
    private fun setUserInfo(mode: ESetUserInfo, nickname: String = "", avatar: String = "", inviteCode: String = ""): Observable<OperateResult> {
        val uid = getUid()
        return UserRepository.instance.setUserInfo(uid, mode, nickname, avatar, inviteCode)
            .subscribeOn(Schedulers.io())
            .map { rsp ->
                if (rsp.iRet >= 0) {
                    val old = getUserInfo()
                    val base = rsp.tBase
                    updateUserInfo(old.copy(nickname = base.sNickname.ifEmpty { nickname.ifEmpty { old.nickname } },
                        avatar = base.sIcon.ifEmpty { avatar.ifEmpty { old.avatar } }))
                }
                OperateResult(rsp.iRet, rsp.sMsg)
            }
    }

    override fun getLoginSmsCode(countryCode: Int, phoneNum: String) {
        Auth.requestSmsCode(countryCode, phoneNum)
    }

    /** Signs in with the SMS code sent to the number; the result comes back as a LoginResultEvent. */
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        loginTypeInProgress = LoginType.PHONE
        Auth.loginWithSms(countryCode, phoneNum, smsCode)
    }

    /** Signs in through Facebook or Google from the given screen; the result comes back as a LoginResultEvent. */
    fun loginThirdParty(activity: AeFragmentActivity, loginType: LoginType) {
        loginTypeInProgress = loginType
        Auth.loginThirdParty(activity, if (loginType == LoginType.GOOGLE) ThirdPartyProduct.GOOGLE else ThirdPartyProduct.FACEBOOK)
    }

    /** Every region the phone number library knows, by its display name, with its dialling code. */
    fun readPhoneAreaCodes(): List<PhoneAreaCode> {
        val util = PhoneNumberUtil.getInstance()
        return util.supportedRegions.mapNotNull { region ->
            PhoneAreaCode.parse("${Locale("", region).displayCountry}--$region--${util.getCountryCodeForRegion(region)}")
        }.sortedBy { it.country }
    }

    override fun bindPhoneNum(areaCode: Int, phoneNum: String, smsCode: String): Observable<OperateResult> =
        Observable.create<OperateResult> { emitter ->
            Auth.bindPhone(areaCode, phoneNum, smsCode, object : IBindCallback {
                override fun onBindSuccess() {
                    notifyServerUpdatePhone(getUid())
                    emitter.onNext(OperateResult(OperateResult.Code.SUCCESS, ""))
                    emitter.onComplete()
                }

                override fun onBindFailed(result: AuthFailResult) {
                    emitter.onNext(OperateResult(result.resCode, result.description))
                    emitter.onComplete()
                }
            })
        }.onErrorReturn(BindPhoneNumErrorMapper)

    override fun getBindPhone(uid: Long): Observable<Boolean> =
        UserRepository.instance.getBindMobile(uid)
            .subscribeOn(Schedulers.io())
            .doOnNext(FunctionConsumer(BindStatusLogger))
            .map(BindPhoneExistMapper)
            .onErrorReturn(FalseOnError)

    override fun bindPhoneToken(token: String): Observable<BindPhoneResult> =
        Observable.create<BindPhoneResult> { emitter ->
            val account = AuthModel.getCurrentAccount()
            Auth.bindPhoneByToken(udbAppId, getUid(), getOTP(), account.channel, token, "", "", getCountryCode(), mutableMapOf(),
                object : IAuthCallBack {
                    override fun onSuccess(requestId: Int) {
                        notifyServerUpdatePhone(getUid())
                        emitter.onNext(BindPhoneResult(OperateResult.Code.SUCCESS, ""))
                        emitter.onComplete()
                    }

                    override fun onNext(requestId: Int, authCode: Int, authDesc: String, dynVerifyAuth: NextVerify) {
                        emitter.onNext(BindPhoneResult(authCode, authDesc))
                        emitter.onComplete()
                    }

                    override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String) {
                        emitter.onNext(BindPhoneResult(resCode, resDesc))
                        emitter.onComplete()
                    }
                })
        }.onErrorReturn(BindPhoneTokenErrorMapper)

    override fun getUserDateFormat(): String = DEFAULT_DATE_FORMAT

    /**
     * Asks the server for the country of this device's IP, unless the user picked an area code,
     * and stores it; the country code is then worked out again.
     */
    override fun getMyOwnerIpCountry() {
        if (!TextUtils.isEmpty(PrefsUtil.getStringById(R.string.user_sp_last_area_code, ""))) {
            return
        }
        UserFlavorApiHolder.fetchMyIpOwnerCountry()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .onErrorReturn { IpOwnerCountryRsp() }
            .subscribe({
                if (it.isSuccess()) {
                    DeviceUtil2.saveIpCountryCode(it.data)
                }
                LogHelper.info(TAG, "getMyIpOwnerCountry isSuccess=${it.isSuccess()}, country code=${it.data}")
            }, {
                LogHelper.error(TAG, "getMyIpOwnerCountry failed = ${it.message}")
            }, {
                DeviceUtil2.getSimCountryCode()
            })
    }

    /** The country last worked out (SIM, else the IP's country, else the device's), stored by DeviceUtil2. */
    override fun getCountryCode(): String =
        PrefsUtil.getStringById(R.string.user_sp_last_country_code, "").takeUnless { it.isNullOrEmpty() }
            ?: DeviceUtil2.getSimCountryCode()

    override suspend fun getBindPhoneNum(): String? = coroutineScope { fetchBindPhoneNum() }

    override fun notifyServerUpdatePhone(uid: Long) {
        UserRepository.instance.setUserInfo(uid, ESetUserInfo.E_USER_PHONE)
            .subscribeOn(Schedulers.io())
            .subscribe(FunctionConsumer<SetUserInfoRsp> { syncUserInfoIfNeed() }, FunctionConsumer(UpdatePhoneErrorLogger))
    }

    override fun toLoginOrFillUserInfo(context: Activity, jumpUri: String?, loginFrom: LoginFrom): Boolean {
        lastLoginFrom = loginFrom
        return Axis.getService(UserAreaService::class.java)?.toLoginOrFillUserInfo(context, jumpUri, loginFrom) ?: false
    }

    override fun getLastLoginType(): LoginType {
        val account = AuthModel.getLastLoginAccount()
        return when {
            !account.isValid() -> LoginType.NONE
            account.thirdPartyProduct == ThirdPartyProduct.FACEBOOK -> LoginType.FACEBOOK
            account.thirdPartyProduct == ThirdPartyProduct.GOOGLE -> LoginType.GOOGLE
            else -> LoginType.PHONE
        }
    }

    /**
     * After a sign-in, as the phone sign-in screen does: a user without a nickname of their own
     * fills the profile, else jumpUri (when given) is opened, in the app's web page when it came
     * from a web invite and isJudgeWeb.
     */
    override fun fillUserProfileOrNot(activity: Activity, jumpUri: String?, loginType: LoginType, sourceFrom: String?, isJudgeWeb: Boolean) {
        if (!getUserInfo().hasFillNickname()) {
            startScreen(activity, "com.ai.marki.user.profile.FillUserProfileActivity") {
                putExtra("jumpUri", jumpUri ?: "").putExtra("loginType", loginType.value).putExtra("key_source_from", sourceFrom)
            }
        } else if (!jumpUri.isNullOrEmpty()) {
            if (isJudgeWeb && sourceFrom == LoginFrom.WEB_INVITE_LOGIN.name) {
                Axis.getService(WebViewService::class.java)?.openInternalPage(activity, jumpUri)
            } else {
                Router.navigate(activity, jumpUri)
            }
        }
    }

    /** The area code the user picked last, else the dialling code of the user's country. */
    override fun getDefaultAreaCode(): Observable<String> = Observable.fromCallable {
        PrefsUtil.getStringById(R.string.user_sp_last_area_code, "").takeUnless { it.isNullOrEmpty() }
            ?: PhoneNumberUtil.getInstance().getCountryCodeForRegion(getCountryCode().uppercase(Locale.US)).takeIf { it > 0 }?.toString()
            ?: ""
    }.filter { it.isNotEmpty() }

    override fun toBindPhoneNumActivity(context: Context, mJumpUri: String?) {
        startScreen(context, "com.ai.marki.user.login.BindPhoneNumActivity") {
            putExtra("jumpUri", mJumpUri ?: "")
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun toChangeBindPhoneNum(context: Context) {
        startScreen(context, "com.ai.marki.user.login.ChangeBindPhoneNumH5Activity") {}
    }

    /** The invite code stored for this user, else a new one from the server (stored when not empty). */
    override fun getInviteCode(): Observable<String> {
        val cacheKey = "$INVITE_CODE_KEY${getUid()}"
        return Observable.fromCallable { PrefsUtil.getStringByKey(cacheKey, "") ?: "" }
            .flatMap<String> { InviteCodeLookup(cacheKey)(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun startPhoneAreaCodeActForResult(fragment: Fragment, requestCode: Int, areaCode: String) {
        val context = fragment.context ?: return
        val intent = Intent().setClassName(context, "com.ai.marki.user.login.PhoneAreaCodeActivity").putExtra("areaCode", areaCode)
        try {
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            LogHelper.warn(TAG, "no screen for ${intent.component}")
        }
    }

    override fun toMyProfileActivity(context: Context) {
        startScreen(context, "com.ai.marki.user.profile.MyProfileActivity") {}
    }

    override fun checkTeamMember(teamId: Long, uidList: List<Long>): Observable<GetTeamMemberInfosRsp> =
        UserRepository.instance.checkTeamMembers(teamId, uidList).subscribeOn(Schedulers.io())

    override suspend fun getMyInviteInfo(): MyInviteInfo =
        UserRepository.instance.getMyInviteInfo()?.info ?: MyInviteInfo.getDefaultInstance()

    private fun startScreen(context: Context, className: String, extras: Intent.() -> Unit) {
        val intent = Intent().setClassName(context, className).apply(extras)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogHelper.warn(TAG, "no screen for $className")
        }
    }

    companion object {
        private const val TAG = "UserServiceImpl"
        private const val DEFAULT_DATE_FORMAT = "dd-MMM-yyyy"
        private const val INVITE_CODE_KEY = "key_invite_code_"
    }
}
