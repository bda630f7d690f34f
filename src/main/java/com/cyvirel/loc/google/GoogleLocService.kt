/*
 * Finds the device location by trying sources in turn: Google's last known fix and then its
 * continuous updates, then the OS provider, then Tencent's cached fix, and finally a failure
 * result. Every fix goes through handleAndNotifyLocResult, which posts a change event, resolves an
 * address through googleServiceHelper, stores lastLocInfo, tells every registered listener and
 * refreshes the saved timezone offset. Adding and removing listeners drives start and stop through
 * syncLocating. Locating runs in one IO coroutine scope with a SupervisorJob, so one failed child
 * does not cancel the others. Web-decoded locations enter through setWebLocation as WEB results.
 */
package com.cyvirel.loc.google

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.SystemClock
import app.location.GoogleLocManager
import app.location.LocServiceAdapter
import app.location2.LocationState
import locresult.LocCallbackResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.cyvirel.loc.ILocResultListener
import com.cyvirel.loc.api.LocRepository
import com.cyvirel.loc.api.ReverseCodingRsp
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.loc.bean.LocType.OTHER
import com.cyvirel.loc.bean.LocType.SDK
import com.cyvirel.loc.bean.LocType.WEB
import com.cyvirel.loc.bean.LocType
import com.cyvirel.loc.os.OSHelper
import com.cyvirel.sdk.MarkLogger
import geo.transform.CoordinateTransform
import geo.transform.LocPermissionUtil
import geo.transform.LocUtil
import geo.transform.TimezoneStore
import net.NetManager
import com.ai.marki.common.net.ServerSetting
import com.ai.marki.location.api.event.LocateChangeEvent
import com.ai.marki.location.api.event.TimeZoneChangeEvent
import tv.athena.core.sly.Sly
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GoogleLocService(private val context: Context) : LocServiceAdapter() {
    init {
        // Falls back to a fixed base URL when ServerSetting supplies none.
        NetManager.init(ServerSetting.baseUrl ?: "https://api.locservice.example")
    }

    /**
     * Copy-on-write lets notifyLocResult iterate from IO coroutines while listeners are added or
     * removed on other threads, without a ConcurrentModificationException.
     */
    private val locListenerList by lazy {
        CopyOnWriteArrayList<ILocResultListener>()
    }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val googleServiceHelper by lazy {GoogleServiceHelper(context)}
    private val tencentServiceHelper by lazy {TencentServiceHelper(context)}
    private val osHelper by lazy { OSHelper(context) }
    /**
     * Written only by the Google callback and read by startOsLocation to reuse a recent Google
     * fix; lastLocTime is wall-clock milliseconds.
     */
    var lastLocation: Location? = null
    var lastLocTime: Long = 0
    /**
     * Example with 20 ms: a callback at time T whose OS fallback runs at T+15 reuses the cached
     * fix, while one running at T+25 queries the OS provider.
     */
    private var osLocMaxAgeMs: Long = 20L // google回调位置的缓存有效时长，有效期内直接使用缓存的位置，否则请求系统定位
    companion object {
    }

    private val googleLocListener = object : IGoogleLocListener {
        override fun onLocation(location: Location?) {
            // A null callback is stored too, clearing the cache, so the following startOsLocation
            // always asks the OS provider.
            lastLocation = location
            lastLocTime = System.currentTimeMillis()
            scope.launch {
                if (location != null) {
                    handleAndNotifyLocResult(location.latitude, location.longitude, location.altitude, SDK, "Google")
                } else {
                    startOsLocation()
                }
            }
        }

        override fun webLocate(latitude: Double, longitude: Double, altitude: Double) {
            // Nothing happens unless LocationState reports location enabled; the altitude argument
            // is stored as LocationState.accuracy and the coordinates go out as one "lat,lng"
            // string.
            if (LocationState.isLocationEnabled) {
                LocationState.accuracy = altitude
                listener?.startWebLocate("$latitude,$longitude")
            }
        }
    }

    private suspend fun handleAndNotifyLocResult(latitude: Double, longitude: Double, altitude: Double, locType: LocType, locFrom: String) {
        // The event flag is true only when the source is "Google".
        Sly.postMessage(LocateChangeEvent(locFrom == "Google"))
        val locResult = googleServiceHelper.fetchLocationAddress(latitude, longitude, altitude, locType, locFrom)
        // Assigned before the null check, so a failed address lookup clears lastLocInfo and
        // recent() returns null; in that case no listener is notified and the timezone is left
        // alone.
        lastLocInfo = locResult?.locInfo
        if (locResult != null) {
            notifyLocResult(locResult)
            // The timezone request runs after listeners are notified, so they do not wait for it.
            updateTimezoneLocation(locResult)
        }
    }

    private fun registerGoogleListener() {
        googleServiceHelper.requestLocation(googleLocListener)
    }

    private suspend fun startOsLocation() {
        MarkLogger.debug("GoogleLocService", "startOsLocation location thread ${Thread.currentThread().name}")
        // A local copy allows the smart cast and keeps a concurrent callback from changing the
        // value between the age check and its use.
        val lastLocation = lastLocation
        if (lastLocation != null && System.currentTimeMillis() - lastLocTime < osLocMaxAgeMs) {
            MarkLogger.debug("GoogleLocService", "startOsLocation not need os location, user google callback cache")
            handleAndNotifyLocResult(lastLocation.latitude, lastLocation.longitude, lastLocation.altitude, SDK, "Google")
            return
        }

        val pair = osHelper.requestLocation()
        val location = pair?.first
        if (location != null) {
            handleAndNotifyLocResult(
                location.latitude, location.longitude, location.altitude, pair.second ?: OTHER, "OS"
            )
        } else {
            tryTencentLocation()
        }
    }

    /**
     * Returns silently when LocPermissionUtil rejects the coarse and fine location permissions,
     * leaving locating unchanged.
     */
    override fun startLoc() {
        if (!LocPermissionUtil.hasPermissions(
                GoogleLocManager.context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            return
        }
        // Set before the coroutine launches, so a syncLocating call made meanwhile does not start
        // a second run.
        locating = true
        // 在IO线程中执行
        scope.launch {
            MarkLogger.info("GoogleLocService", "startLoc location thread ${Thread.currentThread().name}")
            try {
                // 检查GooglePlayServices是否可用
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                    startOsLocation()
                    // The OS lookup is a one-off and has ended, so the next locate starts one again.
                    locating = false
                } else {
                    // 获取最近一次位置的Task
                    val locationTask: Task<Location>? = googleServiceHelper.getLastLocationTask()
                    if (locationTask == null) {
                        registerGoogleListener()
                    } else {
                        // 转换为协程异步获取位置
                        val location = googleServiceHelper.getLastLocation(locationTask)
                        if (location == null) {
                            registerGoogleListener()
                        } else {
                            handleAndNotifyLocResult(
                                location.latitude,
                                location.longitude,
                                location.altitude,
                                locType = SDK,
                                locFrom = "Google"
                            )
                            // After the wait, locating is checked again, so a stopLoc during those
                            // 5 seconds keeps continuous Google updates from being registered.
                            kotlinx.coroutines.delay(5000) // 等待5秒后再注册持续定位回调
                            if (locating) {
                                registerGoogleListener()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only printed: no listener hears of the failure and locating stays
                // as it was.
                e.printStackTrace()
            }
        }
        // Runs on the caller's thread whatever branch the coroutine takes, so Tencent can cache a
        // fix that tryTencentLocation reads later.
        tencentServiceHelper.startLocationUpdates()
    }

    override fun recent(): LocInfo? {
        return lastLocInfo
    }

    override fun registerLocListener(listener: ILocResultListener) {
        // Duplicates are ignored; adding the first listener lets syncLocating start locating.
        if (!locListenerList.contains(listener)) {
            locListenerList.add(listener)
        }
        syncLocating()
    }

    override fun unregisterLocListener(listener: ILocResultListener) {
        if (locListenerList.contains(listener)) {
            locListenerList.remove(listener)
        }
        syncLocating()
    }

    override fun reverseCoding(latitude: Double, longitude: Double, locInfoCallback: (LocInfo) -> Unit) {
        // Uses its own scope, separate from the service's scope. A null response becomes an empty
        // ReverseCodingRsp, so extractFirstAddress returns an empty string and the callback is
        // skipped. The callback runs on an IO thread, only when both an address and its components
        // exist, and never on failure. Altitude is always 0.0.
        CoroutineScope(Dispatchers.IO).launch {
            val location = "$latitude,$longitude"
            val reverseCodingRsp = LocRepository.reverseCoding(1, 0, location) ?: ReverseCodingRsp()
            val firstAddress = extractFirstAddress(reverseCodingRsp)
            val addressComponent = reverseCodingRsp.data?.addressComponent
            if (firstAddress.isNotEmpty() && addressComponent != null) {
                val locInfo = LocInfo(
                    latitude = latitude,
                    longitude = longitude,
                    altitude = 0.0,
                    address = firstAddress,
                    country = addressComponent.country ?: "",
                    province = addressComponent.province ?: "",
                    city = addressComponent.city ?: "",
                    district = addressComponent.district ?: "",
                    street = addressComponent.street ?: "",
                    streetNum = addressComponent.streetNumber ?: "",
                    town = addressComponent.town ?: ""
                )
                locInfoCallback.invoke(locInfo)
            }
        }
    }

    override fun stopLoc() {
        googleServiceHelper.stopLocationUpdates()
        tencentServiceHelper.stopLocationUpdates()
        // Coroutines already running in scope are not cancelled; clearing locating is what the
        // delayed branch in startLoc checks.
        locating = false
        MarkLogger.info("GoogleLocService", "stopLoc")
    }

    override fun setLocInfo(locInfo: LocInfo?) {
        super.setLocInfo(locInfo)
        // After the superclass stores the info, listeners get a result with code 0, an empty
        // message and no locInfo; notifyLocResult attaches currentLocInfo when it has one.
        notifyLocResult(LocCallbackResult(0, "", null, OTHER, 0, ""))
    }

    override fun setWebLocation(locInfo: LocInfo) {
        MarkLogger.debug("GoogleLocService", "decodeLocation lat: ${locInfo.latitude}, lon: ${locInfo.longitude}, alt: ${locInfo.altitude}")
        // Invalid coordinates or an empty address are dropped without any notification.
        if (LocUtil.isValidCoordinate(locInfo.latitude, locInfo.longitude) && locInfo.address.isNotEmpty()) {
            LocationState.setLocation(locInfo)
            scope.launch {
                handleAndNotifyLocResult(locInfo.latitude, locInfo.longitude, locInfo.altitude, WEB, "WebLocate")
            }
        }
    }

    private suspend fun updateTimezoneLocation(locResult: LocCallbackResult) {
        try {
            // 360 is outside every valid latitude and longitude, so it marks a missing locInfo,
            // which is then sent as "N"; for example, a null locInfo sends "N","N".
            val latitude = locResult.locInfo?.latitude ?: 360.0
            val longitude = locResult.locInfo?.longitude ?: 360.0
            val latitudeStr = if (latitude == 360.0) "N" else latitude.toString()
            val longitudeStr = if (longitude == 360.0) "N" else longitude.toString()
            val result = LocRepository.getTimezoneInfo(latitudeStr, longitudeStr)
            // A null result or null data returns early, so nothing is saved and no
            // TimeZoneChangeEvent is posted.
            val timezoneOffset = result?.data?.toString() ?: return
            TimezoneStore.saveTimezoneOffset(timezoneOffset)
            Sly.postMessage(TimeZoneChangeEvent())
            MarkLogger.info("GoogleLocService", "updateTimezoneLocation result: $result")
        } catch (e: Exception) {
            MarkLogger.warning("GoogleLocService", "updateTimezoneLocation Exception: ${e.message}")
        }
    }

    private fun extractFirstAddress(reverseCodingRsp: ReverseCodingRsp): String {
        // The emptiness check prevents get(0) on an empty list; a missing vicinity also yields an
        // empty string.
        if (reverseCodingRsp.data?.results.isNullOrEmpty()) {
            return ""
        }
        return reverseCodingRsp.data?.results?.get(0)?.vicinity ?: ""
    }

    private suspend fun tryTencentLocation() {
        val lastLocation = tencentServiceHelper.getLastLocation()
        // The cached Tencent fix is used only when SystemClock.elapsedRealtime() minus its time is
        // under 60_000 ms. Its coordinates are converted from GCJ-02 to WGS-84 before the shared
        // handler.
        if (lastLocation != null && SystemClock.elapsedRealtime() - lastLocation.time < 60_000) {
            val gcj = CoordinateTransform.gcj02ToWgs84(
                CoordinateTransform.Coordinate(
                    lastLocation.latitude,
                    lastLocation.longitude
                )
            )
            handleAndNotifyLocResult(gcj.lat, gcj.lng, lastLocation.altitude, SDK, "Tencent")
        } else {
            // End of the fallback chain: listeners get code -1 stamped with the current wall-clock
            // time.
            notifyLocResult(LocCallbackResult(-1, "location failed", null, SDK, System.currentTimeMillis(), "no tencent location"))
        }
    }

    private fun notifyLocResult(locResult: LocCallbackResult) {
        locListenerList.forEach {
            // currentLocInfo is read once per listener; when it is non-null, each listener gets
            // the result with that info attached through withLocInfo, otherwise it gets the result
            // unchanged.
            val locationInfo = currentLocInfo
            if (locationInfo != null) {
                it.onLocResult(locResult.withLocInfo(locationInfo))
            } else {
                it.onLocResult(locResult)
            }
        }
    }
    private fun syncLocating() {
        // Starts only when there are listeners and no run is active, stops only when none remain
        // and a run is active, and otherwise does nothing.
        if (locListenerList.isNotEmpty() && !locating) {
            startLoc()
        } else if (locListenerList.isEmpty() && locating) {
            stopLoc()
        }
    }
}
