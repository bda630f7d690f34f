/*
 * Helpers for turning decoded server addresses into callback results: choosing an entry, stamping
 * it with the device coordinates and caching it, and packing coordinates, address text and address
 * parts into a LocCallbackResult.
 */
package com.cyvirel.loc.api

import android.os.SystemClock
import locresult.LocCallbackResult
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.loc.bean.LocType
import com.cyvirel.loc.os.config.LocPatternManager

internal object LocResultHelper {

    fun buildResult(
        code: Int,
        msg: String,
        lat: Double,
        lng: Double,
        alt: Double,
        address: String,
        locationType: LocType,
        resultInfo: String,
        component: LocComponent? = null
    ): LocCallbackResult {
        // 构建 LocationInfo：地址以及地址编码给出的国家、省、市、区、镇、街道、门牌号
        val locationInfo = LocInfo(
            latitude = lat,
            longitude = lng,
            altitude = alt,
            address = address,
            country = component?.nation ?: "",
            province = component?.adLevel1 ?: "",
            city = component?.adLevel2 ?: "",
            district = component?.adLevel3 ?: "",
            town = component?.adLevel4 ?: "",
            street = component?.street ?: "",
            streetNum = component?.streetNumber ?: ""
        )

        // The timestamp is elapsedRealtime, milliseconds since boot, so it compares with other
        // boot-relative times but not with wall-clock time.
        return LocCallbackResult(
            code,
            msg,
            locationInfo,
            locationType,
            SystemClock.elapsedRealtime(),
            resultInfo
        )
    }

    fun resolveAddress(addressEntity: DecodeLocEntity?, latitude: Double, longitude: Double): String {
        if (addressEntity != null) {
            // The entity's own coordinates are replaced with the caller's before caching, so the
            // cached entity carries the passed-in position rather than the server's.
            addressEntity.location?.apply {
                lat = latitude
                lng = longitude
            }
            LocCacheManager.setLastDecodeEntity(addressEntity)
            return addressEntity.address ?: ""
        }
        return ""
    }

    fun pickValidEntity(locations: List<DecodeLocEntity>?): DecodeLocEntity? {
        if (locations == null) return null
        // Returns the first entry whose address the pattern manager does not match; null if the
        // list is null, empty or every entry matches.
        return locations.firstOrNull { !LocPatternManager.matchesLocation(it.address) }
    }
}
