/*
 * Holds process-wide location state: the current Location and the decoded location entity set by
 * callers, plus two ranges read once from preferences. It also hands out the single
 * LocationClient, turns two coordinate pairs into a distance in meters, and builds an intent that
 * opens a point in the Google Maps app.
 */
package com.ai.marki.location

import android.content.Intent
import android.net.Uri
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.bean.DecodeLocationEntity
import com.dralavo.commonutil.util.PrefsUtil

/**
 * 定位状态集中处理
 */
object LocationState {
    /**
     * Both ranges are read once, when the object is first used, so preference changes apply only
     * in a new process. Their defaults are 12 and 1000.
     */
    private val sameLocationRange = PrefsUtil.getStore().getInt("key_same_location_range", 12) ?: 12

    private val tencentLocationRange =
        PrefsUtil.getStore().getInt("key_tencent_location_range", 1000) ?: 1000

    private var currentLocation: Location? = null
    private var decodeLocation: DecodeLocationEntity? = null

    fun getSameLocationRange() = sameLocationRange

    fun getDecodeLocation(): DecodeLocationEntity? {
        return decodeLocation
    }

    fun getCurrentLocation(): Location? {
        return currentLocation
    }

    /**
     * 创建定位客户端
     */
    fun createClient(name: LocationFrom): LocationClient {
        // Always returns the one client (LocationManager over GoogleLocService), whatever name is passed.
        return LocationManager
    }

    fun clearState() {
    }

    /**
     * An empty address counts as no address, even when coordinates are set.
     */
    fun hasAddress(location: Location): Boolean {
        return location.address.isNotEmpty()
    }

    fun setDecodeLocation(locationEntity: DecodeLocationEntity?) {
        decodeLocation = locationEntity
    }

    fun setCurrentLocation(location: Location?) {
        currentLocation = location
    }

    /* ---
    * 这个方法用于计算两个点的经纬度之间的距离。
    * 计算出的距离将以米为单位,作为函数的返回值返回。
    --- */
    fun distanceMeters(
        lat1: Double,
        long1: Double,
        lat2: Double,
        long2: Double
    ): Float {
        return geo.transform.GeoDistance.distanceMeters(lat1, long1, lat2, long2).toFloat()
    }

    fun createMapIntent(latitude: Double, longitude: Double): Intent {
        // The geo URI centres on 0,0 and passes the coordinates as the query, so the maps app
        // searches for that point. setPackage limits the intent to the Google Maps app, so no
        // other app can handle it.
        val gmmIntentUri =
            Uri.parse("geo:0,0?q=$latitude,$longitude")
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            gmmIntentUri
        )
        mapIntent.setPackage("com.google.android.apps.maps")
        return mapIntent
    }
}
