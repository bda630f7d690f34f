/*
 * Gets a device position and turns it into a LocationResult with an address. Positions come from
 * the Play services fused provider, then the OS location repository, then the latest Tencent SDK
 * fix, or from a lab-service custom location when one is set. Every coordinate goes through
 * fetchLocationByLatAndLng2. It tries a nearby cached web location, a nearby cached server result,
 * the platform Geocoder and finally a server lookup, and delivers the first answer to liveData on
 * the main thread. Fused callbacks, coroutine jobs and Rx subscriptions share the cached OS fix,
 * the Tencent fix and the web-location flags. startLocating starts all of this and stopLocating
 * tears it down.
 */
package com.ai.marki.location

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.WebLocateConfigEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BackgroundScope
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.ai.marki.location.api.event.LocateChangeEvent
import com.ai.marki.location.api.event.TimeZoneChangeEvent
import com.ai.marki.location.api.event.WebLocateEvent
import com.ai.marki.setting.api.ILabService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.annotation.MessageBinding
import tv.athena.wellato.api.IWellatoService
import tv.athena.util.JsonUtils
import tv.athena.util.RuntimeInfo
import pub.devrel.easypermissions.EasyPermissions
import com.ai.marki.location.api.bean.Location as ApiLocation

class GoogleLocationClient : BaseLocationClient() {

    companion object {
        private const val TAG = "GoogleLocationClient"
    }

    /**
     * Holds the address-lookup and timezone subscriptions so stopLocation can clear them all at
     * once.
     */
    private val compositeDisposable = RxUtils.DisposableBag()

    /**
     * Comes from the stored preference or from a WebLocateConfigEvent. It gates both the web-cache
     * lookup and postWebLocate.
     */
    private var isWebLocationOpen = false

    /**
     * Distance in meters used in fetchLocationByLatAndLng2. With 20, a cached web location 15 m
     * from the new point supplies the address, while one 25 m away is skipped.
     */
    private var webLocateLimitDistance = 20
    //google定位缓存时间
    private var googleCacheTime = 20L
    /**
     * Written by decodeAddressByGeocoder and read right after it, on the same executor thread, as
     * the address to emit.
     */
    private var lastGeocodedAddress: String = ""

    /**
     * Once a timezone reply arrives, deliverLocationResult stops requesting the timezone. No code
     * here sets it back to false.
     */
    private var timezoneSynced = false
    private var fetchDisposable: Disposable? = null


    /**
     * The delayed OS-location fallback scheduled by updateLocation. It is cancelled when a fused
     * callback result arrives and on stop.
     */
    private var updateJob: Job? = null

    private var googleLocateJob: Job? = null

    /**
     * Subscribing to Sly lets the generated binder deliver onAppStateChanged and
     * onWebLocateConfigChanged. The preference read runs on IO and keeps a true flag that an event
     * may already have set. The preference default for googleCacheTime is 30 000 ms.
     */
    init {
        Sly.subscribe(this)
        BackgroundScope.launch(Dispatchers.IO) {
            LogHelper.i(TAG, "init isWebLocationOpen $isWebLocationOpen")
            isWebLocationOpen = if (isWebLocationOpen) true else
                PrefsUtil.getBoolean("key_is_open_web_location", false)
            webLocateLimitDistance = PrefsUtil.getInt("key_web_location_limit_distance", 20)
            googleCacheTime = PrefsUtil.getLong("key_google_call_back_cache_time", 30 * 1000L)
        }
    }

    private fun cancelUpdateJob() {
        updateJob?.cancel()
    }

    /**
     * A single thread runs every address-lookup emitter in order, including the blocking Geocoder
     * call.
     */
    private val fetchAddressExecutor by lazy { Executors.newSingleThreadExecutor() }

    private var lastFeedbackTime: Long = 0
    private var autoFeedbackDisposable: Disposable? = null

