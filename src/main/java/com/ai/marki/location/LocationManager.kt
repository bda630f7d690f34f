/*
 * A single location client that drives one shared location service and keeps a user's often-used
 * places in step between the server, a local database and an in-memory map. Service results arrive
 * at LocationResultListener, go into LocLiveData, and reach observers and per-call callbacks.
 * LocLiveData starts the service when it gains an active observer and stops it when it loses the
 * last one. Event-bus handlers trigger new fixes, re-sync the map on login and pick the map
 * provider from the launch response. Reverse-geocoding and place search go through
 * LocationRepository and merge often-used places into the results, sorted by distance.
 */
package com.ai.marki.location

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.DoLaunchResultEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.gson
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationScene
import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.SearchPlaceResult
import com.ai.marki.location.api.event.WebLocateEvent
import com.ai.marki.location.bean.AddressComponent
import com.ai.marki.location.bean.GetReversCodingRsp
import com.ai.marki.location.bean.GooglePOI
import com.ai.marki.location.db.LocationDatabase
import com.ai.marki.location.db.UsedLocation
import com.ai.marki.location.event.GpsStatusChangeEvent
import com.ai.marki.protobuf.LaunchRsp
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.loc.ILocResultListener
import com.cyvirel.loc.ILocServiceListener
import com.cyvirel.loc.bean.LocInfo
import geo.DistanceUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.LocationConverter
import locresult.LocCallbackResult
import app.locconfig.LocConfig
import app.location.GoogleLocManager
import app.location.LocServiceAdapter
import account.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.util.ArrayList
import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap

/**
 * Property initializers and the init block run in declaration order on first access, so
 * oftenUsedLocations and mLocLiveData already exist when the init block subscribes to events and
 * registers the result listener.
 */
object LocationManager : LocationClient {

    private const val TAG = "LocationManager"

    /**
     * Is force location from
     */
    private var forceLocationFrom: LocationFrom? = null
    /**
     * Fallback provider: init overwrites it from preferences and handleLaunchRsp overwrites it
     * from the server, but forceLocationFrom wins whenever it is set.
     */
    private var cachedLocationFrom = LocationFrom.BAIDU

    /**
     * Often used locations map including history and server data
     */
    private val oftenUsedLocations = ConcurrentHashMap<String, Location>()

    /**
     * Created lazily. It is first touched at the end of initLocService, after initWithConfig has
     * run. The listener turns each web-locate request into a WebLocateEvent on the Sly bus.
     */
    private val locService: LocServiceAdapter by lazy {
        GoogleLocManager.createService().apply {
            listener = object : ILocServiceListener {
                override fun startWebLocate(latLng: String) {
                    val msg = WebLocateEvent(latLng)
                    Sly.postMessage(msg)
                }
            }
        }
    }

    /**
     * Both scenes share the same service instance and the same often-used map, so a change made
     * through one is visible to the other.
     */
    private val mDefaultScene by lazy {
        LocationSceneImpl(1, locService, oftenUsedLocations)
    }

    private val mImageEditScene by lazy {
        LocationSceneImpl(2, locService, oftenUsedLocations)
    }

    /**
     * Only 2 selects the image-edit scene. Every other value, including unknown ones, falls back
     * to the default scene.
     */
    fun getSceneFor(scene: Int): LocationScene {
        return when (scene) {
            2 -> mImageEditScene
            else -> mDefaultScene
        }
    }

    /**
     * Compares the float difference by sign rather than casting it to Int, so close distances
     * still order correctly. For 10.5 against 10.2 the difference is 0.3, which returns 1, where a
     * cast would have truncated it to 0.
     */
    private val distanceComparator = Comparator { o1: Location, o2: Location ->
        val diff = o1.distance - o2.distance
        when {
            diff > 0f -> 1
            diff < 0f -> -1
            else -> 0
        }
    }

    fun getDistanceComparator(): Comparator<Location> {
        return distanceComparator
    }

    /**
     * Returns the live concurrent map itself, typed as read-only, so callers see later syncs,
     * additions and removals.
     */
    fun getOftenUsedMap(): Map<String, Location> {
        return oftenUsedLocations
    }

