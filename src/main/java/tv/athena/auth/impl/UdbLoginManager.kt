/*
 * Runs one login attempt against the UDB login SDK. startLogin arms a 30-second timeout on a
 * main-thread handler and marks the state LOGINING. onLoginSuccess, bindAccount and onLoginFail
 * then take the outcome: each returns early once timedOut is set, and otherwise cancels the timer.
 * A valid account is bound through AuthBindService, whose callback updates the login state, stores
 * the current and last-login accounts, reports metrics and finally notifies the caller. The
 * timedOut flag and the single handler are shared by every attempt on one instance, and
 * GetCodeCallbackAdapter converts the SDK's verification-code callback into the public
 * ISmsCallback.
 */
package tv.athena.auth.impl

import android.os.Handler
import android.os.Looper
import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import model.AuthModelImplHolder
import logging.AuthLog
import metrics.MetricsReporter
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IBaseCallback
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.impl.service.AuthBindCallback
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.auth.impl.service.AuthServiceFailResult
import tv.athena.auth.impl.service.AuthServiceTokenType
import tv.athena.auth.impl.service.BindResponse
import tv.athena.core.sly.Sly

/**
 * 30s 超时时间
 */
private const val LOGIN_TIMEOUT_MILILS = 30 * 1000L

//与UDB 交互流程的统一管理类
open class UdbLoginManager(private val code: Int, private val autoLogoutWhenKickOut: Boolean) {

    /**
     * Bound to the main looper, so the timeout runnable always runs on the main thread. Only that
     * runnable is posted here, which is why clearing everything with a null token is enough to
     * cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())

    //超时后置为 true，之后到达的回调将被忽略
    @Volatile
    var timedOut = false

    /**
     * Written only by onLoginSuccess for a valid account; bindAccount leaves it unchanged.
     */
    private var account : Account? = null

    init {
        AuthLog.info("scode: $code, kickout: $autoLogoutWhenKickOut")
    }