    /**
     * Sends at most one feedback per interval, and only when the preference allows it. With an
     * interval of 60 000 ms and a last send at time 0, a call at 30 000 ms sends nothing. Any
     * pending send is disposed first. lastFeedbackTime is updated on the background scheduler
     * after feedbackData.
     */
    private fun feedbackLocationData(msg: String, type: String) {
        autoFeedbackDisposable?.dispose()
        val autoFeedback = PrefsUtil.getBoolean("key_location_auto_feedback", false)
        val autoFeedbackInterval = PrefsUtil.getLong("key_location_auto_feedback_interval", 60000)
        val shouldFeedback = System.currentTimeMillis() - lastFeedbackTime >= autoFeedbackInterval
        LogHelper.i("FeedbackLocationData", "feedbackLocationData autoFeedback $autoFeedback" +
                ", interval $autoFeedbackInterval, shouldFeedback" + shouldFeedback)
        if (autoFeedback && shouldFeedback) {
            autoFeedbackDisposable = Observable.create<Boolean> {
                val feedbackService = Axis.getService(FeedbackService::class.java)
                feedbackService?.apply {
                    feedbackData(msg, type)
                }
                lastFeedbackTime = System.currentTimeMillis()
                it.onNext(true)
                it.onComplete()
            }.subscribeOn(Schedulers.c()).subscribe()
        }
    }

    /**
     * Handles the web reply to postWebLocate. The coordinates are cached as the web location so
     * later nearby lookups can reuse this address. They are then resolved again with the altitude
     * that postWebLocate saved.
     */
    override fun webLocate(latitude: Double, longitude: Double, address: String) {
        LogHelper.i(TAG, "webLocate [$latitude,$longitude],webAltitude $webAltitude address $address")
        if (GpsUtils.GpsVerify.isValidGps(latitude, longitude) && address.isNotEmpty()) {
            LocationCache.setCacheWebLocation(ApiLocation(latitude = latitude, longitude = longitude, address = address))
            LocationStatistic.report("fetchAddressByGoogle", 340101)
            fetchLocationByLatAndLng2(latitude, longitude, webAltitude, LocationType.WEB, "GOOGLE")
        }
    }

    /**
     * Set by postWebLocate and read by webLocate, so the web result carries the altitude of the
     * position that triggered it.
     */
    private var webAltitude: Double = 0.0


    /**
     * Receives continuous fused updates registered by updateLocation. Only one instance is ever
     * registered or removed.
     */
    inner class LocationUpdateCallback : LocationCallback() {

        override fun onLocationAvailability(availability: LocationAvailability?) {
            super.onLocationAvailability(availability)
            LogHelper.i(
                TAG,
                "onLocationAvailability $availability"
            )
            checkLoopLocate()
        }

        /**
         * A reply arrived, so the pending 5 s OS fallback is cancelled. A missing fix falls back
         * to OS location and reports -101. A fix is stored with its elapsedRealtime time so
         * startOsLocation can reuse it within googleCacheTime, and then it is resolved to an
         * address.
         */
        override fun onLocationResult(result: com.google.android.gms.location.LocationResult?) {
            super.onLocationResult(result)
            LogHelper.i(
                TAG,
                "onLocationResult $result"
            )
            checkLoopLocate()
            cancelUpdateJob()
            val code: Int
            if (result?.lastLocation == null) {
                startOsLocation()
                StatisticManager.report("10652", "0003", mapOf("key1" to "2", "key2" to "2"))
                code = -101
            } else {
                LocationStatistic.report("locateBySdk", 340101)
                lastOsLocationTime = SystemClock.elapsedRealtime()
                lastOsLocation = result.lastLocation
                fetchLocationAddress(result.lastLocation, "Google", LocationType.SDK)
                StatisticManager.report("10652", "0003", mapOf("key1" to "1"))
                code = 0
            }
            reportLocateResult(code, "Google", getLocationType(result?.lastLocation).name, locateStartTime)
            // The next update's cost is measured from this callback rather than from
            // startLocation.
            locateStartTime = System.currentTimeMillis()
            locationUpdateDisposable?.takeIf { !it.isDisposed }?.dispose()
        }
    }

    override fun startLocating() {
        startLocation()
    }

    override fun stopLocating() {
        stopLocation()
    }