    /**
     * 1 maps to GAODE. Every other code, including the -1 used for a missing preference, maps to
     * BAIDU.
     */
    fun mapToLocationFrom(mapCompany: Int): LocationFrom {
        return when (mapCompany) {
            1 -> LocationFrom.GAODE
            else -> LocationFrom.BAIDU
        }
    }

    /**
     * Runs on the IO dispatcher. A stored force value of -1 means none, so forceLocationFrom stays
     * null. After a 100 ms pause it applies a launch response if one is already available.
     */
    fun init() {
        GlobalScope.launch(Dispatchers.IO) {
            val fromFlag = PrefsUtil.getIntById(R.string.common_sp_force_location_from, -1)
            if (fromFlag != -1) {
                forceLocationFrom = mapToLocationFrom(fromFlag)
                LogHelper.i(TAG, "Force LocationFrom=$forceLocationFrom")
            }
            val cacheFlag = PrefsUtil.getIntById(R.string.common_sp_location_from, -1)
            // Always assigned, so a missing preference resets the cached source to the default
            // mapping.
            cachedLocationFrom = mapToLocationFrom(cacheFlag)
            LogHelper.i(TAG, "Cache LocationFrom=$cachedLocationFrom")

            delay(100)
            // If the service or the response is null, nothing happens here. The later
            // DoLaunchResultEvent still calls handleLaunchRsp.
            Axis.getService(CommonService::class.java)?.getLaunchRsp()?.apply {
                handleLaunchRsp(this)
            }
        }
    }

    /**
     * The source is fixed the first time the client is used. Later changes to the cached or forced
     * value do not affect a client that already exists.
     */
    private val mLocationClient by lazy {
        val from = forceLocationFrom ?: cachedLocationFrom
        LogHelper.i(TAG, "Final LocationFrom=$from")
        LocationClient.createClient(from)
    }

    private val mLocLiveData = LocLiveData()

    init {
        Sly.subscribe(this)
        initLocService()
        GpsStatusMonitor.registerProvidersReceiver()
        // Only a logged-in user is synced at startup. onLoginStatusChangeEvent handles later
        // logins and logouts.
        if (UserSession.isLogin()) {
            syncOftenUsedLocation()
        }
    }

    /**
     * Starts two independent loads: database rows go into the map on the global executor, while
     * the server list is fetched on IO. On a successful response the map is cleared and refilled
     * from the server, and every row is stored in the database.
     */
    private fun syncOftenUsedLocation() {
        LogHelper.i(TAG, "syncOftenUsedLocation")
        TaskExecutor.global { loadOftenUsedLocations() }
        LocationRepository.getOftenUsedLocations(UserSession.currentUid())
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({ rsp ->
                if (!rsp.isSuccess) {
                    LogHelper.i(TAG, "getOftenUsedLocations fail, code=${rsp.code}, msg=${rsp.msg}")
                } else {
                    LogHelper.i(TAG, "getOftenUsedLocations success")
                    // If data or locations is null, the map and the database are left untouched
                    // even though the call succeeded.
                    rsp.data?.locations?.apply {
                        oftenUsedLocations.clear()
                        // Entities are collected before parsing, so a row whose JSON fails to
                        // parse is still stored in the database.
                        val strings = ArrayList<UsedLocation>()
                        this.forEach { address ->
                            val entity = UsedLocation().apply {
                                location = address.location
                                poiId = address.poiId
                                userId = UserSession.currentUid()
                                createTime = address.createTime
                            }
                            strings.add(entity)
                            // A parse failure is logged and skips only that entry. The other
                            // locations are still added.
                            try {
                                gson.fromJson(
                                    address.location,
                                    Location::class.java
                                )
                                    .apply {
                                        time = address.createTime
                                        oftenUsedLocations[this.poiName] = this
                                    }
                            } catch (t: Exception) {
                                LogHelper.e(TAG, t, "解析常用定位失败")
                            }
                        }
                        // One batch insert after the loop instead of an insert per location.
                        LocationDatabase.instance.locationDao()
                            .insertUserUsedAddressList(strings)

                        LogHelper.i(TAG, "从网络同步常用定位：")
                        oftenUsedLocations.forEach { (key, value) ->
                            LogHelper.i(TAG, "$key => ${value.poiName}")
                        }
                    }
                }
            }, { t ->
                LogHelper.warn(TAG, t, "getOftenUsedLocations fail")
            })
    }

