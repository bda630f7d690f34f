package com.ai.marki.team

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.content.Intent
import android.net.Uri
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.backend.LocationEndpoint
import com.ai.marki.backend.WeatherEndpoint
import com.ai.marki.idle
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
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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

    /**
     * The common channel's location: the device's fix by its region and point (the form the
     * channel builds), from the parts the device's geocoder gives. A sandbox of its own, so that
     * the location part starts on this test's application.
     */
    @Test
    @Config(shadows = [DeviceGeocoder::class], instrumentedPackages = ["com.ai.marki.team.flutter.channel"])
    fun theCommonChannelAnswersTheLocationByItsRegion() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        DeviceGeocoder.address = Address(Locale.US).apply {
            setAddressLine(0, "1 Longjing Road, Xihu, Hangzhou, Zhejiang, China")
            countryName = "China"; adminArea = "Zhejiang"; locality = "Hangzhou"; subLocality = "Xihu"
            thoroughfare = "Longjing Road"; subThoroughfare = "1"
        }
        val os = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        os.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        os.simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2410; longitude = 120.1420; time = System.currentTimeMillis()
        })
        app.initTasks()
        Axis.getService(TeamFlutterService::class.java)!!.toTeamFlutter(app)
        Robolectric.buildActivity(FlutterTeamActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        var reply: ByteBuffer? = null
        FlutterEngineCache.getInstance().get(FlutterTeamActivity.ENGINE_ID)!!.dartExecutor.handleMessageFromDart(
            "com.ai.marki/common", JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("location", null))
        ) { reply = it }
        assertTrue(waitFor(15_000) { reply != null })
        assertEquals("ZhejiangHangzhouXihu·Longjing Road1", JSONMethodCodec.INSTANCE.decodeEnvelope(reply!!))
    }

    /**
     * The team page asks for the weather twice before the first answer is back: each ask is
     * answered, once, with the weather of the device's place. A sandbox of its own, so that the
     * location part starts on this test's application.
     */
    @Test
    @Config(instrumentedPackages = ["com.ai.marki.weather"])
    fun weatherAsksThatOverlapAreEachAnsweredOnce() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationEndpoint.places.clear()
        LocationEndpoint.places.add(LocationEndpoint.Place("p1", "West Lake", 30.2410, 120.1420, "1 Longjing Road, Xihu, Hangzhou", timezone = "Asia/Shanghai"))
        WeatherEndpoint.conditions.clear()
        WeatherEndpoint.conditions.add(WeatherEndpoint.Conditions(30.24, 120.14, "CLEAR_DAY", 21.5f))
        val os = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        os.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        os.simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2410; longitude = 120.1420; time = System.currentTimeMillis()
        })
        app.initTasks()
        Axis.getService(TeamFlutterService::class.java)!!.toTeamFlutter(app)
        Robolectric.buildActivity(FlutterTeamActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val replies = List(3) { mutableListOf<Any?>() }
        fun ask(i: Int) = FlutterEngineCache.getInstance().get(FlutterTeamActivity.ENGINE_ID)!!.dartExecutor.handleMessageFromDart(
            "com.ai.marki/weather", JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("getWeatherNow", null))
        ) { reply -> replies[i].add(reply?.let { JSONMethodCodec.INSTANCE.decodeEnvelope(it) }) }

        // the first ask locates the device; the next two, asked together, find its place known
        ask(0)
        assertTrue(waitFor(15_000) { replies[0].isNotEmpty() })
        ask(1)
        ask(2)
        assertTrue(waitFor(10_000) { replies[1].isNotEmpty() && replies[2].isNotEmpty() })
        idle()
        assertEquals(listOf(1, 1, 1), replies.map { it.size })
        replies.forEach { assertEquals("21", (it.single() as Map<*, *>)["temperature"]) }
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

/** The device's geocoder: [address] for any point (Robolectric's answers a new Geocoder nothing). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)

    companion object {
        var address: Address? = null

        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true
    }
}
