package com.ai.marki.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager as OsLocationManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.LocationEndpoint
import com.ai.marki.backend.WeatherEndpoint
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.ai.marki.location.api.event.LocateChangeEvent
import com.ai.marki.location.api.event.TimeZoneChangeEvent
import com.ai.marki.location.event.GpsStatusChangeEvent
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.ai.marki.weather.api.IWeatherListener
import com.ai.marki.weather.api.WeatherService
import com.cyvirel.wm.bean.Skycon
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.watermark.core.provider.DateTimeProvider
import com.ai.marki.watermark.core.spec.DateTimeSpec
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.util.TimeZone

/**
 * The location part as the app starts it (MarkiApplication.initTasks runs LocationService.init):
 * the device's position comes from Robolectric's LocationManager shadow (no Play services here, so
 * GoogleLocService falls back to the OS), addresses and time zones from the backend stand-in's
 * place table, the weather from its weather conditions. Its own sandbox, so that the location
 * objects are built after the backend stand-in is up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.location"])
class LocationServiceTest {

    private lateinit var app: MarkiApplication
    private val service get() = Axis.getService(LocationService::class.java)!!
    private val square = LocationEndpoint.Place(
        "p1", "People's Square", 31.2304, 121.4737, "People's Square, Huangpu, Shanghai",
        country = "China", province = "Shanghai", city = "Shanghai", district = "Huangpu", timezone = "Asia/Shanghai"
    )
    private val museum = LocationEndpoint.Place(
        "p2", "Shanghai Museum", 31.2285, 121.4756, "201 Renmin Avenue, Huangpu, Shanghai",
        country = "China", province = "Shanghai", city = "Shanghai", district = "Huangpu", timezone = "Asia/Shanghai"
    )

    @Before
    fun setUp() {
        startBackendStandIns()
        LocationEndpoint.places.clear()
        LocationEndpoint.places.addAll(listOf(museum, square))
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PrefsUtil.getStore().clear()
    }

    private fun osLocationManager() = app.getSystemService(Context.LOCATION_SERVICE) as OsLocationManager

    private fun deviceAt(latitude: Double, longitude: Double) {
        val shadow = shadowOf(osLocationManager())
        shadow.setProviderEnabled(OsLocationManager.GPS_PROVIDER, true)
        shadow.simulateLocation(android.location.Location(OsLocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun locateGivesTheDevicePositionWithTheNearestPlaceAndItsTimeZone() {
        deviceAt(31.2305, 121.4738)
        GpsEvents.locates.clear()
        GpsEvents.timeZoneChanges = 0
        Sly.subscribe(GpsEvents)
        app.initTasks()
        var result: LocationResult? = null

        service.locate(10_000) { result = it }

        assertTrue(waitFor(15_000) { result != null })
        val location = result!!.location!!
        assertEquals(0, result!!.code)
        assertEquals(LocationType.GPS, result!!.locationType)
        assertEquals(31.2305, location.latitude, 1e-9)
        assertEquals(square.address, location.address)
        assertEquals(location, service.recent())
        // the watermark's time takes the place's time zone, stored once the fix came, over the device's
        val deviceZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val watermarkTime = DateTimeProvider(ProcessLifecycleOwner.get(), DateTimeSpec(), null, null)
        try {
            assertTrue(waitFor(10_000) { watermarkTime.getTimeZone().id == "Asia/Shanghai" })
        } finally {
            TimeZone.setDefault(deviceZone)
        }
        // the subscribers (the camera's locate indicator, the watermark's time) hear of the fix
        // (the OS gave it here, not Google) and of the time zone stored
        assertTrue(waitFor { GpsEvents.locates.isNotEmpty() && GpsEvents.timeZoneChanges > 0 })
        assertEquals(false, GpsEvents.locates.first())
        Sly.unSubscribe(GpsEvents)
    }

    @Test
    fun reverseGeocodingTakesTheNearestPlaceAndFailsWhereNoPlaceIsNear() {
        app.initTasks()

        val found = service.reversCoding(31.2286, 121.4755).blockingFirst()

        assertEquals(museum.address, found.address)
        assertEquals("Huangpu", found.district)
        val far = runCatching { service.reversCoding(48.8584, 2.2945).blockingFirst() }
        assertTrue(far.exceptionOrNull()?.message.orEmpty().startsWith("reversCoding fail"))
    }

    /**
     * A photo's point without an address (its address is looked up), then at once a picked place
     * with one: the earlier point's lookup, coming back later, leaves the picked place.
     */
    @Test
    fun aPlaceSetWhileAnEarlierPointIsLookedUpStays() {
        app.initTasks()
        val scene = service.getScene(LocationService.SCENE_EDIT_IMAGE)
        val picked = Location(square.latitude, square.longitude, address = square.address, poiName = square.name)

        scene.setLocation(LocationAccurate.Coarse, Location(museum.latitude, museum.longitude))
        scene.setLocation(LocationAccurate.Coarse, picked)

        assertFalse(waitFor(3_000) { scene.getLocation(LocationAccurate.Coarse)?.address == museum.address })
        assertEquals(picked, scene.getLocation(LocationAccurate.Coarse))
    }

    @Test
    fun weatherOfAPlaceComesFromTheWeatherServer() {
        WeatherEndpoint.conditions.clear()
        WeatherEndpoint.conditions.add(WeatherEndpoint.Conditions(31.23, 121.47, "CLEAR_DAY", 21.5f, windDirection = 90f, aqiChn = 42))
        val weather = Axis.getService(WeatherService::class.java)!!
        var got: WeatherResult? = null
        var failed: Throwable? = null
        weather.setWeatherListener(object : IWeatherListener {
            override fun onSuccess(data: WeatherResult) { got = data }
            override fun onFailed(throwable: Throwable) { failed = throwable }
        })

        weather.getWeatherNow(121.4737, 31.2304)
        assertTrue(waitFor { got != null })
        val realtime = got!!.result.realtime
        assertEquals(Skycon.CLEAR_DAY, realtime.skycon)
        assertEquals(21.5f, realtime.temperature)
        assertEquals("E", weather.getWindDirection(realtime.wind))
        assertEquals("Excellent", weather.getAqiDesc(realtime.air_quality.aqi.chn))
        assertEquals("Lightly polluted", weather.getAqiDesc(120)) // the AQI band 101..150

        weather.getWeatherNow(2.2945, 48.8584)
        assertTrue(waitFor { failed != null })
        assertNotNull(weather.recentWeatherResult())
    }
}

