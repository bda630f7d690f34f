/*
 * Runs a Facebook login through the SDK's LoginManager and reports the outcome to an
 * IThirdPartyListener. login stores the listener, initializes the SDK, drops a missing or expired
 * session, registers loginCallback and starts the permission request. The host must then forward
 * results to onActivityResult. It computes status flags from the raw result into resultCode and
 * extraKeys before passing the data to callbackManager, which calls loginCallback. loginCallback
 * reads those fields on error. release unregisters the callback and drops the listener, so later
 * callbacks report nothing.
 */
package tv.athena.thirdparty.impl.facebook

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.AthenaFacebookResultWrapper
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import app.util.AppInfoUtil
import tv.athena.klog.api.KLog
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.impl.ThirdPartyHandler
import tv.athena.util.RuntimeInfo

class FacebookLogin(product: ThirdPartyProduct) : ThirdPartyHandler(product) {
    /**
     * Set by login and cleared by release; every report goes through a safe call, so with no
     * listener nothing is delivered.
     */
    private var listener: IThirdPartyListener? = null
    private val logTag = "FacebookLogin"
    /**
     * Set on a successful login and cleared by logout; a pending profile tracker checks it, so
     * logging out before the profile arrives suppresses the success report.
     */
    private var loggedIn = false

    private val callbackManager = CallbackManager.Factory.create()
    /**
     * -1 means no flags for the current attempt; login resets it, and onActivityResult overwrites
     * it only with a positive flag value.
     */
    private var resultCode = -1
    /**
     * Grows by one ", key " entry per extras key of each flagged result, e.g. keys a and b give
     * "start,a ,b ". onError prefixes it to the exception message.
     */
    private var extraKeys = "start"

