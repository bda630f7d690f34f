/*
 * Runs the application's initTasks, then registers one IAuthListener that turns each callback into
 * a short string in events. It then runs six sign-in flows in a fixed order inside one test,
 * because the flows share the core's login state. The SMS login sets the uid that logout clears,
 * the wrong code leaves the state at FAIL, and the third-party flow signs in again. Each step
 * makes an Auth call, drains pending work with idle(), and then reads events or AuthModel. Each
 * flow removes or clears the records it has checked, so the next flow starts from an empty events
 * list.
 */
package tv.athena.auth

import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.IAuthService
import tv.athena.auth.api.IThirdLoginCallback
import com.facebook.internal.CallbackManagerImpl
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * The sign-in layer as the app starts it (MarkiApplication.initTasks), against the gateway stand-in.
 * The sign-in core is a process-wide singleton: the extra instrumented package gives this test its
 * own class loader, so the core it starts is not the one other tests start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["tv.athena.auth.api.event"])
class AuthSignInTest {
    /**
     * Callback records in arrival order, such as "ok:<userId>", "fail:<resCode>" or
     * "code:<resCode>".
     */
    private val events = mutableListOf<String>()

    /**
     * Maps each callback to a prefix plus the value the assertions need: the user id on success,
     * or the result code on failure and after a code request.
     */
    private val listener = object : IAuthListener {
        override fun onLoginSuccess(info: Account) { events.add("ok:${info.userId}") }
        override fun onLoginFailed(result: AuthFailResult) { events.add("fail:${result.resCode}") }
        override fun onRequestVerificationCodeRes(result: AuthFailResult) { events.add("code:${result.resCode}") }
        override fun onLoginCancel() { events.add("cancel") }
        override fun onLoginInterceptor(account: Account) { events.add("intercept") }
    }

    /** The sign-in core is a process-wide singleton, so the flows run in one test, in order. */
    @Test
    fun signInFlowsFromAppStart() {
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        // Checks that initTasks registered an IAuthService with Axis before any Auth call is made.
        assertNotNull(Axis.getService(IAuthService::class.java))
        Auth.setEventListener(listener, false)

        phoneNumberAndSmsCode(app)
        logout()
        wrongSmsCodeFails()
        thirdParty()
        googleWithoutPlayServices()
        facebookOpensItsLogin()
    }

    private fun phoneNumberAndSmsCode(app: MarkiApplication) {
        // The gateway is queried below with "008613800000002", which is "00", then the country
        // code 86, then this number.
        Auth.requestSmsCode(86, "13800000002")
        idle()
        // Requesting the code reports "code:0" through onRequestVerificationCodeRes. It is removed
        // here so that the login result is the only record left.
        assertEquals("code:0", events.removeAt(0))
        val code = app.loginGateway.lastSmsCode("008613800000002")
        Auth.loginWithSms(86, "13800000002", code)
        idle()
        // single() fails unless exactly one callback arrived. The uid is parsed from the "ok:"
        // record so it can be compared with AuthModel's view below.
        val uid = events.single().removePrefix("ok:").toLong()
        events.clear()
        assertTrue(uid > 0)
        assertEquals(uid, AuthModel.getUid())
        assertEquals(AuthState.SUCCESS, AuthModel.getLoginStatus())
        assertEquals(uid, AuthModel.getLastLoginAccount().userId)
    }

    private fun logout() {
        // Read before logout, so the last-logout account can be matched with the user who was
        // signed in.
        val uid = AuthModel.getUid()
        Auth.logout()
        idle()
        assertFalse(AuthModel.isLogin())
        assertEquals(AuthState.NOTLOGIN, AuthModel.getLoginStatus())
        // The last account is kept, but it no longer signs in by itself at the next start.
        assertEquals(uid, AuthModel.getLastLogoutAccount().userId)
        assertFalse(AuthModel.getLastLoginAccount().autoLogin)
    }

