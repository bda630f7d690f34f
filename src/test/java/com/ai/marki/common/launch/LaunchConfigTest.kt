/*
 * Runs app start against the backend endpoints and checks the two configurations it fetches. The
 * doLaunch test sets LaunchEndpoint's reply and waits for the DoLaunchResultEvent on the Sly bus.
 * It then builds a second CommonServiceImpl to show that a failing request falls back to the
 * cached reply and is retried until it succeeds. The remote-config test checks that fetched keys
 * land in PrefsUtil, and that firing the AlarmManager alarm scheduled at start fetches them again.
 */
package com.ai.marki.common.launch

import android.app.AlarmManager
import android.content.Context
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.ConfigEndpoint
import com.ai.marki.backend.LaunchEndpoint
import com.ai.marki.common.CommonServiceImpl
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.event.DoLaunchResultEvent
import com.ai.marki.common.util.AboutApp
import com.ai.marki.protobuf.CompressConfig
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.time.Duration

/** The launch configuration (doLaunch) and the remote config, fetched from the backend at app start and applied. */
@RunWith(RobolectricTestRunner::class)
class LaunchConfigTest {

    private lateinit var app: MarkiApplication

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        startBackendStandIns()
        // Destroying the service makes the next lookup create a fresh one, so no launch response
        // from an earlier test carries over.
        Axis.destroyService(CommonService::class.java)
    }

    @Test
    fun doLaunchAtStartIsStoredCachedAndPosted() {
        LaunchEndpoint.iRet = 0
        LaunchEndpoint.mapCompany = 2
        LaunchEndpoint.compressConf["moment"] = CompressConfig.getDefaultInstance()
        val received = LaunchEvents()
        // Subscribing before initTasks ensures the event posted when the launch response arrives
        // is caught.
        Sly.subscribe(received)

        app.initTasks()

        assertTrue(waitFor(30_000) { received.events.isNotEmpty() })
        Sly.unSubscribe(received)
        val rsp = Axis.getService(CommonService::class.java)!!.getLaunchRsp()!!
        assertEquals(2, rsp.mapCompany)
        assertEquals(setOf("moment"), rsp.compressConfMap.keys)
        assertEquals(rsp, received.events.single().rsp)
        // The app's guid travels in the request's UserId.
        assertEquals(AboutApp.guid, LaunchEndpoint.requests.last().tId.sGuid)

        // A later run answers the cached response while its own request fails (negative iRet), and retries.
        LaunchEndpoint.iRet = -1
        LaunchEndpoint.mapCompany = 5
        val asked = LaunchEndpoint.requests.size
        val next = CommonServiceImpl()
        next.init()
        // Two requests beyond the earlier count show the failing fetch was retried, while the
        // service still answers mapCompany 2 from the cache.
        assertTrue(waitFor(30_000) { next.getLaunchRsp(); LaunchEndpoint.requests.size >= asked + 2 })
        assertEquals(2, next.getLaunchRsp()!!.mapCompany)

        LaunchEndpoint.iRet = 0
        // With iRet back at 0, the next retry succeeds and replaces the cached mapCompany 2 with
        // 5.
        assertTrue(waitFor(30_000) { next.getLaunchRsp()!!.mapCompany == 5 })
    }

    @Test
    fun remoteConfigIsFetchedAtStartAndRefreshedByTheTimer() {
        ConfigEndpoint.put("marki", "key_upload_type", "2")
        ConfigEndpoint.put("marki", "key_is_open_web_location", "true")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))

        app.initTasks()

        // Values arrive as strings but are stored typed: "2" as an int and "true" as a boolean.
        assertTrue(waitFor(30_000) { PrefsUtil.getIntByKey("key_upload_type", 0) == 2 })
        assertTrue(PrefsUtil.getBooleanByKey("key_is_open_web_location", false))
        assertEquals("marki", ConfigEndpoint.requests.last()["bssCode"])

        ConfigEndpoint.put("marki", "key_upload_type", "3")
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The refresh alarm is scheduled asynchronously at start, so the test waits for it and
        // then sends its PendingIntent directly, because Robolectric's AlarmManager does not fire
        // alarms on its own.
        assertTrue(waitFor(30_000) { alarms.peekNextScheduledAlarm() != null })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        assertTrue(waitFor(30_000) { PrefsUtil.getIntByKey("key_upload_type", 0) == 3 })
    }
}

/** Receives the launch result as the app's subscribers do (LocationManager, still pending). */
class LaunchEvents {
    /**
     * Collects every event received; the test expects exactly one.
     */
    val events = mutableListOf<DoLaunchResultEvent>()

    @MessageBinding
    fun onDoLaunchResultEvent(event: DoLaunchResultEvent) {
        events.add(event)
    }
}

/**
 * Routes DoLaunchResultEvent messages to onDoLaunchResultEvent and ignores any other message
 * object. The target is held weakly, so once the LaunchEvents is collected it gets no more calls.
 */
class `LaunchEvents$$SlyBinder`(target: LaunchEvents, bridge: tv.athena.core.sly.SlyBridge) : tv.athena.core.sly.SlyBridge.IMessageHandler {
    private val target = java.lang.ref.WeakReference(target)
    override fun messages() = arrayListOf(tv.athena.core.sly.SlyBridge.IMessage(DoLaunchResultEvent::class.java, true, false, 0L))
    override fun handlerMessage(message: android.os.Message) {
        (message.obj as? DoLaunchResultEvent)?.let { target.get()?.onDoLaunchResultEvent(it) }
    }
}
