/*
 * Holds the current fine and coarse locations for one numbered scene and keeps the camera
 * watermark in step with them. Each accuracy has its own LocationLiveData store. observable,
 * getLocation and setLocation pick a store by LocationAccurate, and any value other than Fine maps
 * to the coarse store. setLocation writes the store at once; when only coordinates are known, it
 * fills in the address later through an asynchronous reverse lookup. The region level is read from
 * and saved to preferences on background tasks, keyed per scene.
 */
package com.ai.marki.location

import androidx.lifecycle.LiveData
import com.ai.marki.common.app.getStringRes
import com.ai.marki.location.api.LocationScene
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.location.LocServiceAdapter
import com.cyvirel.wm.MarkWmManager
import location.LocationConverter
import tv.athena.util.RuntimeInfo

class LocationSceneImpl(val scene: Int, locationClient: LocServiceAdapter, oftenUsedLocationMap: Map<String, Location>) : LocationScene {
    private val fineStore: LocationLiveData = LocationLiveData(true, locationClient, oftenUsedLocationMap)
    private val coarseStore: LocationLiveData = LocationLiveData(false, locationClient, oftenUsedLocationMap)
    /**
     * CityDistrict is what regionLevel returns until the background load in init has run.
     */
    private var mRegionLevel: RegionLevel = RegionLevel.CityDistrict

    init {
        TaskExecutor.execute {
            // The key is the resource string followed by the scene number, so each scene keeps its
            // own level. The setter writes the same key.
            val raw = PrefsUtil.getStringByKey("${RuntimeInfo.getStringRes(R.string.sp_location_region_level)}$scene", "")
            mRegionLevel = RegionLevel.lookup(raw!!)
        }
    }

    private fun getStore(type: LocationAccurate): LocationLiveData {
        return if (type == LocationAccurate.Fine) fineStore else coarseStore
    }

    override fun observable(type: LocationAccurate): LiveData<Location> = getStore(type)
    override fun getLocation(type: LocationAccurate): Location? = getStore(type).getLastLocation()
    override fun setLocation(type: LocationAccurate, location: Location?) {
        // Cancels the previous lookup so a slower earlier reply cannot overwrite a newer
        // location, whether or not the newer one needs a lookup of its own.
        disposable?.dispose()
        // 坐标有效但缺少地址描述时，逆地理编码补全地址，保留原 POI 名称
        if (location != null && location.isVailCoordinate() && !location.isVailAddressDesc()) {
            // The reply arrives on the main thread, after the incomplete location has already been
            // stored below.
            disposable = LocationManager.reversCoding(location.latitude, location.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isVailAddressDesc()) {
                        // Replaces the stored location only if the lookup returned an address,
                        // keeping the caller's POI name over the geocoded one.
                        getStore(type).setLastLocation(result.copy(poiName = location.poiName))
                    }
                }, { e ->
                    LogHelper.error("LocationScene", e, "setLocation getReversCoding fail")
                })
        }
        // Runs on every call, including null and calls that started a lookup, so observers see the
        // new value immediately.
        getStore(type).setLastLocation(location)
        // The camera's watermark (RealWmService) reads this scene through its own location scene.
        MarkWmManager.getLocScene(scene)?.setLocInfo(LocationConverter.toLocInfo(location))
    }

    override fun notifyChange() {
        fineStore.scheduleRefresh()
        coarseStore.scheduleRefresh()
    }

    private var disposable: Disposable? = null
    override var regionLevel: RegionLevel
        get() = mRegionLevel
        set(level) {
        // The in-memory value changes first and both stores refresh with it. Saving to preferences
        // happens later on a background task.
        mRegionLevel = level
        fineStore.scheduleRefresh()
        coarseStore.scheduleRefresh()

        TaskExecutor.execute {
            PrefsUtil.putStringByKey("${RuntimeInfo.getStringRes(R.string.sp_location_region_level)}$scene", level.name)
        }
    }

    companion object
}
