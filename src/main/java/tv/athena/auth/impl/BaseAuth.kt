/*
 * Runs third-party login and account binding by starting the ThirdParty SDK with a listener; on
 * success that listener passes the SDK's token or code to IAuthCore, whose callback builds an
 * Account and hands it to the subclass hooks. onTPLSuccess records the product and user info, and
 * loginCallback.onSuccess reads them back to fill the account. The entry methods set savedExtInfo,
 * bindPhoneFlow and bindPhoneLang, which doThirdLogin then reads to pick the core request.
 * authCore has to be assigned before any request; while it is null, core calls are skipped and the
 * direct login methods return -1.
 */
package tv.athena.auth.impl

import model.AuthModelImplHolder
import android.net.Uri
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.IBindMobilePhoneCallback
import com.yy.platform.loginlite.IThirdLoginCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.ThirdInfo
import org.json.JSONObject
import metrics.MetricsReporter
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IBindCallback
import tv.athena.auth.api.IBindThirdTokenCallback
import tv.athena.auth.api.hide.IAuth
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThirdPartyService
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

/**
 * Subclasses receive every login outcome through onAuthFailed, onAccountLoaded and
 * onLoginCancelled; the binding methods report instead to the callback passed in by the caller.
 */
abstract class BaseAuth : IAuth {
    private val tag: String = Auth.getTag()
    val reportId = 50227
    /**
     * Holds the extInfo given to loginThirdParty until the SDK returns; doThirdLogin prefers it
     * over the SDK's own extInfo in the cases shown there.
     */
    private var savedExtInfo: String = ""

    /**
     * Every core call goes through a safe call, so while this is null no request is sent and no
     * core callback ever fires.
     */
    var authCore: IAuthCore? = null
    /**
     * Becomes true only when a core login fails with tokenExpiredCode or tokenInvalidCode, and is
     * reset to false on every core success.
     */
    var retryable: Boolean = false
    /**
     * Cleared when a valid account is loaded; this class never sets it to true.
     */
    var pendingLogin: Boolean = false
    // 是否正在走绑定手机流程
    private var bindPhoneFlow: Boolean = false
    // 绑定手机流程使用的语言
    private var bindPhoneLang: String = ""

    /**
     * These two codes are compared against the code in loginCallback.onFail to decide retryable.
     */
    val tokenExpiredCode = -16
    val tokenInvalidCode = -18

    // 记录本次三方登录的产品类型
    private var currentProduct = ThirdPartyProduct.NONE
    // 记录三方TPL返回的用户信息
    private var currentUserInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")

