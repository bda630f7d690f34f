/*
 * Runs Google Sign-In for the third-party login framework and turns its outcome into calls on an
 * IThirdPartyListener. login stores the listener, checks Google Play services and launches the
 * sign-in intent. The hosting Activity must forward its onActivityResult here, and
 * handleSignInResult then maps the result to onTPLSuccess, onTPLFailed or onCancel. The sign-in
 * options and client are built once per instance during construction. The client ID comes from the
 * "com.google.android.CLIENT_ID" string resource, falling back to ClientIdHolder. release only
 * drops the listener, so results arriving afterwards reach nobody.
 */
package tv.athena.thirdparty.impl.google

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import tv.athena.klog.api.KLog
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyFailResult.FailType
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.impl.ThirdPartyHandler
import tv.athena.util.RuntimeInfo

import app.util.AppInfoUtil

private const val TAG = "GoogleLogin"

class GoogleLogin(product: ThirdPartyProduct) : ThirdPartyHandler(product) {
    companion object {
        /**
         * Request code passed to startActivityForResult; onActivityResult handles only this code
         * and returns false for any other, leaving it to other handlers.
         */
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 45069
    }

    /**
     * 用于请求 serverAuthCode 和 idToken 的客户端 ID，由 [buildSignInOptions] 赋值
     */
    private var serverClientId = ""

    /**
     * Property initializers run in declaration order, so serverClientId is already set to ""
     * before buildSignInOptions assigns it here; declaring it below this line would let its ""
     * initializer overwrite the chosen ID.
     */
    private val signInOptions = buildSignInOptions(AppInfoUtil.getStringResourceOrDefault(RuntimeInfo.context, "com.google.android.CLIENT_ID", ""))

    /**
     * Depends on signInOptions, so it must stay declared after it.
     */
    private var signInClient = GoogleSignIn.getClient(RuntimeInfo.context, signInOptions)
    /**
     * Set by login, cleared by release; every result path notifies through a safe call, so a null
     * listener silently discards the outcome.
     */
    private var listener: IThirdPartyListener? = null

    override fun getProduct(): ThirdPartyProduct = product

