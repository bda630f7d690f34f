/*
 * Drives phone SMS, voice-code and uid credit logins through the IAuthCore held in authCore, and
 * turns its callbacks into account results or failures. configure stores the settings, registers
 * this instance and two helper login objects on Auth, hooks up metrics and may start autoLogin;
 * until it sets authCore, every core call here is skipped by the null-safe calls. Each login entry
 * arms a 30-second timeout on the main thread, and most also mark the model LOGINING, call the
 * core and count a metric. The shared callback objects send success through completeLogin to
 * onAccountLoaded and failure to onAuthFailed. Later, updateUser finishes a requested login by
 * building the named account and handing it to the subclass's onAccountReady.
 */
package tv.athena.auth.impl

import tv.athena.auth.impl.AuthImplConstants.Companion.SERVICE_CODE
import android.net.Uri
import android.os.Handler
import android.os.Looper
import metrics.MetricsReporter
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.IBaseCallBack
import com.yy.platform.loginlite.ICreditLoginCallback
import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.ILoginliteListener
import com.yy.platform.loginlite.ISmsLoginCallback
import com.yy.platform.loginlite.LoginRequestType
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import model.AuthModelImplHolder
import java.nio.charset.Charset
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.IAuthWithVerifyListener
import tv.athena.auth.api.ISmsCallback
import tv.athena.klog.api.KLog
import tv.athena.util.FP

/**
 * athena
 * <p>多渠道账号注册登录</p>
 *
 */
abstract class BaseAuthImpl : BaseAuth() {

    private val tag: String = Auth.getTag()

    /**
     * Starts as an empty built Account; onBusinessFail and updateUser accept an incoming uid only
     * when it is non-zero and equals this account's userId.
     */
    var account: Account = Account.Builder().build()

    private var appId: String = ""
    /**
     * Sent as the length argument of every getSms and getSmsWithBusiType request below.
     */
    private var loginLength: String = ""
    var emailLength: String = ""
        private set

    var listener: IAuthListener? = null

    var autoLogoutWhenKickOut = true
        private set

    /**
     * updateUser takes its finish-login branch only while this is true and the model is not yet
     * logged in.
     */
    var loginRequested = false

    /**
     * Bound to the main looper and used here only for the login timeout, so the timeout's
     * onAuthFailed runs on the main thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    var autoLogin = true
        private set

    // 请求类型,不设置为SERVICE
    var requestType = LoginRequestType.SERVICE
        private set

    /**
     * Must run before the login methods, since it supplies authCore, loginLength and the metrics
     * hook. When isAutoLogin is true it also starts a login right away.
     */
    fun configure(appId: String, auth: IAuthCore?, length: String, emailLength: String,
                  customSCode: Int, autoLogoutWhenKickOut: Boolean, isAutoLogin: Boolean, requestType: LoginRequestType) {
        super.applyThirdPartyConfig(false)
        this.appId = appId
        authCore = auth
        Auth.mAuthImpl = this
        // The helper login object and the third-party login object both get the fixed
        // SERVICE_CODE; customSCode only reaches the metrics reporter below.
        Auth.mAuthImplNew = LoginLiteAuthImpl(auth, length, SERVICE_CODE, autoLogoutWhenKickOut)

        // 三方登录接入.
        Auth.mThirdLoginImpl = ThirdPartyAuth(auth, SERVICE_CODE, autoLogoutWhenKickOut)

        this.loginLength = length
        this.autoLogin = isAutoLogin
        this.emailLength = emailLength
        this.autoLogoutWhenKickOut = autoLogoutWhenKickOut
        //设置请求类型
        this.requestType = requestType

        // Every metric the core reports then goes to Wellato and MetricsReporter, with the extra
        // customSCode copies described on WellatoMetricsReporter.
        authCore?.setWellatoMetricsApi(WellatoMetricsReporter(customSCode))

        KLog.i(tag, "isAutoLogin: $isAutoLogin requestType: $requestType")

        // Runs last, so autoLogin sees the fully stored settings, including requestType.
        if (autoLogin) {
            autoLogin()
        }
    }