    /**
     * Merges database rows for the current uid into the map without clearing it first, so existing
     * entries with the same poiName are overwritten.
     */
    private fun loadOftenUsedLocations() {
        LocationDatabase.instance.locationDao().getUserLocations(UserSession.currentUid())
            .forEach { address ->
                try {
                    gson.fromJson(address.location, Location::class.java)
                        .apply {
                            time = address.createTime
                            oftenUsedLocations[this.poiName] = this
                        }
                } catch (t: Exception) {
                    LogHelper.e(TAG, t, "解析常用定位失败")
                }
            }
        LogHelper.i(TAG, "从数据库读取常用定位：")
        oftenUsedLocations.forEach { (key, value) ->
            LogHelper.i(TAG, "$key => ${value.poiName}")
        }
    }

    private fun initLocService() {
        // Web locating is on if either the remote config flag or the local preference is true. The
        // limit distance defaults to 20, the callback cache time to 30000 and looping to true.
        val queryWebLoc = GoogleLocManager.config.run { isOpenWebLocate } || PrefsUtil.getBooleanByKey(
            "key_is_open_web_location",
            false
        )
        val limitDistance =
            PrefsUtil.getIntByKey("key_web_location_limit_distance", 20)
        val callbackCacheTime = PrefsUtil.getLongByKey("key_google_call_back_cache_time", 30000)
        val isLoop = PrefsUtil.getStore().getBoolean("is_loop_locate", true)
        val config = LocConfig.Builder().isQueryWebLoc(queryWebLoc)
            .limitDistance(limitDistance)
            .callbackCacheTime(callbackCacheTime)
            .isLoop(isLoop)
            .build()
        GoogleLocManager.initWithConfig(RuntimeInfo.sApp, config)
        // Registering the listener connects every service result to mLocLiveData.
        locService.registerLocListener(LocationResultListener())
    }

    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        if (event.isLogin) {
            syncOftenUsedLocation()
        } else {
            // On logout only the in-memory map is cleared. Database rows are not touched here.
            oftenUsedLocations.clear()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        if (event.appState == AppState.FOREGROUND) {
            // With no callback, this only starts the service if LocLiveData already has active
            // observers.
            locate()
        }
    }

    @MessageBinding(scheduler = 1)
    fun onDoLaunchResultEvent(event: DoLaunchResultEvent) {
        handleLaunchRsp(event.rsp)
    }