    override fun login(activity: Activity, listener: IThirdPartyListener) {
        // Stored before the Play services check so that even that early failure is reported
        // through this listener.
        this.listener = listener

        if (!isGooglePlayAvailable()) {
            // Logs the raw availability status code, which isGooglePlayAvailable reduces to a
            // boolean.
            KLog.i(TAG, "error GooglePlayServicesAvailable ${GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RuntimeInfo.context)}")
            this.listener?.also {
                val error = Exception("Verifies that Google Play services is installed and enabled on this device")
                // Reported as an architecture failure with code 200001 and an empty message; no
                // sign-in intent is started.
                val reason = ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_ARCH, 200001, "")
                it.onTPLFailed(product, reason, error)
            }

            return
        }
        val signInIntent = signInClient.signInIntent
        // The result returns asynchronously through the Activity's onActivityResult, which must
        // call this handler's onActivityResult.
        activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)

    }

    /**
     * Returns true for the sign-in request code even when the result cannot be parsed, marking the
     * result as consumed either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            //处理google登录结果
            val signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            // A null parsed result is reported as SDK failure 100001 instead of going through
            // handleSignInResult.
            if (signInResult != null) {
                handleSignInResult(signInResult)
            } else {
                listener?.also {
                    val err = Exception("handleActivityResult's data is empty.$data")
                    val reason = ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, 100001, "google sign in result is empty.")
                    it.onTPLFailed(product, reason, err)
                }
            }
            return true
        }

        return false
    }

    /**
     * signOut runs asynchronously; the attached listeners only log the outcome, and only
     * exceptions thrown while starting the call are caught here.
     */
    override fun logout() {
        KLog.i(TAG, "logout, $signInClient")

        try {
            signInClient.signOut()
                .addOnCompleteListener(LogoutCompleteListener)
                .addOnCanceledListener(LogoutCanceledListener)
        } catch (e: Exception) {
            KLog.e(TAG, "google logout fail. $e")
        }
    }

    /**
     * Does not sign out or touch signInClient; it only stops further callbacks.
     */
    override fun release() {
        this.listener = null
    }

    /**
     * Branches in order: success with an account notifies onTPLSuccess; success without an account
     * fails with 200003; SIGN_IN_CANCELLED or a canceled status calls onCancel; an interrupted
     * status fails with 100002; any other status fails with 100020 plus its status code.
     */
    private fun handleSignInResult(result: GoogleSignInResult) {
        try {
            if (result.isSuccess) {
                val account = result.signInAccount
                // Null id and display name become "" and a null photo becomes Uri.EMPTY, so the
                // user info never carries nulls.
                if (account != null) {
                    KLog.i(
                        TAG,
                        "signInResult:success account=$account name: ${account.displayName}, email: ${account.email}, uid: ${account.id} account:$account"
                    )
                    //通知登录成功
                    val userinfo = ThirdPartyUserInfo("", account.id ?: "", account.displayName ?: "", -1, account.photoUrl ?: Uri.EMPTY, "")
                    userinfo.email = account.email ?: ""
                    // The server auth code exists because buildSignInOptions requests it; it is ""
                    // when Google returns none.
                    userinfo.code = account.serverAuthCode ?: ""
                    listener?.onTPLSuccess(product, userinfo)
                } else {
                    KLog.i(
                        TAG,
                        "signInResult:fail code= name: ${null}, email: ${null}, uid: ${null} account:$account"
                    )
                    listener?.also {
                        val error = Exception("user id token is empty.")
                        val reason = ThirdPartyFailResult(FailType.THIRDPARTY_ARCH, 200003, "user id token is empty")
                        it.onTPLFailed(product, reason, error)
                    }
                }
            } else {
                //返回异常
                if (result.status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    // The dedicated cancellation status code is checked before the generic status
                    // flags, so a user cancel never reaches the failure branches.
                    KLog.i(TAG, "user cancel login.")
                    listener?.onCancel(product)
                } else {
                    // Sign in failed
                    val status: Status = result.status
                    // Logs the client ID in use, which makes misconfigured IDs visible in failure
                    // logs.
                    KLog.i(TAG, "login google fail $status, client: $serverClientId")
                    if (status.isInterrupted) {
                        listener?.also {
                            val err = Exception("status: Interrupted.")
                            val reason = ThirdPartyFailResult(FailType.THIRDPARTY_SDK, 100002, "status is interrupted.")
                            it.onTPLFailed(product, reason, err)
                        }
                    } else if (status.isCanceled) {
                        listener?.onCancel(product)
                    } else {
                        KLog.i(TAG, "login google fail. status: $status")
                        listener?.also {
                            val err = Exception("sign is error? $status")
                            // The status code is folded into the failure code, e.g. status code 7
                            // gives 100027.
                            val reason = ThirdPartyFailResult(FailType.THIRDPARTY_SDK, 100020 + status.statusCode, "sign is error")
                            it.onTPLFailed(product, reason, err)
                        }
                    }
                }
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            KLog.i(TAG, "signInResult:failed code= $e")
            listener?.also {
                // Reuses code 200003, the same code as a successful result without an account.
                val reason = ThirdPartyFailResult(FailType.THIRDPARTY_ARCH, 200003, "exception")
                it.onTPLFailed(product, reason, e)
            }
        }
    }

    /**
     * Besides returning the options, this sets serverClientId. ClientIdHolder.clientId is read
     * only here at construction, so it must be set before a GoogleLogin is created. The same ID is
     * used for both the server auth code and the ID token.
     */
    private fun buildSignInOptions(clientId: String): GoogleSignInOptions {
        serverClientId = if (clientId == "") ClientIdHolder.clientId else clientId
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(serverClientId)
            .requestEmail().requestIdToken(serverClientId).requestId().build()
    }

    /**
     * Any status other than ConnectionResult.SUCCESS counts as unavailable.
     */
    private fun isGooglePlayAvailable(): Boolean {
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RuntimeInfo.context)
        return status == ConnectionResult.SUCCESS
    }
}

/**
 * Shared singleton used by every logout call; it only logs whether the sign-out task succeeded.
 */
private object LogoutCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        KLog.i(TAG, "google logout ${task.isSuccessful}")
    }
}

/**
 * Shared singleton that only logs when the sign-out task is canceled.
 */
private object LogoutCanceledListener : OnCanceledListener {
    override fun onCanceled() {
        KLog.i(TAG, "google logout canceled")
    }

}
