/*
 * Supplies a LiveData of the Location to use, choosing between a cached last location, the nearest
 * frequently used place within 200 m, and the raw fix. While observers are active, locListener
 * receives SDK results, converts them and hands them to observer. Observer picks a Location on a
 * TaskExecutor thread according to isFine, posts it, and writes it back to the client as LocInfo.
 * setLastLocation stores a valid cache and calls scheduleRefresh, which posts a value at once from
 * the cache or from the client's recent fix.
 */
package com.ai.marki.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import com.cyvirel.loc.ILocResultListener
import geo.DistanceUtil
import location.LocationConverter
import locresult.LocCallbackResult
import app.location.LocServiceAdapter

/**
 * 代表需要获取位置的场景。
 * 当存在活跃观察者时，向底层SDK注册监听，并在SDK的回调中post具体的Location。
 */
internal class LocationLiveData(
    isFine: Boolean,
    private val locationClient: LocServiceAdapter,
    private val oftenUsedLocationMap: Map<*, Location>
) : MutableLiveData<Location>() {

    /**
     * 本地缓存
     */
    private var lastLocation: Location? = null

    /**
     * 是否需要精确定位
     */
    private val isFine: Boolean = isFine

    /**
     * 监听数据改变
     */
    private var observer: Observer<LocationResult> = Observer<LocationResult> { t ->
        TaskExecutor.execute {
            val location = if (isFine) {
                // 精准模式下，判断缓存位置和本次定位的位置，两者距离差距200m之内，采用缓存的位置；大于200m时，匹配常用位置。
                pickFineLocation(t!!)
            } else {
                // 非精准模式下，有效缓存位置优先，否则匹配常用位置。
                pickLocation(t!!)
            }
            // postValue is needed because this runs on a TaskExecutor thread. The same choice is
            // then written to the client with isFineLocation set to this instance's mode, so the
            // client's LocInfo matches what observers receive.
            postValue(location)
            locationClient.setLocInfo(LocationConverter.toLocInfo(location)?.apply { isFineLocation = isFine })
        }
    }

    /**
     * This listener is registered only between onActive and onInactive. Each SDK result is
     * converted to a LocationResult and passed straight to observer.onChanged, not through
     * LiveData observation.
     */
    private val locListener = object : ILocResultListener {

        override fun onLocResult(result: LocCallbackResult) {
            val locationResult = LocationConverter.toLocationResult(result)
            observer.onChanged(locationResult)
        }
    }

    /**
     * 选择Location，规则如下：
     * 存在有效缓存上次定位，返回该定位。
     * 否则走常用地点匹配，若匹配不到，返回真实地点。
     * @param locationResult 最近一次真实定位。
     * @return 具体适用的Location。
     */
    private fun pickLocation(locationResult: LocationResult): Location? {
        lastLocation?.let {
            if (it.isVail()) {
                return@pickLocation lastLocation
            }
        }
        return matchOftenUsedLocation(locationResult.location)
    }

    /**
     * 选择Location，精准模式下的选择规则如下：
     * 存在有效缓存上次定位前提下，计算与最近一次定位有效距离，当距离大于200m时，走常用地点匹配，若匹配不到，返回真实地点。当距离小于200m时，返回上次定位的Location。
     *
     * @param locationResult 最近一次真实定位。
     * @return 具体适用的Location。
     */
    private fun pickFineLocation(locationResult: LocationResult): Location? {
        lastLocation?.let {
            if (it.isVail()) {
                // If the new fix is invalid, the valid cache is returned by the fall-through
                // below. Otherwise distance decides: a fix 150 m from the cache keeps the cache,
                // while one 250 m away is matched against frequently used places.
                if (locationResult.location?.isVail() == true) {
                    return@pickFineLocation if (isFarFromLast(locationResult.location!!)) {
                        matchOftenUsedLocation(locationResult.location)
                    } else {
                        lastLocation
                    }
                }
                return@pickFineLocation lastLocation
            }
        }
        return matchOftenUsedLocation(locationResult.location)
    }

    /**
     * 在200米内找常用位置，找到，返回常用位置；否则返回本次真实地点。
     * @param realLocation 需要进行匹配的本次真实地点。
     * @return 常用地点或本次真实地点。
     */
    private fun matchOftenUsedLocation(realLocation: Location?): Location? {
        // A null location returns null. A location that fails isVailCoordinate is returned
        // unchanged, without matching.
        realLocation?.let {
            if (realLocation.isVailCoordinate()) {
                // Holds the map's monitor during the scan; this only excludes code that also
                // synchronizes on the same map instance.
                synchronized(oftenUsedLocationMap) {
                    // 匹配常用地址
                    var retLocation: Location? = null
                    val realLat = realLocation.latitude
                    val realLng = realLocation.longitude
                    // Keys are ignored. Entries that fail isVail are logged and skipped.
                    oftenUsedLocationMap.forEach { (t, u) ->
                        if (!u.isVail()) {
                            LogHelper.error("LocationScene", "无效常用位置 location=$u")
                        } else {
                            val distance = DistanceUtil.calculateDistance(
                                realLat,
                                realLng,
                                u.latitude,
                                u.longitude
                            )
                            // Keeps the closest entry within 200 m and stores its distance in the
                            // copy. For example, entries at 180 m and 90 m yield the 90 m one. On
                            // equal distances the first entry met stays, since replacement needs a
                            // strictly smaller distance.
                            if (distance <= 200f) {
                                if (retLocation == null) {
                                    retLocation = u.copy(distance = distance)
                                } else if (retLocation!!.distance > distance) {
                                    retLocation = u.copy(distance = distance)
                                }
                            }
                        }
                    }

                    // With no entry in range, the real location is returned as it is.
                    return (retLocation) ?: realLocation
                }
            } else {
                return realLocation
            }
        }
        return realLocation
    }

    fun getLastLocation(): Location? {
        return lastLocation
    }

    /**
     * 判断当前地点是否大于200m远
     * 精准模式下，判断上次定位缓存和本次定位真实地点的距离。
     * @param currLocation 本次定位获取到的地点。
     * @return 两个地点相差是否大于200m。
     */
    fun isFarFromLast(currLocation: Location): Boolean {
        // Without a cache, every fix counts as far.
        if (lastLocation == null) {
            return true
        }
        return DistanceUtil.calculateDistance(
            currLocation.latitude,
            currLocation.longitude,
            lastLocation!!.latitude,
            lastLocation!!.longitude
        ) > 200f
    }

    fun setLastLocation(location: Location?) {
        // Null or invalid input clears the cache rather than keeping an older value. The refresh
        // then posts at once, from the cache or else from the client's recent fix.
        this.lastLocation = if (location?.isVail() == true) {
            location
        } else {
            null
        }
        scheduleRefresh()
    }

    /**
     * Following LiveData activity, the SDK listener is attached only while at least one observer
     * is active.
     */
    override fun onActive() {
        locationClient.registerLocListener(locListener)
    }

    override fun onInactive() {
        locationClient.unregisterLocListener(locListener)
    }

    /**
     * Unlike pickFineLocation, no distance check is made here. A valid cache is posted as it is;
     * otherwise recent() is converted and matched. A null outcome is still posted.
     */
    fun scheduleRefresh() {
        TaskExecutor.execute {
            val locationResult = lastLocation?.let { location ->
                if (location.isVail()) {
                    return@let location
                } else {
                    null
                }
            } ?: matchOftenUsedLocation(
                LocationConverter.toLocation(
                    locationClient.recent()
                )
            )
            postValue(locationResult)
            locationClient.setLocInfo(LocationConverter.toLocInfo(locationResult)?.apply { isFineLocation = isFine })
        }
    }
}
