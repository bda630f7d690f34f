/*
 * Runs third-party sign-in against the loginlite auth core and turns the result into an Account.
 * There are two ways in. The direct entries (thirdBindLogin and both thirdLogin overloads) hand
 * caller tokens straight to authCore. loginThirdParty first runs the ThirdParty SDK in an
 * activity; its thirdPartyListener then stores the product and user info and calls
 * loginByThirdParty. Every authCore request reports to loginListener, which builds the account and
 * then either finishes with the returned credit or, when no credit came back, goes through
 * bindService. The listeners read the shared fields when they fire, so they act on whatever the
 * most recent entry call stored.
 */
package tv.athena.auth.impl

import model.AuthModelImplHolder
import android.net.Uri
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.ThirdInfo
import metrics.MetricsReporter
import logging.Logger
import org.json.JSONObject
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IBaseCallback
import tv.athena.auth.api.IThirdLoginCallback
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.api.hide.IThirdAuth
import tv.athena.auth.impl.service.AuthBindCallback
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.auth.impl.service.AuthServiceFailResult
import tv.athena.auth.impl.service.AuthServiceTokenType
import tv.athena.auth.impl.service.AuthTokenProvider
import tv.athena.auth.impl.service.BindResponse
import tv.athena.core.sly.Sly
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

/**
 * 第三方的登陆实现
 */
