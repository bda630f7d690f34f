/*
 * Adapts the app-facing auth calls to the login SDK: each request goes to authCore, and small
 * private wrappers turn SDK callbacks back into the app's callback types, passing request ids and
 * codes through and mostly turning null descriptions into "". The overloads without a dynCode
 * forward to their dynCode variants with "" as the dynCode, so an override of an open variant also
 * changes its short form. Both password logins share one callback object, which reports to
 * onAuthFailed, completeLogin or listener rather than to a per-call callback. Modify-password and
 * email requests fetch an OTP with getOTP("") before sending.
 */
package tv.athena.auth.impl

import com.yy.platform.loginlite.IAnonymousLoginCallback
import com.yy.platform.loginlite.IAuthInfoCallBack
import com.yy.platform.loginlite.IBaseCallBack
import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.IPasswordLoginCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import metrics.MetricsReporter
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthWithVerifyListener
import tv.athena.auth.api.IUserInfoCallBack
import tv.athena.klog.api.KLog

/**
 * Each call goes to authCore with its callback wrapped into the login SDK's callback type.
 * When authCore yields null, methods that return Int give -1, no request is sent and the
 * callback is never invoked.
 */
abstract class AccountAuth : BaseAuthImpl() {

    /**
     * The result is whatever request value authCore returns, and terminalType goes through
     * unchanged.
     */
    override fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback): Int {
        return authCore?.anonymousLogin(terminalType, AnonymousLoginCallbackWrapper(callback)) ?: -1
    }

    /**
     * Unlike the other wrappers, this one passes a null resDesc or cookie on as null instead of
     * replacing it.
     */
    private class AnonymousLoginCallbackWrapper(private val callback: IAnonyLoginCallback) : IAnonymousLoginCallback {

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc)
        }

        override fun onSuccess(uid: Int, cookie: ByteArray?) {
            callback.onSuccess(uid, cookie)
        }
    }

    /**
     * Sent as quickBindMobile with every argument in the same order, and the result is returned.
     */
    override fun bindPhoneByToken(
        appid: String,
        uid: Long,
        otp: String,
        channel: String,
        token: String,
        thirdAppid: String,
        userIp: String,
        region: String,
        ext: Map<String, String>,
        callback: IAuthCallBack
    ): Int {
        return authCore?.quickBindMobile(
            appid,
            uid,
            otp,
            channel,
            token,
            thirdAppid,
            userIp,
            region,
            ext,
            BindPhoneCallbackWrapper(callback)
        ) ?: -1
    }

    private class BindPhoneCallbackWrapper(private val callback: IAuthCallBack) : IBaseCallBack {

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            // The app's callback takes a non-null description, so a missing one becomes "".
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    /**
     * Gives null when either authCore or its risk object is null.
     */
    override fun getPcid(): String? {
        return authCore?.risk?.pcid
    }

    override fun loginWithPassword(account: String, password: String, extMap: Map<String, String>?): Int {
        // The shorter loginWithPassword overloads differ only in the values they fill in. This one
        // sends dynCode "", and the open overload fixes isBindMobile to false and
        // isPasswordEncrypt to true.
        return loginWithPassword(account, password, "", extMap);
    }

    override fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        modifyPwdCallback: IAuthCallBack
    ): Int {
        return modifyPwdByVerifyCode(account, verifyCode, password, "", modifyPwdCallback);
    }

    override fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        authInfoCallback: IUserInfoCallBack,
        extMap: Map<String, String>?
    ) {
        registerByVerifyCode(account, verifyCode, password, "", authInfoCallback, extMap)
    }

    override fun requestEmailCode(email: String, useType: Int, emailCodeCallback: IAuthCallBack) {
        requestEmailCode(email, useType, "", emailCodeCallback)
    }

    /**
     * Does nothing when authCore or its risk object is null.
     */
    override fun syncPcid(bizName: String) {
        authCore?.risk?.syncPcid(bizName)
    }

    override fun verifyEmailCode(email: String, verifyCode: String, useType: Int, callback: IAuthCallBack): Int {
        return verifyEmailCode(email, verifyCode, useType, "", callback)
    }

    /**
     * The caller chooses isBindMobile and isPasswordEncrypt, and the dynCode is always "". The
     * outcome goes to the shared passwordLoginCallback.
     */
    override fun loginWithPassword(account: String, password: String, isBindMobile: Boolean, isPasswordEncrypt: Boolean, extMap: Map<String, String>?): Int {
        return authCore?.passwordLoginWithExt(account, password, "", isBindMobile, isPasswordEncrypt, passwordLoginCallback, extMap) ?: -1
    }

    open override fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        modifyPwdCallback: IAuthCallBack
    ): Int {
        // The OTP stays "" unless AuthModel reports a login, so a logged-out modify-password
        // request never calls getOTP.
        var otp = ""
        if (AuthModel.isLogin()) otp = getOTP("")
        return authCore?.modifyPwdByVerifyCode(account, verifyCode, password, otp, dynCode, ModifyPwdCallbackWrapper(modifyPwdCallback)) ?: -1
    }

    private class ModifyPwdCallbackWrapper(private val callback: IAuthCallBack) : IBaseCallBack {

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    open override fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        authInfoCallback: IUserInfoCallBack,
        extMap: Map<String, String>?
    ) {
        // Nothing is returned, so when authCore is null the caller gets no result and no
        // callback.
        authCore?.registerByVerifyCodeWithExt(account, verifyCode, password, dynCode, UserInfoCallbackWrapper(authInfoCallback), extMap)
    }

    /**
     * A success without user info gives uid 0 and isNewUser false. For example, onSuccess(7, null)
     * becomes callback.onSuccess(7, 0, false).
     */
    private class UserInfoCallbackWrapper(private val callback: IUserInfoCallBack) : IAuthInfoCallBack {

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int, uinfo: YYInfo?) {
            val uid = uinfo?.mUid ?: 0L
            val isNewUser = uinfo?.mIsNewUser ?: false
            callback.onSuccess(requestId, uid, isNewUser)
        }
    }

    open override fun requestEmailCode(email: String, useType: Int, dynCode: String, emailCodeCallback: IAuthCallBack) {
        KLog.i("AccountAuth", "requestSmsCode email:$email")
        // The OTP is fetched on every call, even when authCore is null and no request follows.
        val otp = getOTP("")

        // The second argument is the emailLength value held by the base class.
        authCore?.getEmailVerifyCode(email, emailLength, useType, otp, dynCode, EmailCodeCallbackWrapper(emailCodeCallback))
        // The metric is reported once per call after the request line, even when authCore is null
        // or the request later fails.
        MetricsReporter.report(reportId, "requestEmailCode", "click", 1)
    }

    private class EmailCodeCallbackWrapper(private val callback: IAuthCallBack) : IGetCodeCallback {

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        /**
         * The app's NextVerify is built from authCode, the SDK's mDynVer (or "" when dynVerify is
         * null) and the description (or "").
         */
        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?) {
            val dynVer = dynVerify?.mDynVer ?: ""
            callback.onNext(requestId, authCode, authDesc ?: "", tv.athena.auth.api.NextVerify(authCode, dynVer, authDesc ?: ""))
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    open override fun verifyEmailCode(email: String, verifyCode: String, useType: Int, dynCode: String, callback: IAuthCallBack): Int {
        KLog.i("AccountAuth", "verifyEmailCode email:$email")
        val otp = getOTP("")
        return authCore?.verifyEmailCode(email, verifyCode, useType, otp, dynCode, VerifyEmailCallbackWrapper(callback)) ?: -1
    }

    private class VerifyEmailCallbackWrapper(private val callback: IAuthCallBack) : IBaseCallBack {

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    open override fun loginWithPassword(account: String, password: String, dynCode: String, extMap: Map<String, String>?): Int {
        return authCore?.passwordLoginWithExt(account, password, dynCode, false, true, passwordLoginCallback, extMap) ?: -1
    }

    /**
     * This single object handles every password login. requestId is ignored, so overlapping logins
     * cannot be told apart here.
     */
    private val passwordLoginCallback = object : IPasswordLoginCallback {

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            // The SDK codeType is mapped through AuthFailResult.convertType, and the last field is
            // always "".
            onAuthFailed(AuthFailResult(AuthFailResult.convertType(codeType), resCode, resDesc ?: "", ""))
        }

        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?) {

            // A listener that implements IAuthWithVerifyListener is asked for the next
            // verification step. Any other listener gets a login failure of type AUTH_ARCH with
            // code 900007. When listener is null, nothing is reported.
            if (listener is IAuthWithVerifyListener) {
                val listener = listener as IAuthWithVerifyListener

                listener.onLoginNextVerify(tv.athena.auth.api.NextVerify(authCode.toInt(), dynVerify?.mDynVer
                    ?: "", authDesc ?: ""))
            } else {
                listener?.onLoginFailed(
                    AuthFailResult(
                        AuthFailResult.FailType.AUTH_ARCH,
                        900007,
                        authDesc
                            ?: "", ""
                    )
                )
            }
        }

        // A null user gives an Account with uid 0, not new, and mobile mask "". completeLogin is
        // then called with false.
        override fun onSuccess(requestId: Int, user: YYInfo?) {
            completeLogin(
                Account.Builder().setUserId(user?.mUid
                    ?: 0).setNewUser(user?.mIsNewUser
                    ?: false).setMobileMask(user?.mobileMask
                    ?: "").build(),
                false
            )
        }
    }
}
