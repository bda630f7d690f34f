package com.ai.marki.team

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.waitFor
import java.io.File
import org.junit.Assert.assertTrue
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
 * opens FlutterTeamActivity on that engine; a file picked for the cloud page goes up to cloud storage.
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

    /** The team cloud page (Flutter) asks for a file; the one picked goes up to cloud storage. */
    @Test
    fun aFilePickedOnTheCloudPageIsUploaded() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        Axis.getService(TeamFlutterService::class.java)!!.toTeamFlutter(app)
        val page = Robolectric.buildActivity(FlutterTeamActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        FlutterEngineCache.getInstance().get(FlutterTeamActivity.ENGINE_ID)!!.dartExecutor.handleMessageFromDart(
            "com.ai.marki/cloud", JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("uploadFile", 1024 * 1024))
        ) {}
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        val doc = File(app.filesDir, "site_report.pdf").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        assertTrue(waitFor(20_000) { CloudStorageEndpoint.objects.values.any { it.contentEquals(doc.readBytes()) } })
    }
}
