package com.cyvirel.loc.api

import android.os.SystemClock
import locresult.LocCallbackResult
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.loc.bean.LocType
import com.cyvirel.loc.os.config.LocPatternManager

internal object LocResultHelper {

    /**
     * The timestamp is elapsedRealtime, time since boot, so compare it only with other
     * elapsedRealtime values.
     */
    fun buildResult(
        code: Int,
        msg: String,
        lat: Double,
        lng: Double,
        alt: Double,
        address: String,
        locationType: LocType,
        resultInfo: String
    ): LocCallbackResult {
        // 构建 LocationInfo，这里做了简化，未解析 address 为详细字段
        val locationInfo = LocInfo(
            latitude = lat,
            longitude = lng,
            altitude = alt,
            address = address
        )

        return LocCallbackResult(
            code,
            msg,
            locationInfo,
            locationType,
            SystemClock.elapsedRealtime(),
            resultInfo
        )
    }

    /**
     * Overwrites the entity's location with the given coordinates, then caches the entity. Returns
     * "" when the entity or its address is null.
     */
    fun resolveAddress(addressEntity: DecodeLocEntity?, latitude: Double, longitude: Double): String {
        if (addressEntity != null) {
            addressEntity.location?.apply {
                lat = latitude
                lng = longitude
            }
            LocCacheManager.setLastDecodeEntity(addressEntity)
            return addressEntity.address ?: ""
        }
        return ""
    }

    /**
     * Returns the first entry whose address LocPatternManager does not match. Returns null for a
     * null or empty list, or when every address matches.
     */
    fun pickValidEntity(locations: List<DecodeLocEntity>?): DecodeLocEntity? {
        if (locations == null) return null
        return locations.firstOrNull { !LocPatternManager.matchesLocation(it.address) }
    }
}
