/*
 * Gets distances between coordinate pairs from GeoDistance, uses them to decide whether a location
 * has moved far enough, and checks coordinates against the latitude and longitude ranges.
 */
package geo.transform

import com.cyvirel.loc.bean.LocInfo

object LocUtil {
    // Returns distance in meters
    fun distanceBetween(lat1: Double, long1: Double, lat2: Double, long2: Double): Float {
        val d = GeoDistance.distanceMeters(lat1, long1, lat2, long2)
        return d.toFloat()
    }

    //is Location Changed
    fun isLocationChanged(currLocation: LocInfo, mCustomLocation: LocInfo?): Boolean {
        // No previous location counts as changed
        if (mCustomLocation == null) {
            return true
        }
        val distance = distanceBetween(
            currLocation.latitude,
            currLocation.longitude,
            mCustomLocation.latitude,
            mCustomLocation.longitude
        )
        // Only strictly more than 200 m counts as moved, so 150 m or exactly 200 m returns false.
        return distance > 200f
    }

    fun isValidCoordinate(latitude: Double?, longitude: Double?): Boolean {
        if (latitude == null || longitude == null) {
            return false
        }
        // The bounds are inclusive, so (90, 180) is valid and (-90.5, 0) is not; NaN fails every
        // comparison and is therefore invalid.
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
    }
}
