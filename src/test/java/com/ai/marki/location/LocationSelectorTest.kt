package com.ai.marki.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager as OsLocationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.LocationEndpoint
import com.ai.marki.idle
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.search.LocationNearbyFragment
import com.ai.marki.location.search.LocationSearchFragment
import com.ai.marki.location.search.LocationSearchListAdapter
import com.ai.marki.location.search.LocationSearchViewModel
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.cyvirel.sdk.MarkSdkManager
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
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

/**
 * The location selector as LocationService.showLocationSelector opens it: the nearby tab lists the
 * backend's places around the device, a favourite is kept by the backend for the user and in the
 * often-used table, calibrating switches the place source of the searches, and a pick becomes the
 * scene's location and the camera watermark's address. Its own
 * sandbox with the sign-in core instrumented (as UserSignedInTest: favourites need a user).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.location.search"])
class LocationSelectorTest {

    @Test
    fun searchFavouriteCalibrateAndPick() {
        startBackendStandIns()
        val square = LocationEndpoint.Place("p1", "People's Square", 31.2304, 121.4737, "People's Square, Huangpu, Shanghai",
            country = "China", province = "Shanghai", city = "Shanghai", district = "Huangpu")
        val museum = LocationEndpoint.Place("p2", "Shanghai Museum", 31.2290, 121.4740, "201 Renmin Avenue, Huangpu, Shanghai",
            country = "China", province = "Shanghai", city = "Shanghai", district = "Huangpu")
        LocationEndpoint.places.clear()
        LocationEndpoint.places.addAll(listOf(square, museum))
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PrefsUtil.getStore().clear()
        val os = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as OsLocationManager)
        os.setProviderEnabled(OsLocationManager.GPS_PROVIDER, true)
        os.simulateLocation(android.location.Location(OsLocationManager.GPS_PROVIDER).apply {
            latitude = 31.2300; longitude = 121.4738; time = System.currentTimeMillis()
        })
        app.initTasks()
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000021")
        assertTrue(user.isLogin())
        val service = Axis.getService(LocationService::class.java)!!
        var located = false
        service.locate(10_000) { located = true }
        assertTrue(waitFor(15_000) { located })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        service.showLocationSelector(activity.supportFragmentManager, LocationService.SCENE_DEFAULT, LocationAccurate.Coarse)
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("locationFragment") as LocationSearchFragment
        val nearby = sheet.childFragmentManager.fragments.filterIsInstance<LocationNearbyFragment>().single()
        val list = nearby.requireView().findViewById<RecyclerView>(R.id.locationRv)!!
        val adapter = list.adapter as LocationSearchListAdapter
        assertTrue(waitFor(10_000) { adapter.data.size == 2 })
        assertEquals(listOf("People's Square", "Shanghai Museum"), adapter.data.map { it.poiName })

        // calibrate: the place source switches to google for the next searches
        val viewModel = ViewModelProvider(sheet)[LocationSearchViewModel::class.java]
        sheet.binding.locationErrorTv.performClick()
        idle()
        val calibrate = sheet.calibrateFragment!!
        sheet.childFragmentManager.executePendingTransactions()
        assertTrue(waitFor { calibrate.view != null })
        calibrate.requireView().findViewById<View>(R.id.calibrate_btn)!!.performClick()
        idle()
        BackendServer.requests.clear()
        viewModel.search()
        assertTrue(waitFor { BackendServer.requests.any { it.path == "/wms/getReversCoding" && it.params["mapType"] == "google" } })

        // favourite: kept by the backend for this user and in the often-used table
        viewModel.addOftenUsed(adapter.data[0])
        assertTrue(waitFor { viewModel.favoriteList().value?.map { it.poiName } == listOf("People's Square") })
        assertEquals("p1", LocationEndpoint.oftenUsed[user.getUid()]?.keys?.single())
        // the Room table is read off the main thread, as the app does
        assertTrue(java.util.concurrent.Executors.newSingleThreadExecutor().submit<Boolean> { LocationManager.isOftenUsed("p1") }.get())

        // pick: the tapped place becomes the scene's location, and the address of the camera's
        // watermark (its data source for the same scene, from the SDK as the camera starts it)
        MarkSdkManager.init(app)
        val wmAddress = MarkSdkManager.getWmService().buildWmDataSource(null, null, null).address
        wmAddress.addObserver {}
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(waitFor { service.getScene().getLocation(LocationAccurate.Coarse)?.poiName == "Shanghai Museum" })
        assertTrue(waitFor { wmAddress.value.value == museum.address })
    }
}
