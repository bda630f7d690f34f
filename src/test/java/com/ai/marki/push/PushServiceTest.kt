/*
 * Drives the app's push integration under Robolectric. Application start-up registers the push
 * channel and reports its token, and account binding sets and clears a bound ticket. Delivered or
 * clicked messages produce notifications, report strings in TokenStore and (message id, status)
 * pairs at PushEndpoint. BaseStartActivity is checked as the screen a notification click lands on:
 * it decides from the intent's payload extra whether the start came from a push and where to
 * route. Tests that check backend reports call startBackendStandIns before app.initTasks.
 */
package com.ai.marki.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.ai.marki.MarkiApplication
import com.ai.marki.app.BaseStartActivity
import com.ai.marki.backend.PushEndpoint
import com.ai.marki.push.api.PushRouter
import com.ai.marki.push.api.PushService
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.cyvirel.ui.MarkCamActivity
import com.yy.pushsvc.YYPushManager
import com.yy.pushsvc.model.TokenStore
import com.yy.pushsvc.register.RegisterFcm
import com.yy.pushsvc.services.report.YYTokenBindHttp
import com.yy.pushsvc.template.TemplateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis

/**
 * Runs in a sandbox of its own (its own instrumentation config): app starts in other test classes
 * leave PushRepository holding an API built before NetCenter was pointed at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.push"])
class PushServiceTest {

    private lateinit var app: MarkiApplication
    /**
     * This is looked up in Axis on every access, and the !! makes a missing registration fail the
     * test at once.
     */
    private val push get() = Axis.getService(PushService::class.java)!!

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        // TokenStore is a shared singleton and several tests compare its report list exactly, so
        // entries left by an earlier test must be removed first.
        TokenStore.getInstance().reports.clear()
    }

    @Test
    fun applicationStartsThePushChannelAndReportsTheFcmToken() {
        startBackendStandIns()
        // initTasks runs after the backend is started, so the token report sent during start-up
        // reaches PushEndpoint.
        app.initTasks()

        assertEquals(app, YYPushManager.getInstance().context)
        assertNotNull(YYPushManager.getInstance().getToken(RegisterFcm.CHANNEL_TYPE))
        assertEquals(
            R.drawable.umeng_push_notification_default_small_icon,
            TemplateManager.getInstance().config.smallIconResourceId
        )
        val token = YYPushManager.getInstance().getToken(RegisterFcm.CHANNEL_TYPE)
        // The report arrives asynchronously, so waitFor polls until the token shows up at the
        // endpoint.
        assertTrue(waitFor { PushEndpoint.tokens.contains(token) })
    }

    @Test
    fun bindAndUnbindAccount() {
        app.initTasks()

        push.bindAccount("1001")
        // Binding takes effect during the call: the ticket can be read straight afterwards.
        val ticket = YYTokenBindHttp.getinstance().boundTicket
        assertEquals("1001", ticket.accountName)
        assertEquals(2, ticket.accountType)

        push.unBindAccount("1001")
        assertNull(YYTokenBindHttp.getinstance().boundTicket)
    }

    @Test
    fun pushedMessageShowsANotificationWhoseClickIsRoutedByTheStartScreen() {
        startBackendStandIns()
        app.initTasks()
        // The payload carries the skip link under yypushskiplink, and the push id 55 reappears in
        // each report string below.
        val payload = """{"yypushskiplink":"marki://open?action=team_main/msg&teamId=7","pushId":55,"title":"Team"}"""

        YYPushManager.getInstance().deliverMessage(RegisterFcm.CHANNEL_TYPE, 9L, payload.toByteArray())

        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(nm).allNotifications.single()
        // Report strings list the action, the channel, the message id, the push id and a last
        // field. Here the delivery of message 9 is reported as shown.
        assertTrue(TokenStore.getInstance().reports.contains("show fcm 9 55 false"))
        assertTrue(waitFor { PushEndpoint.statuses.containsAll(listOf(9L to 1, 9L to 3)) })

        // The notification's content intent keeps the raw payload JSON under the "payload" extra,
        // and this is what the start screen receives.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(payload, open.getStringExtra("payload"))
        // The list is cleared so that the assertion below sees only what the start screen reports.
        TokenStore.getInstance().reports.clear()
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, open).create().get()
        activity.routeStartup()
        // This runs the work that routing posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The start screen reports both a show and a click, with message id 0 instead of the 9
        // used at delivery.
        assertEquals(listOf("show fcm 0 55 false", "click fcm 0 55 4"), TokenStore.getInstance().reports)
    }

    @Test
    fun clickOnANotificationTheChannelDrewIsReported() {
        startBackendStandIns()
        app.initTasks()
        val payload = """{"yypushskiplink":"marki://open?action=camera/main","pushId":66}"""

        // The channel drew this notification itself, so only the click is reported, and it keeps
        // message id 12.
        YYPushManager.getInstance().clickNotification(RegisterFcm.CHANNEL_TYPE, 12L, payload.toByteArray())

        assertEquals(listOf("click fcm 12 66 4"), TokenStore.getInstance().reports)
        assertTrue(waitFor { PushEndpoint.statuses.contains(12L to 2) })
    }

    @Test
    fun startWithoutPayloadIsNotAPushStart() {
        // An empty payload extra counts as no push. No initTasks is needed because nothing may be
        // reported.
        val launch = Intent(Intent.ACTION_MAIN).putExtra("payload", "")
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, launch).create().get()

        assertFalse(activity.isStartFromPush())
        activity.routeStartup()
        assertTrue(activity.isFinishing)
        assertTrue(TokenStore.getInstance().reports.isEmpty())
    }

    @Test
    fun payloadThatIsNotJsonOpensTheCameraScreen() {
        startBackendStandIns()
        app.initTasks()
        // A payload that does not parse as JSON still finishes the start screen and falls back to
        // the camera screen with no action extra.
        val launch = Intent(Intent.ACTION_MAIN).putExtra("payload", "team 7 has news")
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, launch).create().get()

        activity.routeStartup()

        assertTrue(activity.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MarkCamActivity::class.java.name, next.component!!.className)
        assertNull(next.getStringExtra("action"))
    }

    @Test
    fun logPushIsHandedToFeedbackAndNotShown() {
        app.initTasks()
        // A payload with push_log must produce no notification at all.
        val payload = """{"push_log":"1","start_time":"1","end_time":"2","id":"7"}"""

        YYPushManager.getInstance().deliverMessage(RegisterFcm.CHANNEL_TYPE, 42L, payload.toByteArray())

        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }

    @Test
    fun skipLinkRules() {
        val link = "marki://open?action=team_main/detail&teamId=12&watermarkId=34&needLogin=false"
        // An action the router does not map and a link with no action both give OTHER. A link
        // without a needLogin parameter needs login, and teamId and watermarkId are read as longs.
        assertEquals(PushRouter.TEAM_DETAIL, push.getActionTo(link))
        assertEquals(PushRouter.OTHER, push.getActionTo("marki://open?action=Home"))
        assertEquals(PushRouter.OTHER, push.getActionTo("marki://open"))
        assertFalse(push.needLogin(link))
        assertTrue(push.needLogin("marki://open?action=home"))
        val params = push.getWatermarkMainParams(link)
        assertEquals(12L, params.teamId)
        assertEquals(34L, params.watermarkId)
    }
}