    /**
     * Must be called before any result method. timedOut is reset only here, so after a timed-out
     * attempt every later result would be dropped until a new login starts.
     */
    fun startLogin(callback: IBaseCallback, uri: String) {
        startTimeout(callback, uri)
        AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)
        MetricsReporter.report(code, uri, "click", 1L)
    }

    /**
     * 取消超时任务
     */
    fun cancelTimeout() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 输入的手机号格式化
     */
    fun formatPhoneNum(countryCode: Int, phoneNum: String): String {
        // No digits are stripped or validated; for example, countryCode 86 and phoneNum "12345"
        // give "0086" + "12345" = "008612345".
        return "00$countryCode$phoneNum"
    }

    /**
     * 登录成功回调
     */
    fun onLoginSuccess(callback: IBaseCallback, user: YYInfo?, uri: String) {
        // The timeout has already reported a failure to the same callback, so a late success is
        // dropped rather than producing a second result.
        if (timedOut) {
            return
        }
        cancelTimeout()
        AuthLog.info("$uri success, uid: ${user?.mUid ?: 0}")
        // A null user yields userId 0 and a non-new account, and that account then goes through
        // isValid like any other.
        val account = Account.Builder().setUserId(user?.mUid ?: 0).setNewUser(user?.mIsNewUser
            ?: false).build()
        if (account.isValid()) {
            AuthLog.info("onBindService account: $account")
            this.account = account
            MetricsReporter.report(code, "onBindService", "click", 1L)
            // The timer was cancelled above, so this class puts no time limit on the bind itself;
            // the result reaches the caller only from the bind callback.
            AuthBindService.bindService(account.userId, AuthServiceTokenType.TYPE_NEW_UDB_TOKEN, BindTokenProvider(), object : AuthBindCallback {
                override fun onBindSuccess(response: BindResponse) {
                    // The model and account store are updated before callback.onSuccess, so the
                    // caller already sees the new state and account when notified.
                    AuthModelImplHolder.updateLoginStatus(AuthState.SUCCESS)
                    AuthLog.info( "bind service success.")
                    MetricsReporter.report(code, "onBindService", "suc", 1L)
                    // Reads the local, so the account bound here is the one reported, even if
                    // another onLoginSuccess stored a different account before this bind finished.
                    val builder = Account.Builder(account)
                    builder.setAutoLogin(true)
                    val tmpAcc = builder.build()
                    AuthModel.updateCurrentAccount(tmpAcc)
                    AuthModel.updateLastLoginAccount(tmpAcc)
                    MetricsReporter.report(code, uri, "suc", 1L)
                    callback.onSuccess(tmpAcc)
                }

                override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
                    AuthLog.info("bind service failed,code:${errorCode.code},sdk:${errorCode.errorCode},srv:${errorCode.resCode},des:${errorCode.errMsg}")
                    AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
                    MetricsReporter.reportFail(code, "onBindService", 1L, errorCode.code.toString())
                    callback.onBindFail(errorCode.errorCode, errorCode.resCode, "bind user failed")
                }

                // Kick-out notices arrive through the bind callback; logout is optional, but the
                // KickOutEvent is posted in either case.
                override fun onKickOut(userId: Long, resultCode: Int, description: String) {
                    AuthLog.info("onkickout userid: $userId, resultCode: $resultCode, description: $description")
                    if(autoLogoutWhenKickOut) {
                        AuthImpl.logout()
                    }
                    Sly.postMessage(KickOutEvent(userId, resultCode, description))
                }

            })
        } else {
            // An invalid account never reaches the bind service and fails with code 900004, as
            // opposed to 900003 for a timeout.
            AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
            callback.onLoginFail(AuthFailResult.FailType.AUTH_ARCH, 900004, "user is null", "")
        }
    }

    /**
     * Same flow as onLoginSuccess but for an account built by the caller. It binds with
     * AccountBindTokenProvider and stores the account as given, without setting auto-login.
     */
    fun bindAccount(callback: IBaseCallback, account: Account, uri : String) {
        if (timedOut) {
            return
        }
        cancelTimeout()
        AuthLog.info("$uri success, uid: ${account.userId}")
        if (account.isValid()) {
            AuthLog.info("onBindAccount account: $account")
            MetricsReporter.report(code, "onBindService", "click", 1L)
            AuthBindService.bindService(account.userId, AuthServiceTokenType.TYPE_NEW_UDB_TOKEN, AccountBindTokenProvider(), object : AuthBindCallback {
                override fun onBindSuccess(response: BindResponse) {
                    AuthModelImplHolder.updateLoginStatus(AuthState.SUCCESS)
                    AuthLog.info("bind service success.")
                    MetricsReporter.report(code, "onBindService", "suc", 1L)
                    // The account is stored unchanged here, unlike onLoginSuccess, which stores a
                    // copy with auto-login enabled.
                    AuthModel.updateCurrentAccount(account)
                    AuthModel.updateLastLoginAccount(account)
                    MetricsReporter.report(code, uri, "suc", 1L)
                    callback.onSuccess(account)
                }

                override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
                    AuthLog.info("bind service failed,code:${errorCode.code},sdk:${errorCode.errorCode},srv:${errorCode.resCode},des:${errorCode.errMsg}")
                    AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
                    MetricsReporter.reportFail(code, "onBindService", 1L, errorCode.code.toString())
                    callback.onBindFail(errorCode.errorCode, errorCode.resCode, "bind user failed")
                }

                override fun onKickOut(userId: Long, resultCode: Int, description: String) {
                    AuthLog.info("onkickout userid: $userId, resultCode: $resultCode, description: $description")
                    if(autoLogoutWhenKickOut) {
                        AuthImpl.logout()
                    }
                    Sly.postMessage(KickOutEvent(userId, resultCode, description))
                }

            })
        } else {
            AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
            callback.onLoginFail(AuthFailResult.FailType.AUTH_ARCH, 900004, "user is null", "")
        }
    }

    /**
     * 登录失败回调
     */
    fun onLoginFail(callback: IBaseCallback, uri: String, requestId: Int, codeType: Int, resCode: Int, resDesc: String?, stoken: String) {
        // Logging comes before the timedOut check, so failures that arrive after a timeout are
        // still recorded.
        AuthLog.info("$uri fail,requestId:$requestId, codeType:$codeType, resCode:$resCode, resDesc:$resDesc")
        if (timedOut) {
            return
        }
        cancelTimeout()
        AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
        MetricsReporter.reportFail(this.code, "onLoginFailed", 1L, resCode.toString())
        // codeType goes through FailTypeMapper, so 4 becomes AUTH_SERVER and 2 becomes UNKNOWN; a
        // null resDesc is passed on as an empty string.
        callback.onLoginFail(FailTypeMapper.toFailType(codeType), resCode, resDesc ?: "", stoken)
    }

    /**
     * 启动超时任务
     */
    private fun startTimeout(callback: IBaseCallback, uri: String) {
        // Clearing the flag first lets results of the new attempt through even if the previous
        // attempt timed out.
        timedOut = false
        val timeoutRunnable = Runnable {
            // The flag is set before the failure callback, so a result method that runs afterwards
            // returns early instead of reporting a second outcome.
            timedOut = true
            AuthLog.info("$uri timeout 30s")
            AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
            callback.onLoginFail(AuthFailResult.FailType.AUTH_ARCH, 900003, "login udb timeout", "")
        }
        // Removing earlier posts keeps at most one timer per instance, so a new login restarts the
        // 30 seconds rather than adding a second timeout.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(timeoutRunnable, LOGIN_TIMEOUT_MILILS)
    }

    //UDB内部接口转换成公开接口
    class GetCodeCallbackAdapter(private val callback: ISmsCallback, private val uri: String) : IGetCodeCallback {

        override fun onSuccess(requestId: Int) {
            AuthLog.info("$uri success,requestId:$requestId")
            callback.onSuccess(requestId)
        }

        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify) {
            AuthLog.info("$uri next,requestId:$requestId, authCode:$authCode, authDesc:$authDesc")
            // Builds the public NextVerify from the SDK object, replacing a null dynamic-verify
            // value or a null description with an empty string.
            val result = tv.athena.auth.api.NextVerify(
                authCode,
                dynVerify.mDynVer ?: "",
                authDesc ?: "")
            callback.onNext(requestId, authCode, authDesc ?: "", result)
        }

        /**
         * Passes the values through unchanged except for replacing a null description with an
         * empty string; codeType is not mapped here.
         */
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            AuthLog.info("$uri fail,requestId:$requestId, codeType:$codeType, resCode:$resCode, resDesc:$resDesc")
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }
    }
}