    fun startLoginTimeout() {
        // Clears every pending callback and message on handler, so a new login call replaces the
        // previous timeout and only the latest one can fire.
        handler.removeCallbacksAndMessages(null)

        val timeoutTask = object : Runnable {
            override fun run() {
                onAuthFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH,
                        900003, "login udb timeout", ""))
            }
        }

        // After 30_000 ms (30 s), reports an AUTH_ARCH failure with code 900003 unless something
        // clears the handler before then.
        handler.postDelayed(timeoutTask, (30_000).toLong())
    }

    /**
     * Joins a "00" prefix, the country code and the number with no separator. For example,
     * countryCode 1 with "5550100" gives "0015550100".
     */
    fun buildPhoneNumber(countryCode: Int, phoneNum: String): String {
        return "00$countryCode$phoneNum"
    }

    /**
     * 用uid换取cookies进行登录
     * @param uid 用户uid
     */
    fun autoLoginWithUid(uid: Long) {
        // Unlike creditLogin(uid), this neither sets the LOGINING state nor counts a metric. It
        // only arms the timeout and calls the core.
        startLoginTimeout()
        KLog.i(tag, "onAutoLogin uid: $uid")
        authCore?.creditLogin(uid, creditLoginCallback)
    }

    /**
     * @param countryCode 国家代码
     * @param phoneNum    手机号
     * @param smsCode     验证码
     * 用手机号换取cookies进行登录
     */
    override fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        // Delegates with an empty dynamic code, for requests that have not yet been asked for
        // further verification.
        loginWithSms(countryCode, phoneNum, smsCode, "")
    }

    /**
     * @param countryCode 国家代码
     * @param phoneNum    手机号
     * @param smsCode     验证码
     * @param dynCode     动态码
     * 用手机号换取cookies进行登录
     */
    override fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String) {

        startLoginTimeout()

        // The LOGINING state is set before the core call, so observers see the change even if the
        // callback comes back at once.
        AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)

        // The result arrives in smsLoginCallback. A null authCore skips the call, but the timeout
        // is already armed and later reports failure 900003.
        authCore?.smsLogin(buildPhoneNumber(countryCode, phoneNum), smsCode, dynCode, smsLoginCallback)
        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "loginWithSms", "click", 1L)
    }

    /**
     * @param credit 用户cookies
     * 用uid换取cookies进行登录
     */
    override fun creditLogin(uid: Long, credit: String) {
        startLoginTimeout()
        AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)
        // Both credit login overloads share creditLoginCallback, so both finish with completeLogin
        // and isAutoLogin set to true.
        authCore?.creditLogin(uid, credit, creditLoginCallback)
        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "creditLogin", "click", 1L)
    }

    /**
     * 用uid进行凭证登录
     */
    override fun creditLogin(uid: Long) {
        startLoginTimeout()
        AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)
        authCore?.creditLogin(uid, creditLoginCallback)
        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "creditLogin", "click", 1L)
    }

    override fun getDeviceId(): String {
        // Returns an empty string when authCore is null or has no device id.
        return authCore?.deviceId ?: ""
    }

    override fun getOTP(targetAppId: String): String {
        // The core returns raw bytes, which are decoded as UTF-8. The result is empty when
        // authCore or the returned bytes are null.
        return authCore?.getOtp(targetAppId)?.let { String(it, Charset.forName("utf-8")) } ?: ""
    }

    override fun getServiceToken(): String {
        return authCore?.serviceToken?.let { String(it, Charset.forName("utf-8")) } ?: ""
    }

    /**
     * @param countryCode 国家代码
     * @param phoneNum    手机号
     * 请求短信验证码
     */
    override fun requestSmsCode(countryCode: Int, phoneNum: String) {
        requestSmsCode(countryCode, phoneNum, "")
    }

    /**
     * @param countryCode 国家代码
     * @param phoneNum    手机号
     * @param dynCode     动态码
     * 请求短信验证码
     */
    override fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String) {
        KLog.i(tag, "requestSmsCode countryCode:$countryCode phoneNum: $phoneNum")
        // The SMS and voice requests differ only in the second argument: "0" here, "1" in
        // requestVoiceCode. Both report back through getCodeCallback to
        // listener.onRequestVerificationCodeRes.
        authCore?.getSms(buildPhoneNumber(countryCode, phoneNum), "0", loginLength, dynCode, getCodeCallback)
        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "requestSmsCode", "click", 1L)
    }

    /**
     * @param countryCode 国家代码
     * @param phoneNum    手机号
     * 请求语音验证码
     */
    override fun requestVoiceCode(countryCode: Int, phoneNum: String) {
        requestVoiceCode(countryCode, phoneNum, "")
    }

    /**
     * @param countryCode 国家代码
     * @param phoneNum    手机号
     * @param dynCode     动态码
     * 请求语音验证码
     */
    override fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String) {
        KLog.i(tag, "requestVoiceCode countryCode:$countryCode phoneNum: $phoneNum")
        authCore?.getSms(buildPhoneNumber(countryCode, phoneNum), "1", loginLength, dynCode, getCodeCallback)
        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "requestVoiceCode", "click", 1L)
    }

    /**
     * 业务登录失败
     */
    override fun onBusinessFail(uid: Long, resultCode: Int, description: String) {
        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "onBusinessFail", "click", 1L)

        // A business failure is passed on as BUSINESS only for the account being logged in. A uid
        // of 0 or a different uid becomes AUTH_ARCH 900005 instead.
        if (uid != 0L && uid == account.userId) {
            onAuthFailed(AuthFailResult(AuthFailResult.FailType.BUSINESS, resultCode, description, ""))
        } else {
            onAuthFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900005, "user is error.", ""))
        }
    }

    override fun updateUser(uid: Long, nickName: String, headerUrl: String, isNewUser: Boolean) {
        KLog.i(tag, "updateUser uid: $uid, nickName: $nickName, headerUrl: $headerUrl, isNewUser: $isNewUser")
        // Two roles. During a requested login that has not completed, this call finishes or fails
        // it. After login, it only refreshes profile data for the current uid.
        if (!AuthModel.isLogin() && loginRequested) {
            // 监控
            MetricsReporter.reportCount(SERVICE_CODE, "onBusinessSuccess", "click", 1L)

            // The nickname must be non-empty to finish. For example, uid 42 with account.userId 42
            // and nickName "" fails with 900005, not success.
            if (uid != 0L && uid == account.userId && !FP.isNullOrEmpty(nickName)) {
                // The builder starts from the current account and overrides the id, auto-login
                // flag, name, new-user flag and, when given, the head URL.
                val readyAccount = Account.Builder(account).apply {
                    userId = uid
                    autoLogin = true
                    name = nickName
                    // An empty headerUrl keeps whatever head URL the copied account already had.
                    if (headerUrl.isNotEmpty()) {
                        headUrl = Uri.parse(headerUrl)
                    }
                    setNewUser(isNewUser)
                }.build()

                onAccountReady(readyAccount)
            } else {
                onAuthFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900005,
                        "user is error.uid:$uid, nickName:$nickName, current userId:${account.userId}", ""))
            }
            // Returns here so a finish-login call never also runs the profile-refresh branch.
            return
        } else {
            // Calls for another uid, or with an empty nickname, are ignored without any callback
            // or failure.
            if (AuthModel.isLogin() && uid == AuthModel.getUid() && !FP.isNullOrEmpty(nickName)) {
                MetricsReporter.reportCount(SERVICE_CODE, "updateUser", "click", 1L)

                AuthModelImplHolder.updateUser(uid, nickName, headerUrl)
            }
        }
    }

    override fun logout() {
        super.logout()
    }

    /**
     * 请求使用业务自行拉取验证码
     */
    override fun requestSmsWithBusiType(countryCode: Int, phoneNum: String, smsType: String, useType: Int, dynCode: String, callback: ISmsCallback): Int {
        KLog.i(tag, "requestSmsWithBusiType phoneNum: $phoneNum")
        // 获取Otp
        val otp = getOTP("")
        val callbackAdapter = SmsCallbackAdapter(callback)
        val ret = authCore?.getSmsWithBusiType(buildPhoneNumber(countryCode, phoneNum), smsType, loginLength, useType, otp, dynCode, callbackAdapter)

        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "requestSmsWithBusiType", "click", 1L)

        // Gives -1 when authCore is null; otherwise returns whatever the core returns.
        return ret ?: -1
    }

    /**
     * 校验使用业务自行拉取验证码结果
     */
    override fun verifySmsCode(countryCode: Int, phoneNum: String, verifyCode: String, useType: Int, dynCode: String, callback: IAuthCallBack): Int {
        KLog.i(tag, "verifySmsCode phoneNum: $phoneNum")
        // 获取Otp
        val otp = getOTP("")
        val callbackAdapter = AuthCallbackAdapter(callback)
        val ret = authCore?.verifySmsCode(buildPhoneNumber(countryCode, phoneNum), verifyCode, useType, otp, dynCode, callbackAdapter)

        // 监控
        MetricsReporter.reportCount(SERVICE_CODE, "verifySmsCode", "click", 1L)

        return ret ?: -1
    }

    /**
     * Adapts the core's base callback to the API callback, passing the same ids and codes and
     * replacing a null description with an empty string.
     */
    class AuthCallbackAdapter(private val target: IAuthCallBack) : IBaseCallBack {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            target.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            target.onSuccess(requestId)
        }
    }

    class SmsCallbackAdapter(private val target: ISmsCallback) : IGetCodeCallback {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            target.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        /**
         * Converts the core's NextVerify into the API type: the dynamic verify value, or "" when
         * null, plus authCode and the description.
         */
        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynamicVerify: NextVerify?) {
            // 转换对象
            target.onNext(requestId, authCode, authDesc ?: "", tv.athena.auth.api.NextVerify(authCode, dynamicVerify?.mDynVer
                    ?: "", authDesc ?: ""))
        }

        override fun onSuccess(requestId: Int) {
            target.onSuccess(requestId)
        }
    }

    /**
     * Every metric goes to Wellato and to MetricsReporter under scode. When customSCode is greater
     * than 0, MetricsReporter also gets a copy under customSCode.
     */
    class WellatoMetricsReporter(private val customSCode: Int) : ILoginliteListener.ILoginliteWellatoMetricsStatisApi {

        override fun reportCount(scode: Int, uri: String, countName: String, count: Long) {
            WellatoSDK.instance().reportCount(scode, uri, countName, count)
            MetricsReporter.reportCount(scode, uri, countName, count)
            if (customSCode > 0) {
                MetricsReporter.reportCount(customSCode, uri, countName, count)
            }
        }

        override fun reportCount(scode: Int, uri: String, countName: String, count: Long, times: Int) {
            WellatoSDK.instance().reportCount(scode, uri, countName, count, times)
            MetricsReporter.reportCount(scode, uri, countName, count, times)
            if (customSCode > 0) {
                MetricsReporter.reportCount(customSCode, uri, countName, count, times)
            }
        }

        override fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String) {
            WellatoSDK.instance().reportReturnCode(scode, uri, timeConsumption, code)
            MetricsReporter.reportReturnCode(scode, uri, timeConsumption, code)
            if (customSCode > 0) {
                MetricsReporter.reportReturnCode(customSCode, uri, timeConsumption, code)
            }
        }

        override fun reportStatisticContentTemporary(act: String?, intFields: Map<*, *>?, longFields: Map<*, *>?, stringFields: Map<*, *>?) {
            // Holds int fields for MetricsReporter. Any value that is not a Number throws
            // ClassCastException here.
            val values = mutableMapOf<Any?, Int>()
            intFields?.forEach { (key, value) ->
                values[key] = (value as Number).toInt()
            }
            // for wellato report.
            val wellatoContent = StatisContent()
            // The Wellato content keeps int, long and string fields under their own types. Keys
            // are cast to String?, so a non-string key throws.
            intFields?.forEach { (key, value) ->
                wellatoContent.put(key as String?, (value as Number).toInt())
            }
            longFields?.forEach { (key, value) ->
                wellatoContent.put(key as String?, (value as Number).toLong())
            }
            stringFields?.forEach { (key, value) ->
                wellatoContent.put(key as String?, value as String?)
            }
            WellatoSDK.instance().reportStatisticContentTemporary(act, wellatoContent)

            // Null long or string maps become empty maps. The map casts are unchecked, so wrong
            // element types show up only when MetricsReporter reads them.
            MetricsReporter.reportStatisticContentTemporary(act ?: "", values as Map<String?, Int>, (longFields
                    ?: emptyMap<Any?, Any?>()) as Map<String?, Long>, (stringFields
                    ?: emptyMap<Any?, Any?>()) as Map<String?, String>)
            if (customSCode > 0) {
                MetricsReporter.reportStatisticContentTemporary(act ?: "", values as Map<String?, Int>, (longFields
                        ?: emptyMap<Any?, Any?>()) as Map<String?, Long>, (stringFields
                        ?: emptyMap<Any?, Any?>()) as Map<String?, String>)
            }
        }
    }

    /**
     *  获取验证码的回调
     */
    private val getCodeCallback = object : IGetCodeCallback {

        /**
         * 获取验证码失败
         * @param requestId   请求id,属于流水id,由客户端自己分配
         * @param errType     错误类型
         * @param errCode     平台错误码，取值参考状态码
         * @param errMsg      错误信息
         */
        override fun onFail(requestId: Int, errType: Int, errCode: Int, errMsg: String) {
            // errType is mapped with AuthFailResult.convertType, so the listener gets the same
            // result type used for login failures.
            listener?.onRequestVerificationCodeRes(AuthFailResult(AuthFailResult.convertType(errType), errCode, errMsg, ""))
        }

        /**
         * 需要进一步校验
         * @param requestId   请求id
         * @param authCode    校验码
         * @param authDesc    校验码请求信息
         * @param nextVerify  下一步校验信息
         */
        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, nextVerify: NextVerify?) {
            // Only a listener implementing IAuthWithVerifyListener gets the extra verification
            // step. Any other listener gets a login failure with code 900007.
            if (listener is IAuthWithVerifyListener) {
                val nextVer = tv.athena.auth.api.NextVerify(authCode, nextVerify?.mDynVer
                        ?: "", authDesc ?: "")
                (listener as IAuthWithVerifyListener).onLoginNextVerify(nextVer)
            } else {
                listener?.onLoginFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900007, "need verify", ""))
            }
        }

        /**
         * 获取验证码成功，除此之外其他都是失败
         */
        override fun onSuccess(requestId: Int) {
            // Success is reported through the same result callback as failure, with type SUCCESS
            // and code 0.
            listener?.onRequestVerificationCodeRes(AuthFailResult(AuthFailResult.FailType.SUCCESS, 0, "", ""))
        }
    }

    /**
     * 凭证登录的回调
     */
    private val creditLoginCallback = object : ICreditLoginCallback {
        override fun onSuccess(requestId: Int, info: YYInfo?) {
            // 上次登录的账号
            val currentAccount = AuthModel.getLastLoginAccount()
            // When the uid matches the last logged-in account, that account is reused and only its
            // mobile mask is refreshed. Otherwise a fresh account is built from info.
            if (info != null && info.mUid == currentAccount.userId) {
                // 更新参数
                currentAccount.mobileMask = info.mobileMask ?: ""
                // 完成登录
                completeLogin(currentAccount, true)
            } else {
                // 完成登录
                completeLogin(Account.Builder().setUserId(info?.mUid
                        ?: 0).setNewUser(info?.mIsNewUser
                        ?: true).setMobileMask(info?.mobileMask
                        ?: "").build(), true)
            }
        }

        // Only logs: no listener is told, and the login timeout stays armed.
        override fun onNext(requestId: Int, nextVerify: NextVerify?) {
            KLog.i(tag, "CreditLoginCallback onNext nextVerify.")
        }

        override fun onFail(requestId: Int, errType: Int, errCode: Int, errMsg: String) {
            onAuthFailed(AuthFailResult(AuthFailResult.convertType(errType), errCode, errMsg, ""))
        }
    }

    /**
     * 短信请求的回调
     */
    private val smsLoginCallback = object : ISmsLoginCallback {
        // Unlike the credit path, a missing new-user flag defaults to false here, and
        // completeLogin gets isAutoLogin false.
        override fun onSuccess(requestId: Int, info: YYInfo?) {
            // 完成登录
            completeLogin(Account.Builder().setUserId(info?.mUid ?: 0)
                    .setNewUser(info?.mIsNewUser ?: false)
                    .setMobileMask(info?.mobileMask ?: "").build(), false)
        }

        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, nextVerify: NextVerify?) {
            if (listener is IAuthWithVerifyListener) {
                val nextVer = tv.athena.auth.api.NextVerify(authCode, nextVerify?.mDynVer
                        ?: "", authDesc ?: "")
                (listener as IAuthWithVerifyListener).onLoginNextVerify(nextVer)
            } else {
                // The failure message here is the core's authDesc, not the fixed "need verify"
                // text used for code requests.
                listener?.onLoginFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900007, authDesc
                        ?: "", ""))
            }
        }

        override fun onFail(requestId: Int, errType: Int, errCode: Int, errMsg: String) {
            onAuthFailed(AuthFailResult(AuthFailResult.convertType(errType), errCode, errMsg, ""))
        }
    }

    /**
     * 完整的登录流程
     */
    fun completeLogin(account: Account, isAutoLogin: Boolean) {
        // Accounts that pass isValid have pendingLogin set from isAutoLogin (true for the credit
        // paths, false for SMS) before onAccountLoaded. All others fail with AUTH_ARCH 900004.
        if (account.isValid()) {
            // 设置登录后自动登录标志位
            pendingLogin = isAutoLogin
            onAccountLoaded(account)
        } else {
            onAuthFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900004, "user is null.", ""))
        }
    }

    /**
     * Called from updateUser once a requested login has a matching uid and a non-empty nickname,
     * with the merged account.
     */
    abstract fun onAccountReady(account: Account)
}
