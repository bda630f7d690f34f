/*
 * Checks that the push SDK's click receiver, its click and cancel trampoline activities and its
 * network change receiver pass events on. setUp takes the app as MarkiApplication, starts
 * BackendServer, runs initTasks and clears the TokenStore reports, so each test's report list
 * holds only its own entries. Clicks are checked through the strings TokenStore records. Each
 * string joins the channel type, the message id, the push id and a trailing 4.
 */
package com.yy.pushsvc

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.ai.marki.MarkiApplication
import com.yy.pushsvc.activity.EFoxCustomNotificationCancelActivity
import com.yy.pushsvc.activity.EFoxCustomNotificationClickActivity
import com.yy.pushsvc.model.TokenStore
import com.yy.pushsvc.receiver.EFoxCustomCancelManager
import com.yy.pushsvc.receiver.NetworkChangeReceiver
import com.yy.pushsvc.receiver.NotificationClickReceiver
import com.yy.pushsvc.register.RegisterFcm
import com.yy.pushsvc.template.ClickIntentUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ai.marki.backend.BackendServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push SDK's own click and dismiss handlers hand the tap to the app's push callback. */
@RunWith(RobolectricTestRunner::class)
class PushClickHandlersTest {
    private lateinit var app: MarkiApplication
    /**
     * The FCM channel type from RegisterFcm, used both in the intents and in the expected report
     * text.
     */
    private val fcm = RegisterFcm.CHANNEL_TYPE

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        BackendServer.start()
        app.initTasks()
        TokenStore.getInstance().reports.clear()
    }

    @Test
    fun clickBroadcastClearsTheNotificationAndReachesTheApp() {
        // Delivering message 13 posts one notification. The reports that delivery made are cleared
        // before the click, so only the click's report is compared.
        YYPushManager.getInstance().deliverMessage(fcm, 13L, """{"pushId":77,"title":"t"}""".toByteArray())
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(nm).allNotifications.size)
        TokenStore.getInstance().reports.clear()

        // The broadcast names notificationId 13, the id of the posted notification. Its removal is
        // checked after the main looper is idled.
        app.sendBroadcast(Intent(app, NotificationClickReceiver::class.java).putExtra("payload", """{"pushId":77}""")
            .putExtra("msgId", 13L).putExtra("pushId", "77").putExtra("channelType", fcm).putExtra("notificationId", 13))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(nm).allNotifications.isEmpty())
        assertEquals(listOf("click $fcm 13 77 4"), TokenStore.getInstance().reports)
    }

    @Test
    fun customTemplateClickGoesThroughTheTrampolineWithItsSkipLink() {
        // Creating the trampoline built from this intent is enough for it to report the click,
        // with message id 12 and push id 66, and to finish.
        val intent = ClickIntentUtil.getLuluboxIntent(app, """{"pushId":66}""", "marki://open?action=camera/main", "66", 12, 12L, fcm)
        val page = Robolectric.buildActivity(EFoxCustomNotificationClickActivity::class.java, intent).create().get()

        assertTrue(page.isFinishing)
        assertEquals(listOf("click $fcm 12 66 4"), TokenStore.getInstance().reports)
    }

    @Test
    fun dismissReachesTheCancelListeners() {
        val cancelled = mutableListOf<String>()
        val listener = EFoxCustomCancelManager.OnCancelListener { cancelled.add(it) }
        EFoxCustomCancelManager.getInstance().registerListener(listener)
        val intent = Intent(app, EFoxCustomNotificationCancelActivity::class.java).putExtra("payload", "p1")
        val page = Robolectric.buildActivity(EFoxCustomNotificationCancelActivity::class.java, intent).create().get()
        // The listener is removed right after create, so it is not left on the shared manager.
        // Create alone has already delivered the payload.
        EFoxCustomCancelManager.getInstance().unRegisterListener(listener)

        assertTrue(page.isFinishing)
        assertEquals(listOf("p1"), cancelled)
    }

    @Test
    fun networkListenerStopsHearingChangesOnceUnregistered() {
        val changes = mutableListOf<String>()
        val listener = NetworkChangeReceiver.OnNetworkChangeListener { changes.add("change") }
        NetworkChangeReceiver.getInstance().init(app)
        NetworkChangeReceiver.getInstance().registerListener(listener)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Only the broadcast sent before unregistering is heard, so exactly one change is
        // recorded.
        NetworkChangeReceiver.getInstance().unRegisterListener(listener)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("change"), changes)
    }
}