internal class ThirdPartyAuth(
    private val authCore: IAuthCore?,
    val appId: Int,
    var isAutoLogoutWhenKickOut: Boolean
) : UdbLoginManager(appId, isAutoLogoutWhenKickOut), IThirdAuth {

    /**
     * Forwards the caller's bind parameters unchanged to authCore.quickBindLogin. Returns
     * authCore's value, or -1 when authCore is null, in which case no request is sent.
     */
    override fun thirdBindLogin(
        appid: String,
        subAppid: String,
        channel: String,
        stoken: String,
        thirdAppid: String,
        thirdToken: String,
        userIp: String,
        ext: Map<String, String>,
        callback: IThirdLoginCallback
    ): Int {
        actionName = "thirdBindLogin"
        Logger.info("$actionName channel: $channel")
        extInfo = ""
        currentProduct = ThirdPartyProduct.NONE
        // Clearing product and user info leaves userInfo.token empty, so loginListener skips name,
        // head URL and access token from userInfo and relies on the SDK's mThirdInfo instead.
        userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        outCallback = callback
        // startLogin belongs to the base class and runs before the SDK request, so whatever it
        // prepares for this action is in place before loginListener can be called.
        startLogin(callback, actionName)
        return authCore?.quickBindLogin(
            appid,
            subAppid,
            channel,
            stoken,
            thirdAppid,
            thirdToken,
            userIp,
            ext,
            loginListener
        ) ?: -1
    }

    /**
     * Uses the same reset and callback setup as thirdBindLogin, but calls authCore.thirdLogin with
     * the caller's token and tokenType. Returns -1 when authCore is null.
     */
    override fun thirdLogin(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        extInfo: String,
        callback: IThirdLoginCallback
    ): Int {
        actionName = "thirdLogin"
        Logger.info("$actionName channel: $channel")
        // Only the stored fields are cleared. The extInfo parameter is still passed to the SDK.
        this.extInfo = ""
        currentProduct = ThirdPartyProduct.NONE
        userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        outCallback = callback
        startLogin(callback, actionName)
        return authCore?.thirdLogin(
            channel,
            token,
            tokenType,
            openid,
            authUrl,
            extInfo,
            loginListener
        ) ?: -1
    }

    /**
     * Same as the overload above, except that isVerifyViewEnable is also forwarded to authCore.
     */
    override fun thirdLogin(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        extInfo: String,
        isVerifyViewEnable: Boolean,
        callback: IThirdLoginCallback
    ): Int {
        actionName = "thirdLogin"
        Logger.info("$actionName channel: $channel")
        this.extInfo = ""
        currentProduct = ThirdPartyProduct.NONE
        userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        outCallback = callback
        startLogin(callback, actionName)
        return authCore?.thirdLogin(
            channel,
            token,
            tokenType,
            openid,
            authUrl,
            extInfo,
            isVerifyViewEnable,
            loginListener
        ) ?: -1
    }

    //登录回调，这个是sdk反馈
    private val loginListener = object : com.yy.platform.loginlite.IThirdLoginCallback {
        // Hands the failure to the base class's onLoginFail together with the current outCallback
        // and actionName. It then clears product and user info so the next login does not inherit
        // them.
        override fun onFail(
            requestId: Int,
            codeType: Int,
            resCode: Int,
            resDesc: String,
            stoken: String
        ) {
            onLoginFail(
                outCallback,
                actionName,
                requestId,
                codeType,
                resCode,
                resDesc,
                stoken
            )
            currentProduct = ThirdPartyProduct.NONE
            userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        }

        override fun onSuccess(requestId: Int, thirdInfo: ThirdInfo) {
            Logger.info("$actionName onLoginSuccess thirdInfo $thirdInfo")
            // A result that arrives after the base class has marked the attempt as timed out is
            // dropped, and outCallback hears nothing more.
            if (timedOut) {
                return
            }
            cancelTimeout()
            // The builder mixes SDK fields with the product and gender stored by onTPLSuccess. On
            // the direct entry paths these are still NONE and -1.
            val accountBuild = Account.Builder().setUserId(thirdInfo.mUid)
                .setNewUser(thirdInfo.mIsNewUser)
                .setThirdPartyProduct(currentProduct)
                .setGender(userInfo.gender)
                .setCredit(thirdInfo.mCredit)
                .setChannel(thirdInfo.mChannel)
                .setBizParam(thirdInfo.mBizParam)
                .setExt(thirdInfo.mExt)
                .setEmail(userInfo.email)

            // Name, head URL and access token come from userInfo only when it holds a non-empty
            // token. The direct entries always reset it to empty, so they never take this branch.
            if (userInfo.token.isNotEmpty()) {
                accountBuild.setName(userInfo.userName)
                    .setHeadUrl(userInfo.headerUri)
                    .setThirdPartyAccessToken(userInfo.token)
            }
            thirdInfo.mThirdInfo?.let { thirdInfoStr ->
                //名字或头像为空时，用 mThirdInfo 中的信息补全。
                if (accountBuild.name.isNullOrBlank() || accountBuild.headUrl
                        .toString().isNullOrBlank()
                ) {
                    try {
                        val jsonObject = JSONObject(thirdInfoStr)
                        // Only blank fields are filled. For example, a name already set from
                        // userInfo is kept, while a blank head URL takes the JSON "avatar" value.
                        // A malformed JSON string is only logged and leaves the builder unchanged.
                        if (accountBuild.name.isNullOrBlank()) {
                            accountBuild.setName(jsonObject.optString("nickname", ""))
                        }
                        if (accountBuild.headUrl.toString().isNullOrBlank()) {
                            val avatar = jsonObject.optString("avatar", "")
                            accountBuild.setHeadUrl(Uri.parse(avatar))
                        }

                    } catch (e: Exception) {
                        Logger.warn("parse thirdInfo fail.", e)
                    }
                }
                //性别， 三方接口返回字符串类型，我们存储整形。这里统一性别。
                try {
                    // Maps the textual gender: "male" or "1" becomes 1, and "female" or "2"
                    // becomes 2. Any other value, or a missing key, keeps the gender taken from
                    // userInfo.
                    val sex = JSONObject(thirdInfoStr).optString("sex", "")
                    when (sex) {
                        "male", "1" -> accountBuild.setGender(1)
                        "female", "2" -> accountBuild.setGender(2)
                        else -> {}
                    }
                } catch (e: Exception) {
                    Logger.warn("parse sex fail.", e)
                }
                //如果有的时候是数字，那么也处理
                try {
                    // Reads sex again as a number, and org.json also converts numeric strings. For
                    // sex 2 this sets 2 again. The fallback -1, returned for a missing or
                    // non-numeric key, changes nothing.
                    when (JSONObject(thirdInfoStr).optInt("sex", -1)) {
                        1 -> accountBuild.setGender(1)
                        2 -> accountBuild.setGender(2)
                        else -> {}
                    }
                } catch (e: Exception) {
                    Logger.warn("parse sex fail.", e)
                }
                // The raw mThirdInfo string is stored on the account whether or not the JSON
                // parsing succeeded.
                accountBuild.setThirdInfo(thirdInfo.mThirdInfo)
            }
            val account = accountBuild.build()

            // 没有免密凭证时，走绑定服务
            if (thirdInfo.mCredit == null || thirdInfo.mCredit == "") {
                // Reached when the credit is null or empty. A valid account is finished by
                // bindService. An invalid one sets the status to FAIL and is reported to the
                // caller with code 900010.
                if (account.isValid()) {
                    bindService(outCallback, account, actionName)
                } else {
                    AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
                    MetricsReporter.reportReturnCode(appId, "onLoginFailed", 1, 900010.toString())
                    outCallback.onLoginFail(
                        AuthFailResult.FailType.AUTH_ARCH,
                        900010,
                        "user is empty.",
                        ""
                    )
                    // Clears product and user info, as onFail does, so a later attempt starts from
                    // empty values.
                    currentProduct = ThirdPartyProduct.NONE
                    userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
                }
            } else {
                //免密登录
                outCallback.onSuccess(account)
                // With a credit, outCallback is told of success first, and only then is
                // Auth.creditLogin started with that uid and credit.
                Auth.creditLogin(account.userId, account.credit)
            }
        }
    }

    private val thirdPartyListener: IThirdPartyListener =
        object : IThirdPartyListener {
            // Removes the listener before reporting, so it receives no further SDK events. The
            // cancel reaches the caller as a THIRDPARTY_SDK failure with code -1 and message
            // "cancel".
            override fun onCancel(product: ThirdPartyProduct) {
                ThirdParty.removeEventListener()
                Logger.info("onCancel product $product")
                val failType = ThirdPartyFailTypeMapper.mapFailType(ThirdPartyFailResult.FailType.THIRDPARTY_SDK)
                outCallback.onThirdSdkLoginFail(
                    failType,
                    -1,
                    "cancel"
                )
                MetricsReporter.reportCount(
                    appId,
                    "loginThirdPartyCancel",
                    product.key,
                    1
                )
            }

            override fun onTPLFailed(
                product: ThirdPartyProduct,
                result: ThirdPartyFailResult,
                throwable: Throwable
            ) {
                Logger.error(
                    "onTPLFailed product $product, result $result",
                    throwable
                )
                ThirdParty.removeEventListener()
                // The third-party fail type is translated by ThirdPartyFailTypeMapper. The result
                // code and the throwable's message are passed to the caller unchanged.
                outCallback.onThirdSdkLoginFail(
                    ThirdPartyFailTypeMapper.mapFailType(result.failType),
                    result.getResultCode(),
                    throwable.message.toString()
                )
                MetricsReporter.reportCount(appId, "loginThirdPartyFail", product.key, 1)
                MetricsReporter.reportReturnCode(
                    appId,
                    "loginThirdParty" + product.key,
                    1,
                    result.getResultCode().toString()
                )
            }

            // Stores product and user info before calling loginByThirdParty, because
            // loginListener.onSuccess later reads them for product, gender, name, avatar and
            // access token.
            override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
                Logger.info("onTPLSuccess product $product")
                this@ThirdPartyAuth.currentProduct = product
                this@ThirdPartyAuth.userInfo = userInfo
                ThirdParty.removeEventListener()
                loginByThirdParty(
                    product,
                    userInfo.token,
                    userInfo.openId,
                    userInfo.extInfo,
                    userInfo.code
                )
                MetricsReporter.reportCount(appId, "loginThirdPartySuc", product.key, 1)
            }
        }

    /**
     * Unlike the direct entries, this keeps the caller's extInfo for loginByThirdParty and does
     * not reset product or user info. The listener is registered before ThirdParty.thirdParty
     * starts, so it is in place when the SDK reports.
     */
    override fun loginThirdParty(
        activity: AeFragmentActivity,
        product: ThirdPartyProduct,
        extInfo: String, callback: IThirdLoginCallback
    ) {
        this.extInfo = extInfo
        outCallback = callback
        actionName = "loginThirdParty"

        Logger.info("$actionName product: $product, extInfo: $extInfo")
        startLogin(outCallback, actionName)

        ThirdParty.setEventListener(thirdPartyListener)
        ThirdParty.thirdParty(activity, product)
        MetricsReporter.reportCount(appId, "loginThirdParty", product.key, 1)
    }

    /**
     * Sends the SDK's result to authCore.thirdLogin using the product key as the channel and an
     * empty authUrl, with loginListener as the callback. Unlike the entry methods, it ignores
     * authCore's return value.
     */
    private fun loginByThirdParty(
        product: ThirdPartyProduct,
        token: String,
        openId: String,
        extInfo: String?,
        code: String
    ) {
        // Google 登录或三方未返回 extInfo 时，使用调用方传入的 extInfo
        val extensionInfo =
            if (this.extInfo.isNotEmpty() && (product == ThirdPartyProduct.GOOGLE || extInfo.isNullOrEmpty())) {
                // Example: if the caller passed "a" and the SDK returned "b", WECHAT sends "b"
                // while GOOGLE sends "a". If the caller passed an empty string, the SDK's value is
                // always used, even when it is null.
                this.extInfo
            } else {
                extInfo
            }

        // With no access token, the authorization code is sent with tokenType 0. Otherwise the
        // token is sent with tokenType 1.
        if (token.isNullOrBlank()) {
            authCore?.thirdLogin(
                product.key, code, 0, openId, "",
                extensionInfo, loginListener
            )
        } else {
            authCore?.thirdLogin(
                product.key, token, 1, openId, "",
                extensionInfo, loginListener
            )
        }
    }

    /**
     * Binds the account's uid to the auth service using a new-UDB token supplied by
     * OtpTokenProvider. Its callbacks set the login status and report the result to the callback
     * it was given, which is outCallback for loginListener.
     */
    private fun bindService(callback: IBaseCallback, account: Account, tag: String) {
        Logger.info("$tag onBindService account: $account")
        MetricsReporter.reportCount(
            appId,
            "onBindService",
            "click",
            1
        )
        AuthBindService
            .bindService(
                account.userId,
                AuthServiceTokenType.TYPE_NEW_UDB_TOKEN,
                OtpTokenProvider(),
                object : AuthBindCallback {
                    override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
                        Logger.info(
                            "$tag bind service failed,code:" + errorCode.code
                                    + ",sdk:" + errorCode.errorCode() + ",srv:" + errorCode.failResult()
                                    + ",des:" + errorCode.message
                        )
                        // Marks the login as failed before the caller hears of it. The caller
                        // receives the SDK and server codes from errorCode, not errorCode.code.
                        AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
                        MetricsReporter.reportReturnCode(
                            appId,
                            "onBindService",
                            1,
                            errorCode.code.toString()
                        )
                        callback.onBindFail(
                            errorCode.errorCode(),
                            errorCode.failResult(),
                            "bind user failed"
                        )
                    }

                    override fun onBindSuccess(response: BindResponse) {
                        AuthModelImplHolder.updateLoginStatus(AuthState.SUCCESS)
                        Logger.info("$tag bind service success.")
                        MetricsReporter.reportCount(
                            appId,
                            "onBindService",
                            "suc",
                            1
                        )
                        // The stored and returned account is a copy of the bound account with
                        // auto-login switched on. It becomes both the current and the last-login
                        // account before callback.onSuccess runs.
                        val builder = Account.Builder(account)
                            .also {
                                it.setAutoLogin(true)
                            }
                        val newAccount = builder.build()
                        AuthModel.updateCurrentAccount(newAccount)
                        AuthModel.updateLastLoginAccount(newAccount)
                        // The success count is recorded under the action tag, so each entry method
                        // shows up separately.
                        MetricsReporter.reportCount(appId, tag, "suc", 1)
                        callback.onSuccess(newAccount)
                    }

                    override fun onKickOut(userId: Long, resultCode: Int, description: String) {
                        Logger.info("onkickout userid: $userId, resultCode: $resultCode, description: $description")
                        // Logs out only when isAutoLogoutWhenKickOut is true. The KickOutEvent is
                        // posted through Sly in either case.
                        if (isAutoLogoutWhenKickOut) {
                            AuthImpl.logout()
                        }
                        Sly.postMessage(KickOutEvent(userId, resultCode, description))
                    }
                })
    }

    /**
     * Ignores the uid and always returns AuthImpl's OTP for the "signap" key.
     */
    private class OtpTokenProvider : AuthTokenProvider {
        override fun getToken(uid: Long): String {
            return AuthImpl.getOTP("signap")
        }
    }

    /**
     * Holds a non-empty value only after loginThirdParty. The direct entries clear it, and
     * loginByThirdParty reads it to choose the extension info.
     */
    private var extInfo: String = ""
    private var actionName: String = ""
    /**
     * Assigned by every entry method. If either listener fires before any entry method has run,
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var outCallback: IThirdLoginCallback
    private var currentProduct = ThirdPartyProduct.NONE
    /**
     * Empty placeholder values (token empty, gender -1) mean no third-party user. It is replaced
     * by onTPLSuccess and reset on failure or at each direct entry.
     */
    private var userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
}
