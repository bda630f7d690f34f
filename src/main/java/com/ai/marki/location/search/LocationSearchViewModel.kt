/*
 * Runs place searches and often-used location edits for the location picker, publishing each
 * outcome to LiveData the screens observe. search finds a base location (the set search location,
 * else LocationManager.recent(), else a fresh locate) and passes it to searchByLocation, which
 * sends LocationManager.searchPlace with the current accurate, mapType and windowId. A 5000 ms
 * main-handler timeout is armed per request; cancelable and pendingFavorite tie it to the newest
 * request only. saveOftenUsed may reverse-geocode a location to fill in its address before
 * addOftenUsedLocation sends it; add and cancel both post to oftenUsedResult and reload the
 * often-used list on success. The members after the block comment expose the same LiveData and
 * methods under other names.
 */
package com.ai.marki.location.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.location.LocationManager
import com.ai.marki.location.LocationSearchExtensions
import com.ai.marki.location.R
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.SearchPlaceResult
import com.ai.marki.location.bean.GetReversCodingRsp
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import geo.DistanceUtil

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.athena.core.axis.Axis
import tv.athena.wellato.api.IWellatoService
import tv.athena.util.toast.ToastUtils

class LocationSearchViewModel : BaseViewModel() {

    companion object {

        private const val TAG = "LocationViewModel"
        private const val MAX_TIMEOUT = 5000L
    }

    /**
     * Built once, on first use, from the hdid and the current time in milliseconds, so every
     * search from one view model sends the same value. When the service or its hdid is null, the
     * string template writes "null" in that place.
     */
    private val windowId by lazy {
        "${Axis.getService(IWellatoService::class.java)?.hdid}-${System.currentTimeMillis()}"
    }

    /**
     * Subscription of the newest reverse-geocoding call started by saveOftenUsed; the previous one
     * is disposed before a new one is stored.
     */
    private var disposable: Disposable? = null

    /**
     * Picks which LocationManager scene saveLocation writes to; it stays 1 until setScene is
     * called.
     */
    private var scene: Int = 1

    /**
     * Accuracy used by non-favorite searches and by saveLocation; favorite searches ignore it and
     * always use Coarse.
     */
    private var accurate = LocationAccurate.Coarse

    /**
     * Sent with every search request; it starts empty and only calibrateToGoogle changes it, to
     * "google".
     */
    var mapType = ""
        private set

    /**
     * Handle of the most recent search call, cancelled when the next search starts or when the
     * timeout fires.
     */
    private var cancelable: Cancelable? = null

    /**
     * The isFavorite flag of the newest search, read by timeoutRunnable to choose which LiveData
     * receives the timeout result.
     */
    private var pendingFavorite = false

    /** 位置搜索结果 */
    val searchResult = MutableLiveData<SearchPlaceResult>()

    /** 关键字搜索结果 */
    val keywordSearchResult = MutableLiveData<SearchPlaceResult>()

    /** 常用位置 */
    val oftenUsedResult = MutableLiveData<HandleLocationResult?>()
    /**
     * Values of LocationManager.getOftenUsedMap(), posted by refreshOftenUsedLocations.
     */
    val oftenUsedLocationsData = MutableLiveData<List<Location>>()

    /** 校准位置 */
    val calibrationData = MutableLiveData<Boolean>()

    val regionData = MutableLiveData<Any?>()

    /** 搜索附近的位置 */
    val nearbyData = MutableLiveData<Any?>()

    val cachedData = MutableLiveData<Any?>()

    /** 获取固定位置 */
    val fixedData = MutableLiveData<Any?>()

    /**
     * 指定搜索位置
     *
     * 搜索时不获取自己经纬度，而指定其他位置
     */
    private var searchLocation: Location? = null

    /**
     * 请求网页逆向地址解析
     */
    val webLocationData = MutableLiveData<Pair<Location, GetReversCodingRsp?>>()


    /**
     * Runs on the main handler once MAX_TIMEOUT (5000 ms) passes with no reply. It cancels the
     * pending call and publishes code -10087 with empty data to keywordSearchResult for favorite
     * searches and to searchResult for all others.
     */
    private val timeoutRunnable = Runnable {
        LogHelper.warn(TAG, "位置搜索超时")
        cancelable?.cancel()
        SearchPlaceResult().apply {
            this.code = -10087
            this.msg = "搜索超时"
            this.data = emptyList()
        }.let {
            if (pendingFavorite) keywordSearchResult.value = it else searchResult.value = it
        }
    }

