package com.ai.marki.location

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.ai.marki.common.app.isOverseaArea
import com.ai.marki.location.api.LocationScene
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.search.LocationSearchFragment
import com.dralavo.commonutil.util.PackageUtils
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.annotation.ServiceRegister
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = LocationService::class)
class LocationServiceImpl : LocationService {

    companion object {

    }

    /**
     * Clears location state once, whenever this service instance is created.
     */
    init {
        LocationState.clearState()
    }

    override val oftenLocationMap: Map<String, Location>
        get() = LocationManager.getOftenUsedMap()

    override fun getScene(sceneId: Int): LocationScene {
        return LocationManager.getSceneFor(sceneId)
    }

    override fun init() {
        LocationManager.init()
    }

    override fun isAppInstalled(from: LocationFrom): Boolean {
        val packageName = when (from) {
            LocationFrom.GOOGLE -> "com.google.android.apps.maps"
            LocationFrom.BAIDU -> "com.baidu.BaiduMap"
            LocationFrom.GAODE -> "com.baidu.BaiduMap"
        }
        return PackageUtils.isInstalled(packageName, 16384)
    }

    override fun isVailAddressDesc(location: Location): Boolean {
        return LocationState.hasAddress(location)
    }

    override fun locate(timeout: Long, callback: ((LocationResult) -> Unit)?) {
        LocationManager.locate(timeout, callback)
    }

    override fun locationReport(uriStr: String, code: Int) {
        LocationReporter.report(uriStr, code)
    }

    override fun observable(): LiveData<LocationResult> {
        return LocationManager.observable()
    }

    override fun recent(): Location? {
        return LocationManager.recent()
    }

    override fun reversCoding(latitude: Double, longitude: Double): Observable<Location> {
        return LocationManager.reversCoding(latitude, longitude)
    }

    override fun showLocationSelector(
        manager: FragmentManager, scene: Int,
        locationAccurate: LocationAccurate,
        searchLocation: Location?, from: Int?
    ) {
        LocationSearchFragment.newInstance(scene, locationAccurate, searchLocation, from).show(manager, "locationFragment")
    }

    override fun startMapApp(context: Context, latitude: Double, longitude: Double): Boolean {
        // Any failure from startActivity, such as no app handling the map intent, is logged and
        // turned into a false return instead of being thrown.
        return kotlin.runCatching {
            LogHelper.d("LocationServiceImpl", "startMapApp lat,lng:$latitude,$longitude")
            context.startActivity(LocationState.createMapIntent(latitude, longitude))
            true
        }.onFailure {
            LogHelper.e(
                "com.ai.marki.location.", it,
                "isOversea ${RuntimeInfo.isOverseaArea}, jump to map fail "
            )
        }.getOrDefault(false)
    }

    override fun webLocate(latitude: Double, longitude: Double, address: String) {
        LocationManager.webLocate(latitude, longitude, address)
    }


    /**
     * Suspending form of the callback locate. It never throws and never returns null. Callers get
     * an empty Location() when there is no fix, when the coordinates are invalid, or when
     * withTimeoutOrNull yields null.
     */
    override suspend fun locate(
        timeout: Long
    ): Location {
        // The same timeout bounds the whole wait here and is also passed on to the callback
        // locate.
        return withTimeoutOrNull(timeout) {
            suspendCoroutine<Location> { cont ->
                locate(timeout) { result ->
                    val location = result.location
                    cont.resume(
                        if (location != null && location.isVailCoordinate()) {
                            location
                        } else {
                            Location()  //寻址定位为空
                        }
                    )
                }
            }
        } ?: Location()
    }
}
