/*
 * Runs the login lifecycle as one shared singleton. A loaded account is either bound to the auth
 * service or sent straight to the interceptor check. A successful bind also leads to that check,
 * which either gives the account to the listener's interceptor or finishes the login in
 * onAccountReady. Auto-login replays the last login account if its uid is nonzero and its
 * autoLogin flag is set; for the SERVICE request type it waits, subscribed to Sly, until
 * serviceStateChange sees the service connected. Logout unbinds, saves and clears the current
 * account, turns off auto-login for it and posts LogoutEvent.
 */
package tv.athena.auth.impl

import model.AuthModelImplHolder
import com.yy.platform.loginlite.LoginRequestType
import metrics.MetricsReporter
import tv.athena.annotation.MessageBinding
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.api.event.LoginSuccessEvent
import tv.athena.auth.api.event.LogoutEvent
import tv.athena.auth.impl.service.AuthBindCallback
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.auth.impl.service.AuthConnectStatus
import tv.athena.auth.impl.service.AuthServiceFailResult
import tv.athena.auth.impl.service.AuthServiceTokenType
import tv.athena.auth.impl.service.AuthSvcStateEvent
import tv.athena.auth.impl.service.AuthUnbindCallback
import tv.athena.auth.impl.service.BindResponse
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

object AuthImpl : AccountAuth() {

    private var TAG = "AuthImpl"

    /**
     * Set true only by a successful bind and false only by a successful unbind.
     */
    private var bound = false