    /**
     * 搜索位置
     *
     * @param keyword 关键字，传空为搜索附近位置
     * @param pageToken 下一页
     * @param isFavorite 搜索子项
     */
    fun search(keyword: String = "", pageToken: String? = "", isFavorite: Boolean = false) {
        // Set before the location lookup, so it holds the last keyword asked for even when that
        // search never sends a request.
        currentKeyword = keyword
        // The callback may run at once, or only after a locate that can take up to MAX_TIMEOUT.
        getSearchLocation {
            var location = it
            val service: LocationSearchExtensions = LocationSearchExtensions

            // 关键字可用 && 搜索指定位置失效
            val vailKeyword = with(service) { isKeywordSearchAvailable(keyword) }
            // Falls back to getLastLocation only when the extension accepts the keyword and no
            // base location was found.
            if (vailKeyword && location == null) {
                location = with(service) { getLastLocation() }
            }

            // Without valid coordinates no request is sent and no timeout is armed;
            // fillLastLocationResult handles that case instead.
            if (location != null && location.isVailCoordinate()) {
                this.searchByLocation(location, keyword, pageToken, isFavorite)
            } else {
                LogHelper.error(TAG, "搜索位置失败，获取不到位置坐标")
                with(service) { fillLastLocationResult() }
            }
        }
    }

    /**
     * 根据参数搜索地址
     */
    private fun searchByLocation(
        location: Location,
        keyword: String,
        pageToken: String?,
        isFavorite: Boolean
    ) {
        // This local shadows the field: a favorite search always uses Coarse, any other search
        // uses the value from setAccurate.
        val accurate = if (isFavorite) {
            LocationAccurate.Coarse
        } else {
            accurate
        }
        val request = LocationManager.searchPlace(
            accurate, location.latitude, location.longitude, keyword, pageToken, mapType, windowId
        )
        // The older call is cancelled and pendingFavorite updated before the timeout is re-armed,
        // so a timeout always reports for this request.
        cancelable?.cancel()
        pendingFavorite = isFavorite
        // Removing first keeps at most one timeout pending; each new search restarts the full 5000
        // ms window.
        TaskExecutor.getMainHandler().run {
            removeCallbacks(timeoutRunnable)
            postDelayed(timeoutRunnable, MAX_TIMEOUT) // 5S计算超时
        }

        // The reply clears the timeout before posting, so a reply that arrives in time is not
        // followed by a -10087 result.
        cancelable = newCall(request) { call ->
            TaskExecutor.getMainHandler().removeCallbacks(timeoutRunnable)

            call.value?.apply {
                // True for any non-empty keyword, false for a nearby search with "".
                isKeywordSearchResult = keyword.isNotEmpty()
                if (isFavorite) {
                    keywordSearchResult.value = this
                } else {
                    searchResult.value = this
                }
                LogHelper.info(
                    TAG,
                    "searchInternal mapType ${this@LocationSearchViewModel.mapType} windowId $windowId result mapType ${this.mapType}"
                )
            }

            // A failed call becomes code -1 with the error message and an empty list, and goes to
            // the same LiveData a success would have gone to.
            call.error?.let { err ->
                LogHelper.error(TAG, err, "搜索位置失败")
                SearchPlaceResult().apply {
                    this.code = -1
                    this.msg = err.message
                    this.data = emptyList()
                }.let {
                    if (isFavorite) {
                        keywordSearchResult.value = it
                    } else {
                        searchResult.value = it
                    }
                }
            }
        }
    }

    /**
     * 网页查询逆向地址
     *
     * Pair <location, web_location>
     */
    fun resolveWebLocation(location: Location, isAddOften: Boolean = false) {
        // Starts on Main and runs the web lookup on IO. When rsp is null, isForAddOften is not set
        // and the pair carries null.
        viewModelScope.launch(Dispatchers.Main) {
            val rsp = withContext(Dispatchers.IO) {
                LocationManager.searchWebLocation(location.poiName, location.address)
            }
            rsp?.isForAddOften = isAddOften
            webLocationData.postValue(Pair(location, rsp))
        }
    }

    /**
     * 设置选择地址
     */
    fun saveLocation(location: Location) {
        // Stores the location under the current accurate value in the store for the current scene.
        LocationManager.getSceneFor(scene).setLocation(accurate, location)
    }

    fun setAccurate(accurate: LocationAccurate) {
        this.accurate = accurate
    }

    fun setScene(scene: Int) {
        this.scene = scene
    }

    /**
     * 设定搜索位置
     */
    fun setSearchLocation(searchLocation: Location?) {
        this.searchLocation = searchLocation
    }

    /**
     * Runs only once per view model: a second call returns before posting calibrationData or
     * showing the toast. Searches sent afterwards carry "google".
     */
    fun calibrateToGoogle() {
        if ("google" == mapType) {
            return
        }
        mapType = "google"
        calibrationData.postValue(true)
        ToastUtils.show(R.string.location_calibrate_succeeded)
    }