    //登录回调
    private val loginCallback = object : IThirdLoginCallback {

        // The failure is reported to the subclass first; after that, retryable is set and the
        // recorded SDK data is wiped, so a later login cannot build its account from a stale
        // product or user info.
        override fun onFail(requestId: Int, codeType: Int, code: Int, resDesc: String, stoken: String) {
            val failType = AuthFailResult.convertType(codeType)
            onAuthFailed(AuthFailResult(failType, code, resDesc, stoken))
            // 标记账号是否可重试
            retryable = code == tokenExpiredCode || code == tokenInvalidCode
            // 登录失败时清除记录的三方用户信息
            currentProduct = ThirdPartyProduct.NONE
            currentUserInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        }

        // Fields are merged in a fixed order: SDK values first, then the thirdInfo JSON fills in a
        // blank name or head URL, and sex values from the JSON replace the SDK gender.
        override fun onSuccess(requestId: Int, thirdInfo: ThirdInfo) {
            retryable = false
            KLog.i(tag, "onLoginSuccess thirdInfo $thirdInfo, ${thirdInfo.mThirdInfo}")
            // 1.设置 uid、isNewUser、三方产品、性别、邮箱信息
            val builder = Account.Builder()
                    .setUserId(thirdInfo.mUid)
                    .setNewUser(thirdInfo.mIsNewUser)
                    .setThirdPartyProduct(currentProduct)
                    .setGender(currentUserInfo.gender)
                    .setEmail(currentUserInfo.email)

            // A non-empty token means the user info came from this round's SDK success; the direct
            // thirdLogin entry resets the token to empty, so this block is skipped on that path.
            if (currentUserInfo.token.isNotEmpty()) {
                // 2.设置用户属性（昵称、头像等）
                builder.setName(currentUserInfo.userName)
                        .setHeadUrl(currentUserInfo.headerUri)
                        .setThirdPartyAccessToken(currentUserInfo.token)
            }

            // 3.再从 thirdInfo 中解析 TPL 未能设置的用户属性
            if (thirdInfo.mThirdInfo != null) {
                // The JSON is parsed only when something is missing; for example, if the SDK gave
                // name "A" and an empty head URL, only "avatar" is read.
                if (builder.name.isBlank() || builder.headUrl.toString().isBlank()) {
                    try {
                        JSONObject(thirdInfo.mThirdInfo).run {
                            if (builder.name.isBlank()) {
                                builder.setName(optString("nickname", ""))
                            }
                            if (builder.headUrl.toString().isBlank()) {
                                // A missing "avatar" key yields Uri.parse(""), so the head URL
                                // stays blank.
                                builder.setHeadUrl(Uri.parse(optString("avatar", "")))
                            }
                        }
                    } catch (e: Exception) {
                        KLog.e(tag, "parse thirdInfo fail.", e)
                    }
                }

                // 用户性别
                try {
                    // The string values "male" or "1" map to 1 and "female" or "2" map to 2; any
                    // other value keeps the gender from the SDK.
                    val thirdSex = JSONObject(thirdInfo.mThirdInfo).optString("sex", "")
                    if (thirdSex == "male" || thirdSex == "1") {
                        // 男
                        builder.setGender(1)
                    } else if (thirdSex == "female" || thirdSex == "2") {
                        // 女
                        builder.setGender(2)
                    }
                } catch (e: Exception) {
                    KLog.e(tag, "parse sex fail.", e)
                }

                try {
                    // This second pass reads "sex" as an int with a default of -1 and writes the
                    // gender only for 1 or 2, so a missing key changes nothing.
                    val thirdSex = JSONObject(thirdInfo.mThirdInfo).optInt("sex", -1)
                    if (thirdSex == 1) {
                        // 男
                        builder.setGender(1)
                    } else if (thirdSex == 2) {
                        // 女
                        builder.setGender(2)
                    }
                } catch (e: Exception) {
                    KLog.e(tag, "parse sex fail.", e)
                }

                // The raw JSON string is stored on the account unchanged.
                builder.setThirdInfo(thirdInfo.mThirdInfo)
            }

            val user = builder.build()
            // Validity is decided by Account.isValid; an invalid account becomes an AUTH_ARCH
            // failure with code 900010, and the SDK data is cleared as in onFail.
            if (user.isValid()) {
                pendingLogin = false
                onAccountLoaded(user)
            } else {
                onAuthFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH,
                        900010, "user is empty.", ""))
                // 登录失败时清除记录的三方用户信息
                currentProduct = ThirdPartyProduct.NONE
                currentUserInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
            }
        }
    }

    //三方登录回调
    private val thirdPartyListener = object : IThirdPartyListener {
        // In each branch the listener is removed first; the SDK fail type is then mapped by
        // ThirdPartyFailTypeMapper, and the throwable message becomes the description.
        override fun onTPLFailed(product: ThirdPartyProduct, tplResult: ThirdPartyFailResult, throwable: Throwable) {
            KLog.e(tag, "onTPLFailed product $product, result $tplResult", throwable)
            ThirdParty.removeEventListener()
            onAuthFailed(AuthFailResult(ThirdPartyFailTypeMapper.mapFailType(tplResult.failType),
                    tplResult.getResultCode(), throwable.message.toString(), ""))
            MetricsReporter.report(reportId, "loginThirdPartyFail", product.key, 1)
            MetricsReporter.reportWithValue(reportId, "loginThirdParty${product.key}", 1, tplResult.getResultCode().toString())
        }

        // Product and user info are stored before doThirdLogin runs, because
        // loginCallback.onSuccess reads them when the core responds.
        override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
            KLog.i(tag, "onTPLSuccess product $product")
            // 记住本次登录的三方产品及用户信息
            currentProduct = product
            currentUserInfo = userInfo
            ThirdParty.removeEventListener()
            doThirdLogin(product, userInfo.token, userInfo.openId,
                    userInfo.extInfo, userInfo.code)
            MetricsReporter.report(reportId, "loginThirdPartySuc", product.key, 1)
        }

        // A cancel never reaches the core; only the subclass's onLoginCancelled is called.
        override fun onCancel(product: ThirdPartyProduct) {
            ThirdParty.removeEventListener()
            KLog.i(tag, "onCancel product $product")
            onLoginCancelled()
            MetricsReporter.report(reportId, "loginThirdPartyCancel", product.key, 1)
        }
    }

    /**
     * Country code 44 with "7000" gives "00447000".
     */
    private fun buildPhoneNumber(countryCode: Int, phoneNum: String): String {
        return "00${countryCode}${phoneNum}"
    }

    /**
     * Binding needs a logged-in account of third-party type; otherwise it fails with 1900001 when
     * not logged in, or 1900002 when the account is not third-party. The metric is reported before
     * that check in both cases.
     */
    override fun bindPhone(countryCode: Int, phoneNum: String, smsCode: String, bindCallback: IBindCallback) {
        MetricsReporter.report(reportId, "bindPhone", AuthModel.getCurrentAccount().thirdPartyProduct.key, 1)
        if (AuthModel.isLogin() && AuthModel.getCurrentAccount().isThirdPartyType()) {
            authCore?.bindMobilePhone(buildPhoneNumber(countryCode, phoneNum), AuthModel.getUid(), smsCode, object : IBindMobilePhoneCallback {
                override fun onSuccess(requestId: Int) {
                    KLog.i(tag, "bindPhone onBindSuccess")
                    bindCallback.onBindSuccess()
                    MetricsReporter.report(reportId, "bindMobilePhone${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "suc", 1)
                }

                override fun onFail(requestId: Int, codeType: Int, resultCode: Int, resultDesc: String?) {
                    KLog.i(tag, "bindPhone onFail requestId: $requestId, codeType: $codeType, resCode: $resultCode, resDesc: $resultDesc")
                    bindCallback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, resultCode, resultDesc
                            ?: "", ""))
                    MetricsReporter.report(reportId, "bindMobilePhone${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "fail", 1)
                }

                // This step only logs, and bindCallback is not called for it.
                override fun onNext(requestId: Int, verify: NextVerify) {
                    KLog.i(tag, "bindPhone onNext $verify")
                }
            })
        } else {
            if (!AuthModel.isLogin()) {
                bindCallback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, 1900001, "User has not login", ""))
            } else {
                bindCallback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, 1900002, "Current account is not thirdparty type", ""))
            }
        }
    }

    /**
     * uid and the OTP are read when this method is called, not when the SDK returns. Setting this
     * listener replaces thirdPartyListener if a login is still waiting for the SDK.
     */
    override fun bindThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, bindCallback: IBindThirdTokenCallback) {

        val uid = AuthModel.getUid().toString()
        val optToken = "${Auth.getOTP()}"

        // These locals start as null and are filled only in onTPLSuccess before being forwarded.
        var code: String? = null
        var access_token: String? = null
        var openid: String? = null

        MetricsReporter.report(reportId, "bindThirdToken", AuthModel.getCurrentAccount().thirdPartyProduct.key, 1)
        ThirdParty.setEventListener(object : IThirdPartyListener {
            override fun onTPLFailed(product: ThirdPartyProduct, tplResult: ThirdPartyFailResult, throwable: Throwable) {
                KLog.e(tag, "bindThirdParty onTPLFailed product $product, result $tplResult", throwable)
                ThirdParty.removeEventListener()
                bindCallback.onBindFailed(AuthFailResult(ThirdPartyFailTypeMapper.mapFailType(tplResult.failType),
                        tplResult.getResultCode(), throwable.message.toString(), ""))
            }

            override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
                KLog.i(tag, "bindThirdParty onTPLSuccess product $product")
                ThirdParty.removeEventListener()
                code = userInfo.code
                access_token = userInfo.token
                openid = userInfo.openId
                bindThirdToken(product.key, uid, optToken, access_token, code, openid, extInfo, bindCallback)
            }

            // On cancel only a metric is reported; bindCallback receives neither success nor
            // failure.
            override fun onCancel(product: ThirdPartyProduct) {
                ThirdParty.removeEventListener()
                KLog.i(Auth.getTag(), "onCancel product $product")
                MetricsReporter.report(reportId, "bindThirdParty loginThirdPartyCancel", product.key, 1)
            }
        })
        ThirdParty.thirdParty(activity, product)
    }

    /**
     * When access_token is null or blank, the code is sent with token type 0; otherwise the access
     * token is sent with type 1. The returned trace id is only logged.
     */
    private fun bindThirdToken(channel: String, uid: String, optToken: String, access_token: String?,
                               code: String?, openid: String?, extInfo: String, callback: IBindThirdTokenCallback) {
        val bindThirdTokenCallback = object : IThirdLoginCallback {
            override fun onSuccess(requestId: Int, mThirdInfo: ThirdInfo?) {
                KLog.i(tag, "bindThirdToken success, requestId:$requestId")
                // success
                callback.onBindSuccess()
                // The metric key uses the current account's product, not the product that was just
                // bound.
                MetricsReporter.report(reportId, "bindThirdToken ${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "suc", 1)
            }

            override fun onFail(requestId: Int, cmd: Int, resCode: Int, resDesc: String?, reserv: String) {
                KLog.i(tag, "bindThirdToken onFail requestId: $requestId, codeType: $cmd, resCode: $resCode, resDesc: $resDesc")
                callback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, resCode, resDesc
                        ?: "", reserv))
                MetricsReporter.report(reportId, "bindThirdToken ${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "fail", 1)
            }
        }
        val sTraceId: Int?
        when {
            access_token.isNullOrBlank() -> {
                sTraceId = authCore?.bindThirdToken(channel, code, 0,
                        openid, uid, optToken, "", extInfo, bindThirdTokenCallback)
                KLog.i(tag, "bindThirdToken start, traceId:$sTraceId uid:$uid")
            }
            else -> {
                sTraceId = authCore?.bindThirdToken(channel, access_token, 1,
                        openid, uid, optToken, "", extInfo, bindThirdTokenCallback)
                KLog.i(tag, "bindThirdToken start, traceId:$sTraceId uid:$uid")
            }
        }
    }

    /**
     * Clearing bindPhoneFlow makes doThirdLogin choose plain thirdLogin with mExtInfo once the SDK
     * succeeds.
     */
    override fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String) {
        savedExtInfo = extInfo
        bindPhoneFlow = false
        AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)
        ThirdParty.setEventListener(thirdPartyListener)
        ThirdParty.thirdParty(activity, product)
        MetricsReporter.report(reportId, "loginThirdParty", product.key, 1)
    }

    /**
     * savedExtInfo is left as it is; the bind-phone branch of doThirdLogin sends bindPhoneLang
     * instead.
     */
    override fun loginThirdPartyWithBindPhone(activity: AeFragmentActivity, product: ThirdPartyProduct, lang: String) {
        bindPhoneFlow = true
        bindPhoneLang = lang
        AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)
        ThirdParty.setEventListener(thirdPartyListener)
        ThirdParty.thirdParty(activity, product)
        MetricsReporter.report(reportId, "loginThirdParty", product.key, 1)
    }

    /**
     * Only the SDK logout for the current account's product is run here, and any exception it
     * throws is logged.
     */
    override fun logout() {
        KLog.i(tag, "logout")
        try {
            ThirdParty.logout(AuthModel.getCurrentAccount().thirdPartyProduct)
        } catch (e: Exception) {
            KLog.e(tag, "logout fail", e)
        }
    }

    /**
     * bindPhoneFlow selects the core method, and a blank token selects the code with type 0
     * instead of the token with type 1; authUrl is always sent empty.
     */
    private fun doThirdLogin(product: ThirdPartyProduct, token: String?, openId: String?, extInfo: String?, code: String?) {
        if (bindPhoneFlow) {
            if (token.isNullOrBlank()) {
                authCore?.thirdLoginWithBindPhone(product.key, code, 0, openId, "", bindPhoneLang, loginCallback)
            } else {
                authCore?.thirdLoginWithBindPhone(product.key, token, 1, openId, "", bindPhoneLang, loginCallback)
            }
        } else {
            // If savedExtInfo is "x": GOOGLE with SDK extInfo "y" sends "x", another product with
            // "y" sends "y", and any product with null sends "x". An empty savedExtInfo always
            // sends the SDK value.
            val mExtInfo = if (savedExtInfo.isNotEmpty() && (product == ThirdPartyProduct.GOOGLE
                            || extInfo.isNullOrEmpty())) savedExtInfo else extInfo
            if (token.isNullOrBlank()) {
                authCore?.thirdLogin(product.key, code, 0, openId, "", mExtInfo, loginCallback)
            } else {
                authCore?.thirdLogin(product.key, token, 1, openId, "", mExtInfo, loginCallback)
            }
        }
    }

    /**
     * The recorded SDK data is reset, so loginCallback builds the account only from the core's
     * ThirdInfo; the result is the core's return value, or -1 when authCore is null.
     */
    override fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String): Int {
        currentProduct = ThirdPartyProduct.NONE
        currentUserInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        return authCore?.thirdLogin(channel, token, tokenType, openid, authUrl, extInfo, loginCallback)
                ?: -1
    }

    /**
     * This follows the same reset and -1 rule as thirdLogin, but sends lang in place of extInfo.
     */
    override fun thirdLoginWithBindPhone(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, lang: String): Int {
        currentProduct = ThirdPartyProduct.NONE
        currentUserInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        return authCore?.thirdLoginWithBindPhone(channel, token, tokenType, openid, authUrl, lang, loginCallback)
                ?: -1
    }

    /**
     * The call is delegated to ThirdParty.unBind; this class gets no result back for it.
     */
    override fun unbindThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, appId: String, deviceId: String, otpTicket: String, region: String, oauthUrl: String) {
        ThirdParty.unBind(activity, appId, deviceId, otpTicket, region, product, oauthUrl)
        MetricsReporter.report(reportId, "unbindThirdParty", product.key, 1)
    }

    /**
     * This hook is called for core failures, SDK failures and invalid accounts during login.
     */
    abstract fun onAuthFailed(result: AuthFailResult)

    /**
     * This hook is called only when a core login succeeds with a valid account.
     */
    abstract fun onAccountLoaded(account: Account)

    /**
     * This hook is called only when the SDK reports a cancel during a login; a cancelled bind does
     * not reach it.
     */
    abstract fun onLoginCancelled()

    fun applyThirdPartyConfig(isDebugServer: Boolean) {
        // The config is applied only when Axis returns an IThirdPartyService and its config()
        // result is not null.
        Axis.getService(IThirdPartyService::class.java)?.config()?.apply()
    }
}