    /**
     * Passed to bindService in onAccountLoaded; each callback runs inside AuthImpl.run so members
     * resolve against the singleton.
     */
    private val bindCallback = object : AuthBindCallback {
        override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
            AuthImpl.run {
                KLog.i(TAG, "bind service failed,code:${errorCode.code}" +
                        ",sdk:${errorCode.sdk},srv:${errorCode.srv},des:${errorCode.message}")
                // Bind failure is reported to onAuthFailed as AUTH_ARCH with code 900006, which is
                // nonzero, so the login status becomes FAIL.
                retryable = false
                MetricsReporter.reportFail(reportId, "onBindService", 1, "${errorCode.code}")
                onAuthFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900006, "bind user failed: $errorCode", ""))
            }
        }

        override fun onBindSuccess(response: BindResponse) {
            AuthImpl.run {
                KLog.i(TAG, "bind service success.autoLogin:$pendingLogin, mNeedLoginInterceptor: $loginRequested")
                bound = true
                MetricsReporter.reportEvent(reportId, "onBindService", "suc", 1)
                // Continues with the account stored by onAccountLoaded before the bind started.
                checkLoginInterceptor()
            }
        }

        override fun onKickOut(userId: Long, resultCode: Int, description: String) {
            AuthImpl.run {
                retryable = false
                KLog.i(TAG, "onkickout userid: $userId, resultCode: $resultCode, description: $description")
                // The KickOutEvent is posted whether or not logout runs, and after it, so
                // subscribers see the cleared account when auto-logout is on.
                if (autoLogoutWhenKickOut) {
                    logout()
                }
                Sly.postMessage(KickOutEvent(userId, resultCode, description))
            }
        }
    }

    private val unbindCallback = object : AuthUnbindCallback {
        override fun onSuccess(desc: String) {
            AuthImpl.run {
                bound = false
                KLog.i(TAG, "unbind service success.")
            }
        }
    }

    override fun setEventListener(listener: IAuthListener, needInterceptor: Boolean) {
        KLog.i(TAG, "setEventListener $listener")
        // Once loginRequested is true, a later call passing false cannot reset it, but the
        // listener is replaced on every call.
        if (!loginRequested) {
            // just only one inteceptor
            loginRequested = needInterceptor
        }
        this.listener = listener
    }

    override fun onAccountReady(account: Account) {
        // Drops any pending handler work, as the other terminal callbacks onLoginCancelled,
        // onAuthFailed and onAccountLoaded also do.
        handler.removeCallbacksAndMessages(null)
        KLog.i(TAG, "onLoginSuccess account: $account")
        AuthModelImplHolder.updateLoginStatus(AuthState.SUCCESS)
        AuthModel.updateCurrentAccount(account)
        AuthModel.updateLastLoginAccount(account)
        listener?.onLoginSuccess(account)
        Sly.postMessage(LoginSuccessEvent(account.userId))
        // The success metric is named "autoLogin" when pendingLogin is set, otherwise
        // "onLoginSuccess".
        MetricsReporter.reportEvent(reportId, if (pendingLogin) "autoLogin" else "onLoginSuccess", "suc", 1)
    }

    /**
     * Either finishes the login with the current account or hands it to the listener's login interceptor.
     */
    private fun checkLoginInterceptor() {
        // source == "autoLogin" ,  mRetryWhenAutoLoginFailed = true，再判断登陆拦截器
        if ((!pendingLogin || retryable) && loginRequested) {
            // retryable is cleared in both branches, so a retry allowance covers a single check
            // only.
            retryable = false
            listener?.onLoginInterceptor(account)
        } else {
            retryable = false
            // Example: pendingLogin=true, retryable=false, loginRequested=true takes this branch,
            // skips the interceptor and stores the account with autoLogin=true so a later
            // autoLogin can replay it.
            val account = Account.Builder(account).setAutoLogin(true).build()
            onAccountReady(account)
        }
    }

    override fun autoLogin() {
        // Prevents a second login while one is in progress.
        if (AuthModel.getLoginStatus() == AuthState.LOGINING) {
            KLog.i(TAG, "autoLogin() auth is logging , skip autoLogin")
            return
        }
        // Deferred so the SERVICE path can run it later; it unsubscribes first so further connect
        // events do not trigger it again, and it sets LOGINING before autoLoginWithUid so
        // overlapping calls return early.
        val fn = {
            Sly.unSubscribe(this)
            MetricsReporter.reportEvent(reportId, "autoLogin", "click", 1)
            KLog.i(TAG, "autoLogin() Service connect status is ${AuthBindService.getConnectStatus()}, requestType is $requestType")
            MetricsReporter.reportEvent(reportId, "autoLogin", "connect", 1)
            val account = AuthModel.getLastLoginAccount()
            AuthModel.getLastLogoutAccount()

            if (account.userId != 0L && account.autoLogin) {
                AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)
                autoLoginWithUid(account.userId)
            }
        }

        // HTTP runs at once; SERVICE runs only when CONNECTED, otherwise it subscribes so that
        // serviceStateChange calls autoLogin again after the service connects.
        when (requestType) {
            LoginRequestType.HTTP -> fn()
            LoginRequestType.SERVICE -> {
                AuthBindService.let {
                    if (it.getConnectStatus() == AuthConnectStatus.CONNECTED) {
                        fn()
                    } else {
                        Sly.subscribe(this)
                        KLog.e(TAG, "autoLogin() Service connect status is ${it.getConnectStatus()}, do autoLogin error.")
                    }
                }
            }
        }
    }

    /**
     * Returns -10 if a login is in progress, 0 if a login started, -8 if the last account has a
     * uid but autoLogin is off, and -9 if no uid is stored; unlike autoLogin it does not check the
     * service connection.
     */
    override fun autoLoginNow(): Int {
        if (AuthModel.getLoginStatus() == AuthState.LOGINING) {
            KLog.i(TAG, "autoLoginNow() isLogining , skip autoLoginNow")
            return -10
        }
        MetricsReporter.reportEvent(reportId, "autoLogin", "click", 1)
        KLog.i(TAG, "autoLoginNow() Service connect status is ${AuthBindService.getConnectStatus()}")
        MetricsReporter.reportEvent(reportId, "autoLogin", "connect", 1)
        val account = AuthModel.getLastLoginAccount()
        AuthModel.getLastLogoutAccount()

        return if (account.userId != 0L && account.autoLogin) {
            AuthModelImplHolder.updateLoginStatus(AuthState.LOGINING)
            autoLoginWithUid(account.userId)
            0
        } else {
            if (account.userId != 0L) {
                -8
            } else {
                -9
            }
        }
    }

    override fun logout() {
        super.logout()
        KLog.i(TAG, "logout")
        AuthBindService.unbind(unbindCallback)
        AuthModelImplHolder.updateLoginStatus(AuthState.NOTLOGIN)
        // Must run before the current account is cleared below, or an empty account would be saved
        // as the last logout.
        AuthModel.updateLastLogoutAccount(AuthModel.getCurrentAccount())
        // Only when the logged-out uid matches the last login account is its autoLogin flag
        // cleared, so a later autoLoginNow returns -8 instead of replaying it.
        if (AuthModel.getUid() == AuthModel.getLastLoginAccount().userId) {
            AuthModel.updateLastLoginAccount(Account.Builder(AuthModel.getLastLoginAccount()).setAutoLogin(false).build())
        }
        AuthModel.updateCurrentAccount(Account.Builder().build())
        Sly.postMessage(LogoutEvent())
    }

    /**
     * Binds the loaded account to the auth service when enabled, otherwise continues with the login interceptor check.
     */
    override fun onAccountLoaded(account: Account) {
        handler.removeCallbacksAndMessages(null)
        // Stored for checkLoginInterceptor, which reads it either after the bind or right away.
        this.account = account
        val autoBindService = AuthConfigImpl.getAutoBindService()
        KLog.i(TAG, "onBindService $autoBindService, account: $account")
        if (autoBindService) {
            MetricsReporter.reportEvent(reportId, "onBindService", "click", 1)
            // The bind token comes from OtpTokenProvider, and the outcome arrives through
            // bindCallback.
            AuthBindService.bindService(account.userId, AuthServiceTokenType.TYPE_NEW_UDB_TOKEN, OtpTokenProvider(), bindCallback)
        } else {
            checkLoginInterceptor()
        }
    }

    override fun onLoginCancelled() {
        handler.removeCallbacksAndMessages(null)
        KLog.i(TAG, "onLoginCancel")
        AuthModelImplHolder.updateLoginStatus(AuthState.NOTLOGIN)
        listener?.onLoginCancel()
    }

    override fun onAuthFailed(result: AuthFailResult) {
        handler.removeCallbacksAndMessages(null)
        KLog.i(TAG, "onLoginFailed: $result")
        listener?.onLoginFailed(result)
        // A result code of 0 still reaches the listener but leaves the status unchanged and
        // reports no failure metric.
        if (result.getResultCode() != 0) {
            AuthModelImplHolder.updateLoginStatus(AuthState.FAIL)
            MetricsReporter.reportFail(reportId, "onLoginFailed", 1, "${result.getResultCode()}")
        }
    }

    override fun removeEventListener(listener: IAuthListener) {
        KLog.i(TAG, "removeEventListener $listener")
        // Removes the listener only if it is the one registered; any other listener is ignored.
        if (this.listener == listener) {
            this.listener = null
        }
    }

    /**
     * Acts only when the service is CONNECTED, nobody is logged in and autoLogin is set.
     */
    @MessageBinding
    fun serviceStateChange(event: AuthSvcStateEvent) {
        // The event's contents are not read; the current connection status is queried again
        // instead.
        if (AuthBindService.getConnectStatus() == AuthConnectStatus.CONNECTED) {
            KLog.i(TAG, "Service connect status is CONNECTED")
            if (!AuthModel.isLogin()) {
                if (autoLogin) {
                    KLog.i(TAG, "not login, trying to invoke autoLogin()")
                    autoLogin()
                    // Returns so that the "not set autoLogin" log is written only when autoLogin
                    // is off.
                    return
                }
                KLog.i(TAG, "not set autoLogin")
            }
        }
    }
}