    /**
     * 保存常用地址
     */
    fun saveOftenUsed(location: Location) {
        // A reverse geocode is needed only when the coordinates are valid and the address details
        // are missing; in every other case the location is sent unchanged.
        if (!location.isVailCoordinate() || location.isVailAddressDesc()) {
            // 坐标无效，或存在地址详情信息，直接请求服务端
            addOftenUsedLocation(location)
        } else {
            //如果定位或者地图选点的定位信息没有详细地址信息，通过逆地址解析补全
            disposable?.dispose()
            // Subscribes and observes on the io scheduler, so addOftenUsedLocation runs off the
            // main thread here; its results are published with postValue.
            disposable = LocationManager.reversCoding(location.latitude, location.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ result ->
                    if (result.isVailAddressDesc()) { // 根据经纬度获取到地址详情信息
                        LogHelper.info(TAG, "getReversCoding success in addOftenUsedLocation")
                        // Keeps the geocoded address fields but restores poiName, poiId and
                        // isOftenUsed from the caller's location.
                        addOftenUsedLocation(result.copy(
                            poiName = location.poiName,
                            poiId = location.poiId,
                            isOftenUsed = location.isOftenUsed
                        ))
                    } else { // 无法保存详情地址
                        // If the geocode returns no address details, the original location is
                        // still saved, so every path ends in exactly one add request.
                        addOftenUsedLocation(location)
                    }
                }, { thr ->
                    addOftenUsedLocation(location)
                    LogHelper.error(TAG, thr, "addOftenUsedLocation getReversCoding fail")
                })
        }
    }

    /**
     * 取消常用地址
     */
    fun cancelOftenUsed(location: Location) {
        // A response that is not a success posts null and returns early; a success posts the
        // response and reloads the often-used list.
        newCall(LocationManager.cancelOftenUsedLocation(location)) { call ->
            call.value?.apply {
                if (!this.isSuccess()) {
                    LogHelper.error(TAG, "取消常用位置失败, msg=${this.msg}")
                    oftenUsedResult.postValue(null)
                    return@newCall
                } else {
                    LogHelper.info(TAG, " 取消常用位置成功")
                    oftenUsedResult.postValue(this)

                    // 刷新常用位置信息
                    refreshOftenUsedLocations()
                }
            }
            // A transport error also posts null, so observers get one result whether the call
            // fails or is rejected.
            call.error?.let { err ->
                oftenUsedResult.postValue(null)
                LogHelper.error(TAG, err, "取消常用位置失败, err=${err.message}")
            }
        }
    }

    /**
     * 添加常用地址
     */
    fun addOftenUsedLocation(location: Location) {
        // Works like cancelOftenUsed: null on a rejected response or an error, otherwise the
        // response followed by a reload of the list.
        newCall(LocationManager.addOftenUsedLocation(location)) { call ->
            call.value?.apply {
                if (!this.isSuccess()) {
                    LogHelper.error(TAG, "add often used location failed, msg=${this.msg}")
                    oftenUsedResult.postValue(null)
                    return@newCall
                } else {
                    LogHelper.info(TAG, "add often used location success")
                    oftenUsedResult.postValue(this)

                    // 刷新常用位置信息
                    refreshOftenUsedLocations()
                }
            }

            call.error?.also { err ->
                oftenUsedResult.postValue(null)
                LogHelper.error(TAG, err, "add often used location failed, err=${err.message}")
            }
        }
    }

    /**
     * 对应位置的缓存key
     */
    fun locationKey(): String {
        // Key format is "lat,lng&address"; with no search location and no recent one it becomes
        // "null,null&null".
        val location = searchLocation ?: LocationManager.recent()
        return "${location?.latitude},${location?.longitude}&${location?.address}"
    }

    /** 获取两点间直线距离 */
    fun getLineDistance(lat: Double, long: Double, callback: (distance: Double) -> Unit) {
        getSearchLocation {
            // A missing or invalid base location gives 0.0, so the callback is still called.
            if (it == null || !it.isVailCoordinate()) {
                callback.invoke(0.0)
            } else {
                val distance = DistanceUtil.distanceBetween(
                    lat, long,
                    it.latitude, it.longitude
                )
                callback.invoke(distance.toDouble())
            }
        }
    }

    /** 刷新常用位置信息 */
    fun refreshOftenUsedLocations() {
        // The list follows the iteration order of the map that getOftenUsedMap returns.
        val result =  LocationManager.getOftenUsedMap().map {
            it.value
        }.toList()
        oftenUsedLocationsData.postValue(result)
    }

    /**
     * Order: searchLocation, else recent(). If searchLocation is set but has invalid coordinates,
     * recent() is not tried and a locate runs instead. The locate result is passed on only when
     * its coordinates are valid; otherwise the callback gets null.
     */
    private fun getSearchLocation(callback: (location: Location?) -> Unit) {
        val location = searchLocation ?: LocationManager.recent()
        if (location?.isVailCoordinate() == true) {
            callback.invoke(location)
            return
        }
        LocationManager.locate(MAX_TIMEOUT) {
            val dataLocation = it.location
            if (dataLocation == null || !dataLocation.isVailCoordinate()) {
                callback.invoke(null)
            } else {
                callback.invoke(dataLocation)
            }
        }
    }

    /*
     * The members the selector's screens call under other names than the ones above (one state
     * each; the screens post and observe them).
     */

    /** The keyword of the last search ("" for a nearby search). */
    var currentKeyword = ""
        /**
         * Written only by search.
         */
        private set

    /** Whether the nearby list has another page. */
    val hasMore = MutableLiveData<Boolean>()

    /** The often-used add or cancel result (null on failure). */
    val handleResult: MutableLiveData<HandleLocationResult?> get() = oftenUsedResult

    /** Asked by the sheet's refresh button; the nearby list searches again. */
    private val reloadRequest = MutableLiveData<Boolean>()
    /**
     * refreshEvent and getReloadRequest both return the same reloadRequest instance.
     */
    val refreshEvent: MutableLiveData<Boolean> get() = reloadRequest

    /** Posted when the sheet closes the nearby list's search. */
    val closeEvent = MutableLiveData<Boolean>()

    /** The nearby list's reload ended (true: at once). */
    val loadingFinished = MutableLiveData<Boolean>()

    /**
     * These three are exposed only through the getters below; no code in this class posts to them.
     */
    private val panelVisible = MutableLiveData<Boolean>()
    private val currentPage = MutableLiveData<Int>()
    private val searchState = MutableLiveData<Int>()

    /** The map source of the results ("google" once calibrated). */
    val poiSource: String get() = mapType

    fun getPanelVisible(): MutableLiveData<Boolean> = panelVisible
    fun getReloadFinish(): MutableLiveData<Boolean> = loadingFinished
    fun getCurrentPage(): MutableLiveData<Int> = currentPage
    fun getReloadRequest(): MutableLiveData<Boolean> = reloadRequest
    fun getLocationSource(): String = mapType
    /**
     * Reports the name of the accurate enum constant, for example "Coarse" by default.
     */
    fun getReportValue(): String = accurate.name
    fun confirmCalibration() = calibrateToGoogle()

    /**
     * searchPlaceResult returns keywordSearchResult, so it only carries favorite searches and
     * their timeouts; non-favorite results go to searchResult.
     */
    fun searchState(): MutableLiveData<Int> = searchState
    fun searchPlaceResult(): MutableLiveData<SearchPlaceResult> = keywordSearchResult
    fun handleLocationResult(): MutableLiveData<HandleLocationResult?> = oftenUsedResult
    /**
     * handleResult, handleLocationResult and favoriteChanged all return the same oftenUsedResult
     * instance.
     */
    fun favoriteChanged(): MutableLiveData<HandleLocationResult?> = oftenUsedResult
    fun favoriteList(): MutableLiveData<List<Location>> = oftenUsedLocationsData
    fun reverseGeocodeResult(): MutableLiveData<Pair<Location, GetReversCodingRsp?>> = webLocationData
    fun placeSource(): String = mapType
    /**
     * Reading it creates windowId if no search has done so yet.
     */
    fun searchSessionId(): String = windowId

    /**
     * Uses the same defaults as search, so a call without arguments is a nearby search for the
     * first page.
     */
    fun searchPlace(keyword: String = "", pageToken: String? = "", isFavorite: Boolean = false) {
        search(keyword, pageToken, isFavorite)
    }

    fun selectLocation(location: Location) = saveLocation(location)
    fun setLocationAccurate(accurate: LocationAccurate) = setAccurate(accurate)
    fun loadFavoriteList() = refreshOftenUsedLocations()
    /**
     * addOftenUsed may reverse-geocode first; addOftenUsedWithPoi sends the location unchanged.
     */
    fun addOftenUsed(location: Location) = saveOftenUsed(location)
    fun addOftenUsedWithPoi(location: Location) = addOftenUsedLocation(location)
    fun removeOftenUsed(location: Location) = cancelOftenUsed(location)
    fun reverseGeocode(location: Location, isAddOften: Boolean = false) = resolveWebLocation(location, isAddOften)
    /**
     * Forwards to getLineDistance, so the callback receives the straight-line distance from the
     * base location, or 0.0 when none is valid.
     */
    fun decodeLocation(latitude: Double, longitude: Double, callback: (distance: Double) -> Unit) =
        getLineDistance(latitude, longitude, callback)
}