    /**
     * Both coarse and fine permissions are required. A custom location from the lab service
     * replaces the fused lookup. Tencent updates are requested in either case so
     * fetchByTencentLocation has a fix to fall back on. Without permission, it reports -100 and
     * calls stopLocation.
     */
    private fun startLocation() {
        setActive(true)
        locateStartTime = System.currentTimeMillis()
        if (EasyPermissions.hasPermissions(
                RuntimeInfo.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val labService = Axis.getService(ILabService::class.java)
            val location = labService?.getCustomLocation()
            if (location != null) {
                fetchLocationByLatAndLng2(location.first.toDouble(), location.second.toDouble(), locationFrom = "Custom")
            } else {
                startGoogleLocation()
            }
            requestTencentUpdates()
        } else {
            reportLocateResult(
                -100,
                "Google",
                "GPS",
                locateStartTime
            )
            StatisticManager.report("10652", "0003", mapOf("key1" to "2", "key2" to "1"))
            stopLocation()
        }
    }

    // stops the continuous google updates when loop locating is switched off
    private fun checkLoopLocate() {
        // The preference defaults to true, so updates stay on unless it has been explicitly set to
        // false.
        if (!PrefsUtil.getPreferences().getBoolean("is_loop_locate", true)) {
            fusedLocationProviderClient.removeLocationUpdates(locationUpdateCallback)
        }
    }

    /**
     * Registers fused updates on the main looper using locationRequest, which has a 5000 ms
     * interval. It then schedules an OS-location fallback 5 s later, which a callback result
     * cancels first.
     */
    private suspend fun updateLocation(hasLastLocation: Boolean) {
        try {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationUpdateCallback,
                Looper.getMainLooper()
            )

        } catch (e: Exception) {
        }
        // Cancelling the previous job keeps at most one fallback pending.
        updateJob?.cancel()
        updateJob = GlobalScope.launch {
            delay(5000)
            startOsLocation()
        }
    }

    /**
     * Waits at most 6 000 ms. A failure or a timeout returns null.
     */
    private suspend fun getLastLocation(task: Task<Location>): Location? = withTimeoutOrNull(1000 * 6L) {
        // Bridges the task listeners to the coroutine. A successful task can still deliver a null
        // location, which the caller handles the same as a failure.
        suspendCancellableCoroutine<Location?> {
            task.addOnSuccessListener { location ->
                LogHelper.i(TAG, "getLastLocation success $location")
                it.resume(location)
            }.addOnFailureListener { exception ->
                LogHelper.i(
                    TAG,
                    "getLastLocation null, msg " + exception.message
                )
                it.resume(null)
            }
        }
    }

    /**
     * Runs on IO and is stored so stopLocation can cancel it.
     */
    private fun startGoogleLocation() {
        googleLocateJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                // Without Play services, it falls straight to OS location and reports -104.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RuntimeInfo.getContext()) != ConnectionResult.SUCCESS) {
                    startOsLocation()
                    reportLocateResult(
                        -104,
                        "Google",
                        getLocationType().name,
                        locateStartTime
                    )
                    StatisticManager.report("10652", "0003", mapOf("key1" to "2", "key2" to "2"))
                    return@launch
                }

                val task = fusedLocationProviderClient.lastLocation
                if (task == null) {
                    updateLocation(false)
                    return@launch
                }

                val lastLocation = getLastLocation(task)

