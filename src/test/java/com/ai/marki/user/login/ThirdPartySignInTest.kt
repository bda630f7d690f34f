package com.ai.marki.user.login

import android.app.Activity
import android.content.pm.PackageInfo
import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.ai.marki.user.api.UserService
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.auth.api.IThirdLoginCallback
import tv.athena.core.axis.Axis

/**
 * Google and Facebook sign-in screens through tv.athena.thirdparty on the served SDKs, as far as
 * this host lets them run: Google answers that Play services is missing (the screen reports the
 * failure and closes); Facebook opens its SDK's login screen, and cancelling it closes ours. Without
 * the provider's app on the device, the screen closes with its tip. BindPhoneNumActivity sends the
 * SMS code and the bind, which the sign-in layer refuses for an account not made by a provider's SDK.
 * Own sandbox (sign-in core).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.user.widget"])
class ThirdPartySignInTest {

    @Test
    fun googleAndFacebookScreens() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val area = Axis.getService(UserAreaService::class.java)!!
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        // no Play Store on the device: the Google screen closes with its tip
        area.loginWithGp(host, 2, null, null)
        val noStore = Robolectric.buildActivity(GoogleLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(noStore.isFinishing)
        assertEquals(app.getString(R.string.user_gp_not_install_tip), ShadowToast.getTextOfLatestToast())

        // with it, the served Google SDK answers that Play services is missing: the failure is shown
        install("com.android.vending")
        install("com.facebook.katana")
        area.loginWithGp(host, 2, null, null)
        val google = Robolectric.buildActivity(GoogleLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(waitFor { google.isFinishing })
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.user_login_fail, 0).substringBefore("(")))

        // Facebook: its SDK's login screen opens for a result; cancelling it closes ours
        area.loginWithFb(host, 2, null, null)
        val facebook = Robolectric.buildActivity(FacebookLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        val sdk = shadowOf(facebook).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", sdk.intent.component?.className)
        shadowOf(facebook).receiveResult(sdk.intent, Activity.RESULT_CANCELED, null)
        assertTrue(facebook.isFinishing)

        // binding a number: only an account signed in through a provider's SDK may bind, so a
        // token-only sign-in takes the code's "not a third-party account" path
        Auth.thirdLogin(ThirdPartyProduct.GOOGLE.key, "g-token", 1, "g-openid-7", "", "", object : IThirdLoginCallback {
            override fun onThirdSdkLoginFail(failType: AuthFailResult.FailType, errCode: Int, description: String) {}
            override fun onSuccess(account: Account) {}
            override fun onLoginFail(failType: AuthFailResult.FailType, errCode: Int, descption: String, stoken: String) {}
            override fun onBindFail(sdkResult: Int, svrResult: Int, description: String) {}
        })
        val user = Axis.getService(UserService::class.java)!!
        assertTrue(waitFor { user.isLogin() })
        user.toBindPhoneNumActivity(host, null)
        val bind = Robolectric.buildActivity(BindPhoneNumActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        bind.requireViewById<android.view.View>(R.id.areaCodeLayout).performClick()
        val pick = shadowOf(bind).nextStartedActivityForResult
        shadowOf(bind).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().putExtra("areaCode", "86"))
        bind.requireViewById<TextView>(R.id.phoneEt).text = "13800000051"
        bind.requireViewById<TextView>(R.id.getCodeBtn).performClick()
        idle()
        val code = app.loginGateway.lastSmsCode("008613800000051")
        bind.requireViewById<TextView>(R.id.smsCodeEt).text = code
        bind.requireViewById<TextView>(R.id.submitBtn).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.common_bind_phone_num_fail, 1900002) })
        assertTrue(!bind.isFinishing)
    }

    private fun install(packageName: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })
    }
}
