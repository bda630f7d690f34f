package com.ai.marki.team

import com.ai.marki.MarkiApplication
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.team.flutter.api.TeamFlutterService
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

/**
 * The Flutter host as the app starts it: the Application's start binds the team channels to the
 * shared engine, a call Dart sends on a channel gets the app handler's answer, and the team page
 * opens FlutterTeamActivity on that engine.
 */
@RunWith(RobolectricTestRunner::class)
class TeamFlutterHostTest {

    /** Sends [method] on [channel] as the Dart side does; the decoded reply (null: none). */
    private fun callFromDart(channel: String, method: String, args: Any? = null): Any? {
        val engine = FlutterEngineCache.getInstance().get(FlutterTeamActivity.ENGINE_ID)!!
        var reply: ByteBuffer? = null
        engine.dartExecutor.handleMessageFromDart(
            channel, JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall(method, args))
        ) { reply = it }
        return reply?.let { JSONMethodCodec.INSTANCE.decodeEnvelope(it) }
    }

    @Test
    fun channelCallsReachTheAppAndTheTeamPageOpensOnTheEngine() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()

        assertEquals(
            "{\"ingCount\":0,\"failCount\":0, \"updateType\":-1}",
            callFromDart("com.ai.marki/momentPublish", "publishStatus")
        )
        // the common channel's handler reads the app's log call; unknown methods get no answer
        assertEquals(true, callFromDart("com.ai.marki/common", "log", "page shown"))
        assertNull(callFromDart("com.ai.marki/common", "noSuchMethod"))
        assertNull(callFromDart("com.ai.marki/noSuchChannel", "log", "x"))

        Axis.getService(TeamFlutterService::class.java)!!.toTeamFlutter(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FlutterTeamActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(FlutterTeamActivity::class.java, intent).setup().get()
        assertEquals("/team", page.initialRoute)
        assertSame(FlutterEngineCache.getInstance().get(FlutterTeamActivity.ENGINE_ID), page.flutterEngine)
        assertSame(page, FlutterChannelManager.getCurrentActivity())
    }
}