                // With no last known fix, continuous updates start at once. With a fix, it is
                // resolved and reported first, and continuous updates start after a further 5 s.
                if (lastLocation == null) {
                    updateLocation(false)
                } else {
                    LocationStatistic.report("locateBySdk", 340100)
                    fetchLocationAddress(lastLocation, "Google", LocationType.SDK)
                    reportLocateResult(
                        0,
                        "Google",
                        getLocationType(lastLocation).name,
                        locateStartTime
                    )
                    StatisticManager.report("10652", "0003", mapOf("key1" to "1"))
                    delay(5000)
                    updateLocation(true)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * If the last fused fix is younger than googleCacheTime, it reuses that fix without a new OS
     * request. Otherwise it asks the OS repository in a coroutine. An exception or an empty first
     * element falls through to the Tencent fix.
     */
    private fun startOsLocation() {
        LogHelper.i(TAG, "location thread ${Thread.currentThread().name}")
        if (lastOsLocation != null && SystemClock.elapsedRealtime() - lastOsLocationTime < googleCacheTime) {
            LogHelper.i(TAG, "not need os location, user google callback cache")
            fetchLocationAddress(lastOsLocation!!, "Google", LocationType.SDK)
            return
        }
        GlobalScope.launch {
            val result = try {
                OSLocationRepository.locateBySDK()
            } catch (e: Exception) {
                null
            }

            if (result?.first != null) {
                fetchLocationAddress(result.first!!, "Os", result.second ?: LocationType.OTHER)
            } else {
                fetchByTencentLocation()
            }
        }
    }

    /**
     * Written by LocationUpdateCallback and cleared when the app goes to the background.
     */
    var lastOsLocationTime: Long = 0L
    var lastOsLocation: Location? = null

    /**
     * On background, it flags the last decode entity through updateEntity with true. It also
     * clears the cached fused fix so the next foreground start cannot reuse it.
     */
    @MessageBinding
    fun onAppStateChanged(event: AppStateChangeEvent) {
        if (event.appState == AppState.BACKGROUND) {
            val entity = DecodeCacheUtils.getLastDecodeEntity()
            if (entity != null) {
                DecodeCacheUtils.updateEntity(entity.id, true)
                LogHelper.i(TAG, "AppStateChangeEvent background")
            }
            lastOsLocationTime = 0L
            lastOsLocation = null
        }
    }

    @MessageBinding
    fun onWebLocateConfigChanged(event: WebLocateConfigEvent) {
        // An event value overrides the preference read in init, whichever arrives later.
        isWebLocationOpen = event.isOpenWebLocation
        LogHelper.i(TAG, "onWebLocateConfigChanged isWebLocationOpen $isWebLocationOpen")
    }

    /**
     * Removes fused and Tencent updates, stops the OS repository, and disposes every subscription
     * and job. timezoneSynced and the cached fixes are kept.
     */
    private fun stopLocation() {
        LogHelper.i(TAG, "stopLocation")
        fusedLocationProviderClient.removeLocationUpdates(locationUpdateCallback)
        OSLocationRepository.stopLocate()
        setActive(false)
        autoFeedbackDisposable?.dispose()
        webFeedbackDisposable?.dispose()
        retryDisposable?.dispose()
        fetchDisposable?.dispose()
        locationUpdateDisposable?.dispose()
        cancelUpdateJob()
        googleLocateJob?.cancel()
        compositeDisposable.clear()

        removeTencentUpdates()
    }

    /**
     * Sources are tried in order and the first one that answers wins: the cached web location
     * within webLocateLimitDistance, the cached server result within getCentralDistance, the
     * Geocoder, then the server. Exactly one address pair is emitted, including an empty one on
     * server error. It is mapped to a LocationResult and delivered. LocateChangeEvent carries true
     * only when locationFrom is "Google".
     */
    private fun fetchLocationByLatAndLng2(
        latitude: Double,
        longitude: Double,
        altitude: Double = 0.0,
        locationType: LocationType = LocationType.OTHER,
        locationFrom: String
    ) {
        val startTime = System.currentTimeMillis()
        var isFromCache = false
        var resultLocation: ApiLocation? = null
        var resultCode = -1
        var resultMsg = ""
        Sly.postMessage(LocateChangeEvent(locationFrom == "Google"))
        LogHelper.i("LocationClientFlavor", "fetchLocationByLatAndLng2 from $locationFrom")
        val observable = Observable.create<Pair<String, String>> { emitter ->
            if (isWebLocationOpen) {
                val webLocation = LocationCache.getCacheWebLocation()
                webLocation?.let {
                    val distance = GeoDistance.calculateGeoDistanceOnSphereInM(latitude, longitude, it.latitude, it.longitude)
                    if (distance < webLocateLimitDistance) {
                        LogHelper.e("LocationClientFlavor", "getAddress from web location cache ${it.address ?: ""}")
                        LocationStatistic.report("fetchAddressByGoogle", 340100)
                        emitter.onNext(Pair(it.address ?: "", "from web cache location"))
                        emitter.onComplete()
                        isFromCache = true
                        return@create
                    }
                }
            }

            // A cached entity without coordinates is measured as if it sat at 0.0, 0.0.
            val centralLocation = LocationCache.getCentralLocation()
            if (centralLocation != null) {
                val distance = GeoDistance.calculateGeoDistanceOnSphereInM(
                    latitude, longitude,
                    centralLocation.location?.lat ?: 0.0, centralLocation.location?.lng ?: 0.0
                )
                if (distance < LocationCache.getCentralDistance()) {
                    //有效范围内的缓存位置, 就选择上一次获取到的定位地址
                    //如果是从地址编码走的缓存，Web也需要正常走一下地址编码获取当前位置的
                    postWebLocate(latitude, longitude, altitude)
                    LogHelper.e("LocationClientFlavor", "getAddress last result ${centralLocation.address ?: ""}")
                    LocationStatistic.report("fetchAddressByServer", 340100)
                    // get address from cache already
                    emitter.onNext(Pair(centralLocation.address ?: "", "from server cache location"))
                    emitter.onComplete()
                    isFromCache = true
                    return@create
                }
            }

            // Whether a Geocoder answer counts is judged by the return value. lastGeocodedAddress
            // holds that same string.
            if (decodeAddressByGeocoder(latitude, longitude).isNotBlank()) {
                LogHelper.e("LocationClientFlavor", "decodeAddressByGeocoder $lastGeocodedAddress")
                LocationStatistic.report("fetchAddressByGeocoder", 340101)
                emitter.onNext(Pair(lastGeocodedAddress, "from geocoder"))
                emitter.onComplete()
                isFromCache = false
            } else {
                LocationStatistic.report("fetchAddressByServer", 340101)
                postWebLocate(latitude, longitude, altitude)
                isFromCache = false
                // The server answer is stored as the central location with its lat and lng
                // overwritten by the request coordinates. Later requests near this point then hit
                // the central-cache branch.
                var disposable: Disposable? = null
                disposable = LastLocationRepository.getCoordinatesInfo(
                    latitude,
                    longitude
                ).subscribeOn(Schedulers.c())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        LogHelper.e("LocationClientFlavor", "getAddress remote result " + JsonUtils.toJson(it.data?.locations ?: ""))
                        val locationInfo = LocationFactory.parseBeanFromString(it.data?.locations)
                        DecodeCacheUtils.enqueueDecodeResponse(locationInfo)
                        val address = if (locationInfo != null) {
                            locationInfo.location?.lat = latitude
                            locationInfo.location?.lng = longitude
                            LocationCache.setCentralLocationEntity(locationInfo)
                            locationInfo.address ?: ""
                        } else {
                            ""
                        }
                        val googleMapType = locationInfo?.mapType ?: ""
                        val queryLat = locationInfo?.location?.lat
                        val queryLng = locationInfo?.location?.lng
                        val cacheStatus = locationInfo?.cacheStatus?.toString() ?: ""
                        StatisticManager.report("40013", "0003", mapOf("key1" to "$latitude,$longitude", "key2" to googleMapType, "key3" to address, "key4" to "$queryLat,$queryLng", "key5" to cacheStatus))
                        StatisticManager.reportResult("40016", "key1", if (address.isEmpty()) "2" else "1")
                        emitter.onNext(Pair(address, "from server location"))
                        emitter.onComplete()
                        disposable?.isDisposed
                    }, {
                        // On error, an empty address is still emitted so the chain completes and a
                        // result is delivered.
                        StatisticManager.reportResult("40016", "key1", "2")
                        emitter.onNext(Pair("", "from server throwable"))
                        emitter.onComplete()
                    })
            }
        }
        // The emitter runs on the single address executor, and the mapping runs on the main
        // thread. Every emitted pair becomes a result with code 0, even when the address is empty.
        val disposable = observable.subscribeOn(Schedulers.from(fetchAddressExecutor))
            .observeOn(AndroidSchedulers.mainThread()).map {
                LastLocationRepository.saveCoordinates(latitude, longitude)
                resultCode = 0
                resultMsg = "Success"
                val locationResult = LocationFactory.createLocationResult(
                    0, "Success", latitude, longitude, altitude, it.first,
                    LocationFrom.GOOGLE, locationType, it.second
                )
                LogHelper.i(
                    TAG,
                    "fetchLocationAddress $locationResult}"
                )
                resultLocation = locationResult.location
                // An empty address gives decode code -103 and triggers a throttled feedback send.
                val decodeCode = if (TextUtils.isEmpty(resultLocation?.address)) -103 else 0
                reportDecodeResult(50477, decodeCode, isFromCache, startTime)
                // The same decode outcome is reported twice: its cost from this lookup's start and
                // from locateStartTime.
                reportDecodeResult(50473, decodeCode, isFromCache, locateStartTime)
                StatisticManager.report("10655", "0003", mapOf("key1" to if (TextUtils.isEmpty(it.first)) "2" else "1"))
                if (resultLocation?.address?.isEmpty() == true) {
                    feedbackLocationData("Decode Result " + Axis.getService(IWellatoService::class.java)?.hdid, "Decode")
                }
                locationResult
            }.subscribe {
                LogHelper.e("LocationClientFlavor", "getAddress final result ${it.location}")
                deliverLocationResult(it)
            }
        // Adding the subscription lets stopLocation dispose a lookup that is still in flight.
        compositeDisposable.add(disposable)
    }

    /**
     * Adapts a platform Location, keeping its altitude, to the coordinate-based lookup.
     */
    private fun fetchLocationAddress(location: Location, locationFrom: String, locationType: LocationType) {
        LogHelper.d(
            TAG,
            "fetchLocationAddress locationType=$locationType"
        )
        fetchLocationByLatAndLng2(
            location.latitude,
            location.longitude,
            location.altitude,
            locationType,
            locationFrom
        )
    }

    /**
     * Set by startLocation and reset after each fused callback. It is the base for locate-cost and
     * 50473 decode-cost reports.
     */
    private var locateStartTime: Long = 0

    /**
     * Publishes the result and then requests the timezone until one reply arrives. Results
     * delivered before that reply each send their own request.
     */
    private fun deliverLocationResult(result: LocationResult) {
        setLocation(result.location)
        liveData.value = result
        // 360 marks a missing coordinate
        val queryLat = result.location?.latitude ?: 360.0
        val queryLng = result.location?.longitude ?: 360.0
        if (!timezoneSynced) {
            val disposable = LastLocationRepository
                .getTimezoneInfo(
                    if (queryLat == 360.0) "N" else queryLat.toString(),
                    if (queryLng == 360.0) "N" else queryLng.toString()
                )
                .subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    LogHelper.e(TAG, "getTimezoneInfo result code ${response.code} data ${response.data}")
                    PrefsUtil.putString("TimeZoneOffsetString", response.data.toString())
                    timezoneSynced = true
                    Sly.postMessage(TimeZoneChangeEvent())
                }
            disposable.let { compositeDisposable.add(it) }
        }
    }

    /**
     * Blocking call made on the address executor thread. It asks for up to 5 addresses and keeps
     * the first whose text is not blank. An IOException or IllegalArgumentException leaves "".
     */
    private fun decodeAddressByGeocoder(latitude: Double, longitude: Double): String {
        var result = ""
        try {
            LogHelper.i("Text11111", "geocoder $geocoder, ${Thread.currentThread()}")
            val addressList = geocoder.getFromLocation(
                latitude,
                longitude,
                5
            )
            if (addressList != null && addressList.isNotEmpty()) {
                for (address in addressList) {
                    result = getAddressText(address!!)
                    if (result.trim().isNotBlank()) {
                        break
                    }
                }
                LogHelper.i(TAG, "decodeAddressByGeocoder addressString $result")
            }

        } catch (e: IOException) {
            LogHelper.w(TAG, "stackTrace ${e.stackTrace}")
        } catch (e: IllegalArgumentException) {
            LogHelper.w(TAG, "stackTrace ${e.stackTrace}")
        }
        lastGeocodedAddress = result
        return result
    }

    private fun getAddressText(address: Address): String {
        val featureName = address.featureName
        if (!featureName.isNullOrEmpty() && !LocationManagerFlavor.isIgnoredAddress(featureName)) {
            return featureName
        }
        try {
            if (address.maxAddressLineIndex > 0) {
                for (index in 0..address.maxAddressLineIndex) {
                    val addressLine = address.getAddressLine(index)
                    if (!LocationManagerFlavor.isIgnoredAddress(addressLine)) {
                        return addressLine!!
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Maps the provider string "network" to NETWORK and "gps" to GPS. Any other provider, or a
     * null location, gives OTHER.
     */
    private fun getLocationType(location: Location? = null): LocationType {
        return when (location?.provider) {
            "network" -> LocationType.NETWORK
            "gps" -> LocationType.GPS
            else -> LocationType.OTHER
        }
    }

    /**
     * Covers the locate codes used here: -100 no permission, -101 no fix, -102 timeout, -104 no
     * Play services, and 0 success.
     */
    private fun getLocateResultMessage(code: Int, locationType: String, locationForm: String): String {
        return when (code) {
            -104 -> "no service"
            0 -> "$locationType $locationForm success"
            -102 -> "$locationType $locationForm timeout"
            -101 -> "$locationType $locationForm failed"
            -100 -> "no permission"
            else -> "unknown"
        }
    }

    /**
     * Maps -103, -101 and 0 to messages, splitting 0 by cache use. The cost is now minus
     * startTime.
     */
    private fun reportDecodeResult(matrixCode: Int, code: Int, isFromCache: Boolean, startTime: Long) {
        val msg = when (code) {
            -103 -> "decode failed"
            -101 -> "location failed"
            0 -> if (isFromCache) "decode from cache" else "decode from server"
            else -> "unKnown"
        }
        val cost = System.currentTimeMillis() - startTime
        LocationStatistic.report(msg, code, matrixCode, cost)
        LogHelper.i(matrixCode.toString(), "$code, $msg")
    }

    /**
     * Cost is measured from startTime to this call. For example, a start at 1000 ms and a report
     * at 1800 ms gives 800.
     */
    private fun reportLocateResult(code: Int, locationType: String, locationForm: String, startTime: Long) {
        val cost = System.currentTimeMillis() - startTime
        val msg = getLocateResultMessage(code, locationType, locationForm)
        LocationStatistic.report(msg, code, costTime = cost)
        LogHelper.i("50476", "$code, ${getLocateResultMessage(code, locationType, locationForm)}")
    }

    private var webFeedbackDisposable: Disposable? = null
    /**
     * Asks the web side for a location only while web location is open. The event sends "lat,lng",
     * and the altitude is kept for webLocate.
     */
    private fun postWebLocate(latitude: Double, longitude: Double, altitude: Double) {
        if (isWebLocationOpen) {
            webAltitude = altitude
            Sly.postMessage(WebLocateEvent("$latitude,$longitude"))
        }
    }

    private var locationUpdateDisposable: Disposable? = null
    private var retryDisposable: Disposable? = null

    /**
     * Uses the Tencent fix only when SystemClock.elapsedRealtime() minus its time is under 60 000
     * ms. The coordinates are converted and then resolved like any other fix. Otherwise a -1
     * failure result is posted, which works from a background coroutine.
     */
    private fun fetchByTencentLocation() {
        tencentLocation?.let {
            if (SystemClock.elapsedRealtime() - it.time < 1000 * 60) {
                val correctLocation = CoordinateTransform.convert(
                    CoordinateTransform.Coordinate2(
                        it.latitude,
                        it.longitude
                    )
                )
                fetchLocationByLatAndLng2(
                    correctLocation.latitude,
                    correctLocation.longitude,
                    it.altitude,
                    LocationType.SDK,
                    "tencent"
                )
                return
            }
        }
        liveData.postValue(
            LocationResult(
                -1, "location failed", null,
                LocationFrom.GOOGLE, LocationType.SDK, System.currentTimeMillis(), "no tencent location"
            )
        )
    }

    /**
     * Built lazily on first use. It uses balanced power accuracy with a 5000 ms update interval.
     */
    private val locationRequest by lazy {
        LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                interval = 5000
            }
    }

    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            RuntimeInfo.getContext()
        )
    }

    /**
     * A single instance lets removeLocationUpdates match the callback that was registered.
     */
    private var locationUpdateCallback: LocationUpdateCallback = LocationUpdateCallback()

    /**
     * Uses the default locale read when the Geocoder is first used.
     */
    private val geocoder: Geocoder by lazy {
        Geocoder(
            RuntimeInfo.getContext(), Locale.getDefault()
        )
    }

    /**
     * The latest Tencent fix, read by fetchByTencentLocation.
     */
    private var tencentLocation: TencentLocation? = null
    private val tencentLocationManager by lazy {
        TencentLocationManager.getInstance(RuntimeInfo.getContext())
    }

    /**
     * Updates every 10 000 ms, with GPS allowed and indoor mode on.
     */
    private val tencentLocationRequest by lazy {
        val request = TencentLocationRequest.create()
        request.interval = 1000 * 10
        request.requestLevel = 1
        request.isAllowGPS = true
        request.setIndoorLocationMode(true)
        request
    }

    private inner class TencentLocationListenerInternal : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            LogHelper.i(
                "TencentLocation",
                "onLocationChanged latitude: ${location?.latitude}, longitude ${location?.longitude}, " +
                    "address ${location?.address}, time ${location?.time},accuracy ${location?.accuracy}"
            )
            // Every callback overwrites the stored fix, even with null.
            tencentLocation = location
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

        }
    }

    private val tencentLocationListener = TencentLocationListenerInternal()

    /**
     * The same listener instance is passed to removeTencentUpdates, so the removal matches this
     * registration.
     */
    private fun requestTencentUpdates() {
        tencentLocationManager.requestLocationUpdates(tencentLocationRequest, tencentLocationListener)
    }

    private fun removeTencentUpdates() {
        tencentLocationManager.removeUpdates(tencentLocationListener)
    }

}
