package com.ai.marki.user.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.waitFor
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
    }
}