/**
 * GpsStatusMonitor's providers-changed receiver, registered when LocationManager starts, and the
 * locating it starts again. Its own sandbox, so that LocationManager starts (and registers the
 * receiver) on this test's application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.location.event"])
class GpsStatusMonitorTest {

    @Test
    fun gpsSwitchedOnPostsItsStateChangeAndLocatesAgain() {
        startBackendStandIns()
        val square = LocationEndpoint.Place("p1", "People's Square", 31.2304, 121.4737, "People's Square, Huangpu, Shanghai", timezone = "Asia/Shanghai")
        LocationEndpoint.places.clear()
        LocationEndpoint.places.add(square)
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val os = app.getSystemService(Context.LOCATION_SERVICE) as OsLocationManager
        shadowOf(os).setProviderEnabled(OsLocationManager.GPS_PROVIDER, false)
        shadowOf(os).setProviderEnabled(OsLocationManager.NETWORK_PROVIDER, false)
        app.initTasks()
        // a screen keeps the location in view (as the camera screen does); with GPS off nothing is found
        val results = mutableListOf<LocationResult>()
        Axis.getService(LocationService::class.java)!!.observable().observeForever { results.add(it) }
        assertTrue(waitFor(10_000) { results.any { it.code == -1 } })
        GpsEvents.states.clear()
        Sly.subscribe(GpsEvents)

        shadowOf(os).setProviderEnabled(OsLocationManager.GPS_PROVIDER, true)
        shadowOf(os).simulateLocation(android.location.Location(OsLocationManager.GPS_PROVIDER).apply {
            latitude = 31.2305
            longitude = 121.4738
            time = System.currentTimeMillis()
        })
        app.sendBroadcast(Intent(OsLocationManager.PROVIDERS_CHANGED_ACTION))

        assertTrue(waitFor { GpsEvents.states.lastOrNull() == true })
        // LocationManager locates again on it: the new fix reaches the screen
        assertTrue(waitFor(10_000) { results.lastOrNull()?.location?.address == square.address })
        Sly.unSubscribe(GpsEvents)
    }
}

/** A Sly subscriber of the GPS state changes and of the location client's locate and time-zone changes. */
object GpsEvents {
    val states = mutableListOf<Boolean>()
    val locates = mutableListOf<Boolean>()
    var timeZoneChanges = 0

    @tv.athena.annotation.MessageBinding
    fun onGpsStatusChange(event: GpsStatusChangeEvent) {
        states.add(event.isEnabled)
    }

    @tv.athena.annotation.MessageBinding
    fun onLocateChange(event: LocateChangeEvent) {
        locates.add(event.isGoogle)
    }

    @tv.athena.annotation.MessageBinding
    fun onTimeZoneChange(event: TimeZoneChangeEvent) {
        timeZoneChanges++
    }
}