    private val loginCallback = object : FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            // The current token is re-read instead of taken from loginResult; if it is null or
            // expired, the listener gets nothing and the result is only logged.
            val accessToken = AccessToken.getCurrentAccessToken()
            val isLoggedIn = null != accessToken && !accessToken.isExpired
            if (isLoggedIn) {
                loggedIn = true
                if (Profile.getCurrentProfile() == null) {
                    // With no profile loaded yet, success waits for the first profile change; the
                    // tracker stops itself on that change and then reports.
                    val profileTracker = object : ProfileTracker() {
                        override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                            stopTracking()
                            Profile.setCurrentProfile(currentProfile)
                            if (loggedIn) {
                                // Skipped if logout ran while the profile was loading.
                                listener?.onTPLSuccess(
                                    ThirdPartyProduct.FACEBOOK,
                                    ThirdPartyUserInfo(
                                        accessToken!!.token,
                                        Profile.getCurrentProfile()?.id ?: "",
                                        Profile.getCurrentProfile()?.name ?: "",
                                        0,
                                        Profile.getCurrentProfile()?.getProfilePictureUri(500, 500) ?: Uri.EMPTY,
                                        ""
                                    )
                                )
                            }
                        }
                    }
                    profileTracker.startTracking()
                } else {
                    // Missing profile fields become empty strings, and a missing picture becomes
                    // Uri.EMPTY; the picture is requested at 500x500.
                    listener?.onTPLSuccess(
                        ThirdPartyProduct.FACEBOOK,
                        ThirdPartyUserInfo(
                            accessToken!!.token,
                            Profile.getCurrentProfile()?.id ?: "",
                            Profile.getCurrentProfile()?.name ?: "",
                            0,
                            Profile.getCurrentProfile()?.getProfilePictureUri(500, 500) ?: Uri.EMPTY,
                            ""
                        )
                    )
                }
            }
            KLog.i(
                logTag,
                "facebook onSuccess. accessToken $accessToken, isLoggedIn $isLoggedIn"
            )
        }

        override fun onCancel() {
            val accessToken = AccessToken.getCurrentAccessToken()
            val isLoggedIn = null != accessToken && !accessToken.isExpired
            // A cancel while a valid token still exists is reported as a success with that
            // session, not as a cancel.
            if (isLoggedIn) {
                KLog.i(logTag, "facebook onCancel. accessToken $accessToken, isLoggedIn $isLoggedIn")
                listener?.onTPLSuccess(
                    ThirdPartyProduct.FACEBOOK,
                    ThirdPartyUserInfo(
                        accessToken!!.token,
                        Profile.getCurrentProfile()?.id ?: "",
                        Profile.getCurrentProfile()?.name ?: "",
                        0,
                        Profile.getCurrentProfile()?.getProfilePictureUri(500, 500) ?: Uri.EMPTY,
                        ""
                    )
                )
            } else {
                KLog.i(logTag, "facebook onCancel. accessToken $accessToken, isLoggedIn $isLoggedIn.")
                listener?.onCancel((ThirdPartyProduct.FACEBOOK))
            }
        }

        override fun onError(exception: FacebookException) {
            KLog.e(logTag, "facebook onError, version: ${AppInfoUtil.getVersionName("com.facebook.katana")}", exception)
            // A positive resultCode holds flags from toLoginResultCode. 5 (bits 0 and 2) is
            // treated as a cancel. Any other value maps to 100060 plus the flags, e.g. flags 2
            // give 100062. With no flags the code is 100020.
            if (resultCode > 0) {
                if (resultCode == 5) {
                    listener?.onCancel((ThirdPartyProduct.FACEBOOK))
                } else {
                    listener?.onTPLFailed(
                        ThirdPartyProduct.FACEBOOK,
                        ThirdPartyFailResult(
                            ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                            100060 + resultCode, "facebook onError"
                        ), Exception(extraKeys + exception.message, exception))
                }
            } else {
                listener?.onTPLFailed(
                    ThirdPartyProduct.FACEBOOK,
                    ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, 100020, "facebook onError"), exception
                )
            }
        }
    }

    override fun login(activity: Activity, listener: IThirdPartyListener) {
        this.listener = listener
        initSdk()
        try {
            val accessToken = AccessToken.getCurrentAccessToken()
            val isLoggedIn = accessToken != null && !accessToken.isExpired
            // Only a missing or expired session is logged out, so a valid session survives into
            // the new login; failures here are logged and ignored.
            if (!isLoggedIn) {
                LoginManager.getInstance().logOut()
            }
        } catch (e: Exception) {
            KLog.e(logTag, "facebook logout fail, $e")
        }
        // Clears flags from an earlier attempt so onError cannot read stale values.
        resultCode = -1

        LoginManager.getInstance().registerCallback(callbackManager, loginCallback)
        // The list is the shared one from FacebookPermissions; public_profile is inserted at its
        // front if absent, which changes the list for every later caller. An empty list requests
        // public_profile alone.
        if (FacebookPermissions.getPermissions().size > 0) {
            if (!FacebookPermissions.getPermissions().contains("public_profile")) {
                FacebookPermissions.getPermissions().add(0, "public_profile");
            }
            LoginManager.getInstance().logInWithReadPermissions(activity, FacebookPermissions.getPermissions())
        } else {
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"));
        }
    }

    override fun getProduct(): ThirdPartyProduct {
        return product
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Other request codes return false so the caller can route them to another handler.
        if (CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            // Flags are stored before callbackManager.onActivityResult runs, so an error it
            // reports can read them.
            val resultCodf = toLoginResultCode(requestCode, resultCode, data)
            if (resultCodf > 0) {
                this.resultCode = resultCodf
                data.extras?.keySet()?.forEach {
                    extraKeys = extraKeys + "," + it + " "
                }
            }
            return callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        return false
    }

    /**
     * A failing initialization is only logged; login continues regardless.
     */
    override fun initSdk() {
        try {
            FacebookSdk.sdkInitialize(RuntimeInfo.sApp)
        } catch (e: Exception) {
            KLog.i(logTag, "init sdk fail", e)
        }
    }


    override fun logout() {
        KLog.i(logTag, "logout")
        // Cleared first so a profile tracker still waiting from an earlier login does not report
        // success.
        loggedIn = false
        try {
            LoginManager.getInstance().logOut()
            KLog.i(logTag, "facebook logout success.")
        } catch (e: Exception) {
            KLog.e(logTag, "facebook logout fail. $e")
        }
    }

    override fun release() {
        // Leaves loggedIn untouched; only the callback registration and the listener are dropped.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        listener = null
    }

    // Bit flags describing the raw login result; 0 means nothing notable, 5 is reported as a cancel.
    private fun toLoginResultCode(requestCode: Int, resultCode: Int, data: Intent?): Int {
        // Bits: 1 = converted success without a token, 2 = unconvertible data with a non-cancel
        // result, 4 = failure result code. Canceled with unconvertible data gives 1|4 = 5. A
        // non-OK, non-canceled result gives 4, and all other cases give 0.
        var code = 0
        // A conversion failure is logged and treated like a missing result.
        val extraResult: FacebookResult? = data?.let {
            try {
                AthenaFacebookResultWrapper.convert(data)
            } catch (e: Exception) {
                KLog.e(logTag, "convert to FacebookResult fail", e)
                null
            }
        }

        if (data == null) {
            if (resultCode != Activity.RESULT_CANCELED) {
                code = code or (1 shl 2)
            }
        } else if (extraResult == null) {
            if (resultCode == Activity.RESULT_CANCELED) {
                code = code or (1 shl 0) or (1 shl 2)
            } else {
                code = code or (1 shl 1)
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (extraResult.code == FacebookResult.Code.SUCCESS) {
                    if (extraResult.token == null) {
                        code = code or (1 shl 0)
                    }
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                code = code or (1 shl 2)
            }

        }
        return code
    }

}
