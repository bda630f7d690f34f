/*
 * Converts location data in both directions between the app's Location bean and the location
 * library's LocInfo. It also wraps a library callback result as a LocationResult, tagged with a
 * source and a mapped type. Both record converters return null for null input and pass the same
 * fifteen fields by position, so the argument order must match each constructor's parameter order.
 */
package location

import locresult.LocCallbackResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.loc.bean.LocType

object LocationConverter {
    fun toLocInfo(location: Location?): LocInfo? {
        if (location == null) {
            return null
        }

        return LocInfo(
            location.latitude,
            location.longitude,
            location.altitude,
            location.address,
            location.country,
            location.province,
            location.city,
            location.district,
            location.town,
            location.street,
            location.streetNum,
            location.poiName,
            location.poiId,
            location.distance,
            location.isOftenUsed
        )
    }

    fun toLocation(locInfo: LocInfo?): Location? {
        if (locInfo == null) {
            return null
        }

        return Location(
            locInfo.latitude,
            locInfo.longitude,
            locInfo.altitude,
            locInfo.address,
            locInfo.country,
            locInfo.province,
            locInfo.city,
            locInfo.district,
            locInfo.town,
            locInfo.street,
            locInfo.streetNum,
            locInfo.poiName,
            locInfo.poiId,
            locInfo.distance,
            locInfo.isOftenUsed
        )
    }

    /**
     * The source is always LocationFrom.GOOGLE, whatever produced the callback. A null locInfo
     * gives a null location through toLocation.
     */
    fun toLocationResult(locResult: LocCallbackResult): LocationResult {
        return LocationResult(
            locResult.code,
            locResult.message,
            toLocation(locResult.locInfo),
            LocationFrom.GOOGLE,
            toLocationType(locResult.locType),
            locResult.time,
            locResult.extra
        )
    }

    /**
     * Maps each library type to the app type of the same name. The when has no else branch, so a
     * constant added to LocType fails compilation until it is mapped here.
     */
    fun toLocationType(locType: LocType): LocationType {
        return when (locType) {
            LocType.SDK -> LocationType.SDK
            LocType.GPS -> LocationType.GPS
            LocType.NETWORK -> LocationType.NETWORK
            LocType.IP -> LocationType.IP
            LocType.OFFLINE -> LocationType.OFFLINE
            LocType.WEB -> LocationType.WEB
            LocType.OTHER -> LocationType.OTHER
        }
    }
}
