/*
 * Holds the last reverse-geocode entity in memory and persists decode results and coordinates as
 * JSON through LocSpUtil, using one lazily created Gson. Only the in-memory entity decides whether
 * a new coordinate counts as near the cached one.
 */
package com.cyvirel.loc.api

import com.google.gson.Gson
import com.cyvirel.loc.bean.LocInfo
import geo.transform.GeoDistance
import geo.transform.LocSpUtil

object LocCacheManager {
    /**
     * Used with a strict less-than against distanceMeters, so a result of 19.9 is near and exactly
     * 20 is not.
     */
    private const val DISTANCE_THRESHOLD = 20
    private var lastDecodeEntity: DecodeLocEntity? = null

    private val gsonLazy = lazy { Gson() }

    fun getLastDecodeEntity() = lastDecodeEntity

    fun setLastDecodeEntity(locationEntity: DecodeLocEntity?) {
        lastDecodeEntity = locationEntity
    }

    fun getGson() = gsonLazy.value


    fun getCachedLat() = lastDecodeEntity?.location?.lat ?: 0.0

    fun getCachedLng() = lastDecodeEntity?.location?.lng ?: 0.0

    fun isNearCachedLocation(latitude: Double, longitude: Double): Boolean {
        // Checking for an entity first keeps the 0.0 fallback coordinates out of the distance
        // test.
        return lastDecodeEntity != null
                && GeoDistance.distanceMeters(latitude, longitude, getCachedLat(), getCachedLng()) < DISTANCE_THRESHOLD
    }

    fun saveDecodeResult(result: DecodeLocEntity?) {
        saveCacheString("key_location_decode_result", getGson().toJson(result))
    }

    fun saveLastCoordinate(latitude: Double, longitude: Double) {
        val locInfo = LocInfo(latitude, longitude)
        LocSpUtil.putString(
            "key_last_locate_coordinate",
            getGson().toJson(locInfo)
        )
    }

    fun saveCacheString(key: String, resultStr: String) {
        LocSpUtil.putString(key, resultStr)
    }
}
