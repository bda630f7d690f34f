package com.ai.marki.user

import android.app.Activity
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.common.util.Router
import com.ai.marki.idle
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.waitFor
import com.ai.marki.webview.ExternalWebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.auth.api.Auth
import tv.athena.core.axis.Axis
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The user service's jobs for a signed-in user: sign-in by SMS through the app's sign-in layer
 * (gateway stand-in), the profile, invite and phone calls against the backend stand-in. The
 * sign-in core is one per sandbox: this class has a sandbox of its own and one test. The sign-in
 * core is instrumented so that its native OTP maker (libyyauthlite, not to be had here) answers
 * nothing instead of failing the signed-in user's requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite"])
class UserSignedInTest {

    private lateinit var app: MarkiApplication
    private val user get() = Axis.getService(UserService::class.java)!!

    @Test
    fun signedInUserJobs() {
        startBackendStandIns()
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()

        val uid = signIn("13800000011")
        assertTrue(waitFor { user.getUserInfo().nickname == "user$uid" })
        assertFalse(user.getUserInfo().hasFillNickname())
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Router.buildMarkiUri("/web/exweb", mapOf("url" to "https://page.example/a"))
        user.fillUserProfileOrNot(screen, page, LoginType.PHONE)
        assertEquals("com.ai.marki.user.profile.FillUserProfileActivity", shadowOf(screen).nextStartedActivity.component?.className)

        // nickname: the server's error codes come back as they are
        assertEquals(0, user.setNickname("Ann").blockingFirst())
        assertEquals("Ann", UserEndpoint.users.getValue(uid).nickname)
        assertEquals("$uid", BackendServer.requests.last { it.path == "/wms/userInfo/setUserInfo" }.header("dw-uid"))
        assertTrue(user.getUserInfo().hasFillNickname())
        user.fillUserProfileOrNot(screen, page, LoginType.PHONE)
        idle()
        val opened = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ExternalWebViewActivity::class.java.name, opened.component?.className)
        assertEquals(UserEndpoint.BAD_NICKNAME, user.setNickname("  ").blockingFirst())
        assertEquals("Ann", user.getUserInfo().nickname)

        // avatar: the picture goes up to storage, its address into the profile
        val picture = File(app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        assertEquals(0, user.setAvatar(picture).timeout(20, TimeUnit.SECONDS).blockingFirst())
        assertTrue(UserEndpoint.users.getValue(uid).icon.startsWith(BackendServer.baseUrl + "files/"))
        assertEquals(UserEndpoint.users.getValue(uid).icon, user.getUserInfo().avatar)

        // invite code: made by the server once, then read from the store
        val code = user.getInviteCode().blockingFirst()
        assertEquals(UserEndpoint.users.getValue(uid).inviteCode, code)
        BackendServer.requests.clear()
        assertEquals(code, user.getInviteCode().blockingFirst())
        assertTrue(BackendServer.requests.none { it.path == "/mkg/generateInviteCode" })

        // a second user joins with the first one's invite code
        user.logout()
        idle()
        assertFalse(user.isLogin())
        assertEquals(0L, user.getUserInfo().uid)
        val uid2 = signIn("13800000012")
        assertNotEquals(uid, uid2)
        assertEquals(UserEndpoint.BAD_INVITE_CODE, user.setNickname("Bo", "NOPE00").blockingFirst())
        assertEquals(0, user.setNickname("Bo", code).blockingFirst())
        val info = runBlocking { user.getMyInviteInfo() }
        assertEquals(uid2, info.myUid)
        assertEquals(uid, info.inviterUid)
        assertEquals("Ann", info.inviterName)

        // team members: only the asked uids that are in the team come back
        UserEndpoint.teams[7L] = mutableMapOf(uid to 1)
        val members = user.checkTeamMember(7L, listOf(uid, uid2)).blockingFirst()
        assertEquals("Ann", members.membersMap.getValue(uid).tBase.sNickname)
        assertEquals(1, members.membersCount)
        assertEquals(UserEndpoint.NO_TEAM, user.checkTeamMember(8L, listOf(uid2)).blockingFirst().code)

        // phone: bound on the sign-in side, then the server is told
        assertFalse(user.getBindPhone(uid2).blockingFirst())
        UserEndpoint.boundPhones[uid2] = "8613800000012"
        user.notifyServerUpdatePhone(uid2)
        assertTrue(waitFor { user.getBindPhone(uid2).blockingFirst() })
        assertEquals("8613800000012", runBlocking { user.getBindPhoneNum() })
        assertTrue(waitFor { user.getUserInfo().hasBindPhoneNum() })
    }

    private fun signIn(phone: String): Long {
        signInWithSms(phone)
        assertTrue(user.isLogin())
        return user.getUid()
    }
}