    @MessageBinding(scheduler = 0)
    fun onGpsStatusChangeEvent(event: GpsStatusChangeEvent) {
        if (event.isEnabled) {
            locate()
        }
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            locate()
        }
    }

    /**
     * Work is posted to the UI thread because observeForever must run on the main thread. A
     * callback is wrapped in an OnceTimeoutObserver that gets the start time and the timeout.
     * Adding it makes the live data active, and onActive starts the service.
     */
    override fun locate(timeout: Long, callback: ((LocationResult) -> Unit)?) {
        TaskExecutor.runOnUiThread {
            if (callback != null) {
                val startTime = SystemClock.elapsedRealtime()
                mLocLiveData.observeForever(
                    OnceTimeoutObserver(
                        locService,
                        LocationFrom.GOOGLE,
                        timeout,
                        startTime,
                        callback,
                        mLocLiveData
                    )
                )
            }
            // Without a callback and without observers nothing starts. The isLocating check avoids
            // a second start when onActive has just started the service.
            val hasActiveObservers = mLocLiveData.hasActiveObservers()
            if (!locService.isLocating() && hasActiveObservers) {
                locService.startLoc()
            }
        }
    }

    override fun observable(): LiveData<LocationResult> {
        return mLocLiveData
    }

    override fun recent(): Location? {
        // Converts the service's last known result, so it may be null before any fix arrives.
        return LocationConverter.toLocation(locService.recent())
    }

    override fun webLocate(latitude: Double, longitude: Double, address: String) {
        locService.setWebLocation(LocInfo(latitude, longitude, address = address))
    }

    /**
     * A negative iRet is ignored. On success the new source is cached and persisted for the next
     * init, but an already created mLocationClient keeps its source.
     */
    private fun handleLaunchRsp(rsp: LaunchRsp) {
        if (rsp.iRet >= 0) {
            cachedLocationFrom = mapToLocationFrom(rsp.mapCompany)
            LogHelper.i(TAG, "Net LocationFrom=$cachedLocationFrom")
            PrefsUtil.putIntById(R.string.common_sp_location_from, rsp.mapCompany)
        }
    }

    fun notifyScenes() {
        mDefaultScene.notifyChange()
        mImageEditScene.notifyChange()
    }

    /**
     * A coarse lookup that builds a Location from the first POI address with altitude 0.0. An
     * empty address or a missing addressComponent throws inside map, and Rx delivers that to the
     * subscriber as an error.
     */
    fun reversCoding(latitude: Double, longitude: Double): Observable<Location> {
        return LocationRepository.getReverseCoding(
            LocationAccurate.Coarse,
            latitude,
            longitude
        )
            .map { rsp ->
                val addr = with(LocationManagerFlavor) { getFirstPoiAddress(rsp) }
                val component = rsp.data?.addressComponent
                if (addr.isNotEmpty() && component != null) {
                    Location(
                        latitude,
                        longitude,
                        0.0,
                        addr,
                        component.country,
                        component.province,
                        component.city,
                        component.district,
                        component.town,
                        component.street,
                        component.streetNumber,
                        ""
                    )
                } else {
                    throw RuntimeException("reversCoding fail(lat=$latitude lon=$longitude) code=${rsp.code} msg=${rsp.msg}")
                }
            }
    }

    fun searchPlace(
        accurate: LocationAccurate,
        latitude: Double,
        longitude: Double,
        keyword: String,
        pageToken: String?,
        mapType: String?,
        windowId: String?
    ): Observable<SearchPlaceResult> {
        // An empty keyword means a nearby search by coordinates. Any other keyword goes to the
        // flavor-specific keyword search.
        return if (keyword.isEmpty()) {
            searchWithoutKeyword(accurate, latitude, longitude, pageToken, mapType, windowId)
        } else {
            with(LocationManagerFlavor) { searchWithKeyword(
                accurate,
                latitude,
                longitude,
                keyword,
                mapType,
                windowId
            ) }
        }
    }

    /**
     * Any exception is logged and turned into a null result, so callers must treat null as a
     * failure.
     */
    suspend fun searchWebLocation(poiName: String?, address: String?): GetReversCodingRsp? {
        return try {
            LocationRepository.getWebReverseCoding(poiName, address)
        } catch (ex: Exception) {
            LogHelper.e(TAG, "searchWebLocation exception ${ex.message}")
            null
        }
    }

    private fun searchWithoutKeyword(
        accurate: LocationAccurate,
        latitude: Double,
        longitude: Double,
        pageToken: String? = "",
        mapType: String? = "",
        windowId: String? = "",
        isFavorite: Boolean = false,
    ): Observable<SearchPlaceResult> {
        return LocationRepository.getReverseCoding(
            accurate,
            latitude,
            longitude,
            pageToken = pageToken,
            mapType = mapType,
            windowId = windowId
        ).map { rsp ->
            val pois = with(LocationManagerFlavor) { buildPoiList(
                accurate,
                latitude,
                longitude,
                rsp
            ) }

            // For each often-used entry with no POI of the same name, and only on the first page
            // (pageToken null or empty), the entry is added to the results. It is added only if it
            // is within 200 for Fine accuracy, and always for Coarse. For example, a Fine search
            // adds an entry at 150 and drops one at 250. The distance and isOftenUsed fields of
            // the shared map entry are changed in place.
            oftenUsedLocations.entries.forEach {
                var oftenUsed: Location?
                oftenUsed = null
                // The labeled run lets return@breaking stop scanning the POIs at the first name
                // match.
                run breaking@{
                    pois.forEach { poi ->
                        if (poi.poiName == it.key) {
                            oftenUsed = poi
                            return@breaking
                        }
                    }
                }
                if (oftenUsed == null && TextUtils.isEmpty(pageToken)) {
                    val distance = DistanceUtil.calculateDistance(
                        latitude, longitude, it.value.latitude,
                        it.value.longitude
                    )
                    it.value.distance = distance
                    if (accurate == LocationAccurate.Fine) {
                        if (it.value.distance <= 200) {
                            it.value.isOftenUsed = true
                            pois.add(it.value)
                        }
                    } else {
                        it.value.isOftenUsed = true
                        pois.add(it.value)
                    }
                }
            }

            // Sorted after merging, so often-used places sit among the POIs in order of increasing
            // distance.
            pois.sortWith(distanceComparator)

            val data = rsp.data
            SearchPlaceResult().also {
                it.code = rsp.code
                it.msg = rsp.msg
                it.data = pois
                // When the response has no next page token, an empty string is returned.
                it.pageToken = data?.nextPageToken ?: ""
                it.mapType = data?.mapType
            }
        }
    }

    /**
     * On success the place is stored in memory, in the database and in both scenes. The time is
     * taken from the server's createTime, or 0 if it is missing. A result carrying the server code
     * is returned whether or not the call succeeded, with lastId defaulting to 0.
     */
    fun addOftenUsedLocation(location: Location): Observable<HandleLocationResult> {
        return LocationRepository.addOftenUsedLocation(location).map { rsp ->
            if (rsp.isSuccess) {
                val entity = UsedLocation().apply {
                    poiId = location.poiId
                    this.location = location.toJson()
                    userId = UserSession.currentUid()
                    createTime = rsp.data?.createTime ?: 0
                }
                location.time = entity.createTime
                oftenUsedLocations[location.poiName] = location
                LocationDatabase.instance.locationDao()
                    .insertUserUsedAddress(entity)
                LocationManager.notifyScenes()
            }
            LogHelper.i(TAG, "addOftenUsedLocation, code=${rsp.code}, msg=${rsp.msg}")
            HandleLocationResult().also {
                it.code = rsp.code
                it.msg = rsp.msg
                it.location = location
                it.lastId = rsp.data?.lastId ?: 0L
                it.isAddOften = true
            }
        }
    }

    fun buildLocation(
        poi: GooglePOI,
        latitude: Double,
        longitude: Double,
        addr: AddressComponent,
        distance: Float
    ): Location {
        // The POI name stands in for an empty address. isOftenUsed queries the database on the
        // calling thread.
        return Location(
            latitude,
            longitude,
            0.0,
            poi.address.ifEmpty { null } ?: poi.name,
            addr.country,
            addr.province,
            addr.city,
            addr.district,
            addr.town,
            addr.street,
            addr.streetNumber,
            poi.name,
            poi.id,
            distance,
            isOftenUsed(poi.id)
        )
    }

    /**
     * On success the place is removed from the map by poiName and from the database by poiId, and
     * then both scenes are notified.
     */
    fun cancelOftenUsedLocation(location: Location): Observable<HandleLocationResult> {
        return LocationRepository.cancelOftenUsedLocation(location).map { rsp ->
            if (rsp.isSuccess) {
                oftenUsedLocations.remove(location.poiName)
                LocationDatabase.instance.locationDao()
                    .deleteCurrentLocation(location.poiId)
                LocationManager.notifyScenes()
            }
            LogHelper.i(TAG,  "cancelOftenUsedLocation, code=${rsp.code}, msg=${rsp.msg}")
            HandleLocationResult().also {
                it.code = rsp.code
                it.msg = rsp.msg
                it.location = location
                it.isAddOften = false
            }
        }
    }

    /**
     * True only when the coordinates are valid and both the name and the id are non-empty. Any
     * failing check makes it false.
     */
    fun isValidPoi(poi: GooglePOI): Boolean {
        return !(!DistanceUtil.run {
            isValidLatLng(poi.locationPoint?.latitude, poi.locationPoint?.longitude)
        } || poi.name.isEmpty() || poi.id.isEmpty())
    }

    fun isOftenUsed(poiId: String?): Boolean {
        // A null id is looked up as an empty string.
        return LocationDatabase.instance.locationDao()
            .getCurrentLocation(poiId ?: "") != null
    }

    class LocationResultListener : ILocResultListener {

        override fun onLocResult(result: LocCallbackResult) {
            // Uses postValue because results may arrive off the main thread. LiveData then
            // delivers only the latest value if several are posted before the main thread runs.
            mLocLiveData.postValue(LocationConverter.toLocationResult(result))
        }
    }

    /**
     * Ties the service to demand: the first active observer starts it and losing the last active
     * observer stops it.
     */
    class LocLiveData : MutableLiveData<LocationResult>() {

        override fun onActive() {
            locService.startLoc()
        }

        override fun onInactive() {
            locService.stopLoc()
        }
    }
}
