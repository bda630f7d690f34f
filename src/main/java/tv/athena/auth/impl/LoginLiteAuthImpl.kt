/*
 * Turns the app's login calls into requests on an optional IAuthCore and adapts each SDK callback
 * back to the matching tv.athena.auth.api callback. Password, SMS and credit logins first call the
 * inherited startLogin. They then route the reply into onLoginFail, onLoginSuccess or bindAccount.
 * Anonymous login and code requests skip that path. The SMS and password onNext handlers check
 * timedOut, call cancelTimeout and set the status to FAIL in AuthModelImpl before forwarding. When
 * authCore is null, no request is sent and this class invokes no callback; only loginWithPassword
 * signals this, by returning -1.
 */
package tv.athena.auth.impl

import com.yy.platform.loginlite.IAnonymousLoginCallback
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import logging.AuthLog
import metrics.MetricsReporter
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.ICreditLoginCallback
import tv.athena.auth.api.IPasswordLoginCallback
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.ISmsLoginCallback
import tv.athena.auth.api.hide.ILoginLiteAuth

/**
 * authManager implement
 */
class LoginLiteAuthImpl(
    private val authCore: IAuthCore?, val smsLength: String,
    private val appId: Int, var autoLogoutWhenKickOut: Boolean
) : UdbLoginManager(appId, autoLogoutWhenKickOut), ILoginLiteAuth {


    /**
     * method: anonymousLogin
     * description:匿名登录。与普通登录的区别是，普通登录会更新AuthModelImpl#lastLoginAccount字段。
     */
    class AnonymousLoginAdapter(private val callback: IAnonyLoginCallback) :
        IAnonymousLoginCallback {
        /**
         * The failure is forwarded unchanged, and the login status is left as it is.
         */
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String) {
            callback.onFail(requestId, codeType, resCode, resDesc)
        }

        /**
         * Passes uid and cookie straight to the caller. Unlike the other logins it does not go
         * through onLoginSuccess, and nothing here stores the account as the last login account.
         */
        override fun onSuccess(uid: Int, cookie: ByteArray) {
            AuthModel.getLastLoginAccount()
            AuthLog.info("anonymousLogin onSuccess")
            callback.onSuccess(uid, cookie)
        }
    }

    override fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback) {
        AuthLog.info("anonymousLogin terminalType=$terminalType")
        // With a null authCore the call is dropped and callback is never invoked here.
        if (authCore != null) {
            authCore.anonymousLogin(terminalType, AnonymousLoginAdapter(callback))
        }
    }

    /**
     * method: creditLogin
     * description:credit登录。
     */
    override fun creditLogin(uid: Long, callback: ICreditLoginCallback) {
        AuthLog.info("creditLogin uid=$uid")
        // startLogin runs before the null check, so it runs even when no request is sent.
        startLogin(callback, "creditLogin")
        if (authCore != null) {
            authCore.creditLogin(uid, object : com.yy.platform.loginlite.ICreditLoginCallback {

                override fun onFail(
                    requestId: Int,
                    codeType: Int,
                    resCode: Int,
                    resDesc: String
                ) {
                    onLoginFail(
                        callback, "creditLogin", requestId, codeType, resCode, resDesc,
                        ""
                    )
                }

                override fun onNext(
                    requestId: Int,
                    dynVerify: NextVerify
                ) {
                }

                // user is nullable here, and a null user never matches the stored uid, so it goes
                // to onLoginSuccess.
                override fun onSuccess(requestId: Int, user: YYInfo?) {
                    var authAccount = AuthModel.getLastLoginAccount()
                    AuthLog.info(
                        "onSuccess YYInfo: " + (if (user != null) user.mUid else null) +
                                ", account: " + authAccount.userId
                    )
                    // Compares the returned uid with the stored last login account. With a stored
                    // uid of 1001, a reply of 1001 calls bindAccount with the stored account,
                    // while a reply of 2002 calls onLoginSuccess with the new user.
                    if (user != null && user.mUid == authAccount.userId) {
                        // same uid as the stored last login account: reuse it
                        bindAccount(callback, authAccount, "creditLogin")
                    } else {
                        onLoginSuccess(callback, user, "creditLogin")
                    }
                }
            })
        }
    }

    /**
     * Lets the anonymous callback objects below tag their metric reports with this instance's
     * appId.
     */
    fun getAppId(): Int {
        return appId
    }

    /**
     * methodName: hasbeenLogin
     * description: 是否有已经登录的账号
     */
    override fun hasbeenLogin(): Boolean {
        // Needs both a stored uid and the autoLogin flag. Uid 1001 with autoLogin false returns
        // false, as does uid 0 with either flag.
        val account = AuthModel.getLastLoginAccount()
        return account.userId != 0L && account.autoLogin
    }

    /**
     * method: loginWithPassword
     * description:账号密码登录。
     */
    override fun loginWithPassword(
        account: String, password: String, dynCode: String,
        callback: IPasswordLoginCallback, extMap: Map<String, String>?
    ): Int {
        // Passes false for isBindMobile and returns the full overload's result.
        return loginWithPassword(
            account, password, dynCode, false, callback, extMap
        )
    }

    /**
     * method: loginWithSms
     * description:短信登录。
     */
    override fun loginWithSms(
        countryCode: Int, phoneNum: String, smsCode: String, dynCode: String,
        callback: ISmsLoginCallback
    ) {
        val phone = phoneNum
        AuthLog.info(
            "loginWithSms countryCode: " + countryCode
                    + ", phone: " + phone
        )
        startLogin(callback, "loginWithSms")
        if (authCore != null) {
            // The number sent is built by formatPhoneNum from the country code and phone, while
            // the log above shows only the raw phone.
            authCore.smsLogin(
                formatPhoneNum(countryCode, phone), smsCode, dynCode,
                object : com.yy.platform.loginlite.ISmsLoginCallback {
                    override fun onFail(
                        requestId: Int,
                        codeType: Int,
                        resCode: Int,
                        resDesc: String
                    ) {
                        onLoginFail(
                            callback, "loginWithSms", requestId, codeType, resCode, resDesc,
                            ""
                        )
                    }

                    override fun onNext(
                        requestId: Int,
                        authCode: Int,
                        authDesc: String?,
                        dynVerify: NextVerify
                    ) {
                        AuthLog.info(
                            ("loginWithSms" + " onNext,requestId:" + requestId
                                    + ", authCode:" + authCode
                                    + ", resDesc:" + authDesc)
                        )
                        // Once timedOut is true the reply is dropped: no status change, metric
                        // or callback.
                        if (timedOut) {
                            return
                        }
                        cancelTimeout()
                        // An extra verification step counts as a failed attempt, so the status
                        // becomes FAIL before the caller receives onNext.
                        AuthModelImpl.instance.updateLoginStatus(AuthState.FAIL)
                        // A null mDynVer or authDesc becomes an empty string, so the api
                        // NextVerify always receives non-null text.
                        val nextVerify = tv.athena.auth.api.NextVerify(
                            authCode, dynVerify.mDynVer ?: "", authDesc ?: ""
                        )
                        // The auth code is reported as text; for example, authCode 3 is sent as
                        // "3".
                        MetricsReporter.reportEvent(
                            getAppId(), "onNext", 1, authCode.toString()
                        )
                        callback.onNext(requestId, authCode, authDesc, nextVerify)
                    }

                    override fun onSuccess(requestId: Int, user: YYInfo?) {
                        // No timedOut check is made on this path; the reply goes straight to
                        // onLoginSuccess.
                        onLoginSuccess(callback, user, "loginWithSms")
                    }
                })
        }
    }

    /**
     * method: requestSmsCode
     * description:请求短信验证码。
     */
    override fun requestSmsCode(
        countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback
    ) {
        AuthLog.info("requestSmsCode countryCode:" + countryCode + " phoneNum: " + phoneNum)
        // The click is counted before the null check, so the metric is sent even when authCore is
        // null.
        MetricsReporter.report(appId, "requestSmsCode", "click", 1)
        val adapter = GetCodeCallbackAdapter(callback, "requestSmsCode")
        if (authCore != null) {
            // The "0" here is the only difference from requestVoiceCode, which passes "1". Both
            // pass smsLength from the constructor and share the same adapter type.
            authCore.getSms(
                formatPhoneNum(countryCode, phoneNum), "0", smsLength, dynCode, adapter
            )
        }
    }

    /**
     * method: requestVoiceCode
     * description:请求语音验证码。
     */
    override fun requestVoiceCode(
        countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback
    ) {
        AuthLog.info("requestVoiceCode countryCode:" + countryCode + " phoneNum: " + phoneNum)
        MetricsReporter.report(appId, "requestVoiceCode", "click", 1)
        val adapter = GetCodeCallbackAdapter(callback, "requestVoiceCode")
        if (authCore != null) {
            authCore.getSms(
                formatPhoneNum(countryCode, phoneNum), "1", smsLength, dynCode, adapter
            )
        }
    }

    //-----------------USER LOGIN BEGIN-----------------------
    /**
     * methodName: loginWithPassword
     * * @param isBindMobile:绑定手机号码
     * description: 主动登录 用户操作
     */
    override fun loginWithPassword(
        account: String, password: String, dynCode: String,
        isBindMobile: Boolean, callback: IPasswordLoginCallback, extMap: Map<String, String>?
    ): Int {
        AuthLog.info("loginWithPassword account: $account")
        // startLogin runs before the callback is built or any request is sent.
        startLogin(callback, "loginWithPassword")
        val loginCallback = object :
            com.yy.platform.loginlite.IPasswordLoginCallback {
            override fun onFail(
                requestId: Int,
                codeType: Int,
                resCode: Int,
                resDesc: String
            ) {
                onLoginFail(
                    callback, "loginWithPassword", requestId, codeType, resCode, resDesc,
                    ""
                )
            }

            override fun onNext(
                requestId: Int,
                authCode: Int,
                authDesc: String?,
                dynVerify: NextVerify?
            ) {
                AuthLog.info(
                    ("loginWithPassword" + " onNext,requestId:" + requestId
                            + ", authCode:" + authCode
                            + ", resDesc:" + authDesc)
                )
                // Once timedOut is true the reply is dropped: no status change, metric or
                // callback.
                if (timedOut) {
                    return
                }
                cancelTimeout()
                AuthModelImpl.instance.updateLoginStatus(AuthState.FAIL)
                // dynVerify is nullable in this callback, so a missing object or a missing mDynVer
                // both yield an empty string.
                val s = dynVerify?.mDynVer ?: ""
                val nextVerify = tv.athena.auth.api.NextVerify(
                    authCode, s, authDesc ?: ""
                )
                MetricsReporter.reportEvent(
                    getAppId(), "onNext", 1, authCode.toString()
                )
                callback.onNext(requestId, authCode, authDesc, nextVerify)
            }

            override fun onSuccess(requestId: Int, user: YYInfo?) {
                onLoginSuccess(callback, user, "loginWithPassword")
            }
        }
        // Returns passwordLoginWithExt's result unchanged, or -1 when authCore is null. In that
        // case startLogin has already run, but no SDK callback follows.
        return authCore?.passwordLoginWithExt(
            account, password, dynCode, isBindMobile,
            true, loginCallback, extMap
        ) ?: -1
    }

    override fun creditLogin(uid: Long, credit: String, callback: ICreditLoginCallback) {
        AuthLog.info("creditLogin uid=$uid")
        // An empty credit is only logged, and the request is still sent.
        if (credit.isEmpty()) {
            AuthLog.info("creditLogin credit is empty")
        }
        startLogin(callback, "creditLogin")
        if (authCore != null) {
            authCore.creditLogin(uid, credit, object : com.yy.platform.loginlite.ICreditLoginCallback {

                override fun onFail(
                    requestId: Int,
                    codeType: Int,
                    resCode: Int,
                    resDesc: String?
                ) {
                    onLoginFail(
                        callback, "creditLogin", requestId, codeType, resCode, resDesc,
                        ""
                    )
                }

                override fun onNext(
                    requestId: Int,
                    dynVerify: NextVerify?
                ) {
                }

                override fun onSuccess(requestId: Int, user: YYInfo) {
                    var authAccount: Account = AuthModel.getLastLoginAccount()
                    AuthLog.info(
                        "onSuccess YYInfo: " + user.mUid + ", account: "
                                + authAccount.userId
                    )
                    // user is non-null in this overload, so no null check is needed. As in the
                    // uid-only creditLogin, a uid equal to the stored one goes to bindAccount and
                    // any other uid goes to onLoginSuccess.
                    if (user.mUid == authAccount.userId) {
                        // same uid as the stored last login account: reuse it
                        bindAccount(callback, authAccount, "creditLogin")
                    } else {
                        onLoginSuccess(callback, user, "creditLogin")
                    }
                }
            })
        }
    }
    //-----------------USER LOGIN END-----------------------
}
