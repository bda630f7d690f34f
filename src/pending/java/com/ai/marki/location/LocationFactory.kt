/*
 * Builds LocationResult values and picks cached entities for the location flow. findFirstValid
 * scans decoded entities in list order. buildResult wraps raw coordinates and an address into a
 * Location and stamps the result with elapsedRealtime.
 */
package com.ai.marki.location

import android.os.SystemClock
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.ai.marki.location.bean.DecodeLocationEntity

internal object LocationFactory {

    /**
     * 返回当前第一条有效位置缓存
     */
    fun findFirstValid(locations: List<DecodeLocationEntity>?): DecodeLocationEntity? {
        // Returns the first entity for which checkLatLngFallback(address) is false. It returns
        // null for a null or empty list, or when no entity qualifies.
        return locations?.firstOrNull { !LocationManagerFlavor.checkLatLngFallback(it.address) }
    }

    fun buildResult(
        code: Int,
        msg: String,
        lat: Double,
        lng: Double,
        alt: Double,
        address: String,
        locationForm: LocationFrom,
        locationType: LocationType,
        resultInfo: String
    ): LocationResult {
        var location = com.ai.marki.location.api.bean.Location(lat, lng, alt, address)
        // The response time uses the boot-based elapsedRealtime, the same clock that
        // OnceTimeoutObserver's timeout fallback uses to stamp its results.
        return LocationResult(
            code,
            msg,
            location,
            locationForm,
            locationType,
            SystemClock.elapsedRealtime(),
            resultInfo
        )
    }

}
