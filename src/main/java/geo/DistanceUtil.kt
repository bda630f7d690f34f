package geo

import geo.transform.GeoDistance
import geo.transform.LocUtil

/**
 * Distances (m) between two coordinates for the location screens and scenes, on the great circle
 * of geo.transform.GeoDistance.
 */
object DistanceUtil {
    fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        GeoDistance.distanceMeters(lat1, lng1, lat2, lng2).toFloat()

    fun computeDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        calculateDistance(lat1, lng1, lat2, lng2)

    fun distanceBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        calculateDistance(lat1, lng1, lat2, lng2)

    fun isValidLatLng(latitude: Double?, longitude: Double?): Boolean = LocUtil.isValidCoordinate(latitude, longitude)
}
