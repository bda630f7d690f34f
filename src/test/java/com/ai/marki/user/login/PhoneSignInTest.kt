package com.ai.marki.user.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.waitFor
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis

/**
 * Phone sign-in as a screen asks for it: UserService.toLoginOrFillUserInfo opens the login dialog,
 * its phone entry opens LoginWithPhoneActivity, the area code is picked in PhoneAreaCodeActivity,
 * the SMS code comes from the sign-in gateway stand-in. A wrong code shows the code's own error;
 * the right one signs in and, as the new user has no nickname yet, opens FillUserProfileActivity.
 * A Facebook account then binds a number in BindPhoneNumActivity with the gateway's SMS code.
 * Own sandbox (instrumentation config): the sign-in core is one per sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.user.login"])
class PhoneSignInTest {

    @Test
    fun signInWithPhoneNumberThroughTheLoginDialog() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val user = Axis.getService(UserService::class.java)!!
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(user.toLoginOrFillUserInfo(host, null, LoginFrom.OTHER))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.requireViewById<TextView>(R.id.tvLoginByPhone).performClick()
        val loginIntent = shadowOf(host).nextStartedActivity
        assertEquals(LoginWithPhoneActivity::class.java.name, loginIntent.component?.className)
        assertFalse(dialog.isShowing)

        val login = Robolectric.buildActivity(LoginWithPhoneActivity::class.java, loginIntent).setup().get()
        // the area code picker lists the regions; picking one hands its code back
        login.requireViewById<android.view.View>(R.id.areaCodeLayout).performClick()
        val pickIntent = shadowOf(login).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PhoneAreaCodeActivity::class.java, pickIntent.intent).setup().get()
        val list = picker.requireViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 100 })
        val adapter = list.adapter as PhoneAreaCodeListAdapter
        val position = (0 until adapter.itemCount).first { adapter.getItem(it)!!.areaCode == "86" }
        list.scrollToPosition(position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        val picked = shadowOf(picker).resultIntent
        assertEquals("86", picked.getStringExtra("areaCode"))
        shadowOf(login).receiveResult(pickIntent.intent, Activity.RESULT_OK, picked)
        assertEquals("+86", login.requireViewById<TextView>(R.id.areaCodeTv).text.toString())

        val phone = "13800000021"
        login.requireViewById<TextView>(R.id.phoneEt).text = phone
        val getCode = login.requireViewById<TextView>(R.id.getCodeBtn)
        assertTrue(getCode.isEnabled)
        getCode.performClick()
        idle()
        val code = app.loginGateway.lastSmsCode("0086$phone")
        assertEquals("60s", getCode.text.toString())

        // a wrong code: the sign-in fails with the code's own message, the screen stays
        login.requireViewById<TextView>(R.id.smsCodeEt).text = if (code == "000000") "111111" else "000000"
        login.requireViewById<TextView>(R.id.loginBtn).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(login.getString(R.string.common_verification_code_error), ShadowToast.getTextOfLatestToast())
        assertFalse(user.isLogin())
        assertFalse(login.isFinishing)

        // the right code signs in; a new user fills in the profile next
        login.requireViewById<TextView>(R.id.smsCodeEt).text = code
        login.requireViewById<TextView>(R.id.loginBtn).performClick()
        assertTrue(waitFor { login.isFinishing })
        assertTrue(user.isLogin())
        assertEquals(FillUserProfileActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)

        // binding a number needs an account made by a provider's SDK: Facebook's login screen hands
        // back its token, the gateway signs the account in
        user.logout()
        assertTrue(waitFor { !user.isLogin() })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        Axis.getService(UserAreaService::class.java)!!.loginWithFb(host, 2, null, null)
        val facebook = Robolectric.buildActivity(FacebookLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        val sdk = shadowOf(facebook).nextStartedActivityForResult
        val request = sdk.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("fb-token-1", request.applicationId, "fb-user-1", listOf("public_profile"), null, null, null, null, null, null)
        // the SDK's cache of the Graph profile it would have fetched for the token (internal to the SDK)
        Class.forName("com.facebook.internal.ProfileInformationCache").getMethod("putProfileInformation", String::class.java, JSONObject::class.java)
            .invoke(null, token.token, JSONObject().put("id", "fb-user-1").put("name", "Fay"))
        shadowOf(facebook).receiveResult(sdk.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        assertTrue(waitFor { user.isLogin() })

        // the bind screen: a wrong code is refused with the code's message, the right one binds
        user.toBindPhoneNumActivity(host, null)
        val bind = Robolectric.buildActivity(BindPhoneNumActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        bind.requireViewById<View>(R.id.areaCodeLayout).performClick()
        shadowOf(bind).receiveResult(shadowOf(bind).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("areaCode", "86"))
        bind.requireViewById<TextView>(R.id.phoneEt).text = "13800000051"
        bind.requireViewById<TextView>(R.id.getCodeBtn).performClick()
        assertTrue(waitFor(10_000) { app.loginGateway.lastSmsCode("008613800000051") != null })
        val bindCode = app.loginGateway.lastSmsCode("008613800000051")
        bind.requireViewById<TextView>(R.id.smsCodeEt).text = if (bindCode == "000000") "111111" else "000000"
        ShadowToast.reset()
        bind.requireViewById<TextView>(R.id.submitBtn).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == bind.getString(R.string.common_verification_code_error) })
        assertFalse(bind.isFinishing)
        bind.requireViewById<TextView>(R.id.smsCodeEt).text = bindCode
        bind.requireViewById<TextView>(R.id.submitBtn).performClick()
        assertTrue(waitFor { bind.isFinishing })
        assertEquals("8613800000051", UserEndpoint.users.getValue(user.getUid()).phone)
        assertTrue(waitFor { user.getUserInfo().hasBindPhoneNum() && user.getUserInfo().phoneNumber == "8613800000051" })
    }
}