    private fun wrongSmsCodeFails() {
        Auth.requestSmsCode(86, "13800000003")
        idle()
        // Drops the code-request record so that only the login result is checked below.
        events.clear()
        val code = RuntimeEnvironment.getApplication().let { (it as MarkiApplication).loginGateway.lastSmsCode("008613800000003") }
        // Sends a code that must differ from the one the gateway issued: "111111" if the issued
        // code is "000000", and "000000" otherwise.
        Auth.loginWithSms(86, "13800000003", if (code == "000000") "111111" else "000000")
        idle()
        // events is passed as the message, so a failed assertion shows every record that arrived.
        assertTrue(events.toString(), events.single().startsWith("fail:"))
        assertFalse(AuthModel.isLogin())
        assertEquals(AuthState.FAIL, AuthModel.getLoginStatus())
        events.clear()
    }

    /** A provider's token (as Google or Facebook hands it over) signs in to one account per openid. */
    private fun thirdParty() {
        // Accounts from onSuccess. Failures go to events, which the size assertion prints if fewer
        // than two accounts arrive.
        val results = mutableListOf<Account>()
        val callback = object : IThirdLoginCallback {
            override fun onThirdSdkLoginFail(failType: AuthFailResult.FailType, errCode: Int, description: String) {
                events.add("sdkfail:$errCode")
            }
            override fun onSuccess(account: Account) { results.add(account) }
            override fun onLoginFail(failType: AuthFailResult.FailType, errCode: Int, descption: String, stoken: String) {
                events.add("fail:$errCode")
            }
            override fun onBindFail(sdkResult: Int, svrResult: Int, description: String) { events.add("bindfail") }
        }
        // Two logins use different tokens but the same openid "g-openid-9". The first must create
        // the account (isNewUser true). The second must find the same userId with isNewUser false,
        // and that userId becomes AuthModel's uid.
        Auth.thirdLogin(ThirdPartyProduct.GOOGLE.key, "g-token", 1, "g-openid-9", "", "", callback)
        idle()
        Auth.thirdLogin(ThirdPartyProduct.GOOGLE.key, "g-token-2", 1, "g-openid-9", "", "", callback)
        idle()
        assertEquals(events.toString(), 2, results.size)
        assertTrue(results[0].isNewUser)
        assertFalse(results[1].isNewUser)
        assertEquals(results[0].userId, results[1].userId)
        assertEquals(results[1].userId, AuthModel.getUid())
    }

    /** The Google provider (served SDK) answers that Play services is missing on this host. */
    private fun googleWithoutPlayServices() {
        // setup() creates, starts and resumes the activity that is passed to loginThirdParty.
        val activity = Robolectric.buildActivity(AeFragmentActivity::class.java).setup().get()
        val fails = mutableListOf<String>()
        Auth.loginThirdParty(activity, ThirdPartyProduct.GOOGLE, "", object : IThirdLoginCallback {
            override fun onThirdSdkLoginFail(failType: AuthFailResult.FailType, errCode: Int, description: String) {
                fails.add("$failType:$errCode")
            }
            override fun onSuccess(account: Account) { fails.add("ok") }
            override fun onLoginFail(failType: AuthFailResult.FailType, errCode: Int, descption: String, stoken: String) {
                fails.add("fail:$errCode")
            }
            override fun onBindFail(sdkResult: Int, svrResult: Int, description: String) { fails.add("bindfail") }
        })
        idle()
        // Exactly one callback may fire: onThirdSdkLoginFail with failType THIRDPARTY_ARCH and
        // errCode 200001. Any success or other failure would add a second entry.
        assertEquals(listOf("THIRDPARTY_ARCH:200001"), fails)
    }

    /** Facebook (served SDK): the login opens the SDK's login activity for its result. */
    private fun facebookOpensItsLogin() {
        val activity = Robolectric.buildActivity(AeFragmentActivity::class.java).setup().get()
        Auth.loginThirdParty(activity, ThirdPartyProduct.FACEBOOK, "", object : IThirdLoginCallback {
            override fun onThirdSdkLoginFail(failType: AuthFailResult.FailType, errCode: Int, description: String) {}
            override fun onSuccess(account: Account) {}
            override fun onLoginFail(failType: AuthFailResult.FailType, errCode: Int, descption: String, stoken: String) {}
            override fun onBindFail(sdkResult: Int, svrResult: Int, description: String) {}
        })
        idle()
        // The next activity started for a result from this activity. It must be FacebookActivity,
        // and its request code must be the Login offset from CallbackManagerImpl. If nothing was
        // started, reading its intent fails the test.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", started.intent.component?.className)
        assertEquals(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), started.requestCode)
    }
}
