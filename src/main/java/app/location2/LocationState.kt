/*
 * Keeps one process-wide stored location plus mutable accuracy and threshold values. Coordinates
 * read as 0.0 when nothing is stored, and hasLocation also needs GoogleLocManager's
 * isOpenWebLocate flag.
 */
package app.location2

import app.location.GoogleLocManager
import com.cyvirel.loc.bean.LocInfo
import geo.transform.GeoDistance

/**
 * 存储位置状态
 */
object LocationState {
    private var location: LocInfo?  = null

    var accuracy: Double = 0.0
    var threshold = 20

    fun isWithinThreshold(latitude: Double, longitude: Double): Boolean {
        // With no stored location the distance is measured to (0.0, 0.0), and it must be strictly
        // less than threshold, which starts at 20.
        return GeoDistance.distanceMeters(latitude, longitude, currentLatitude, currentLongitude) < threshold
    }

    fun setLocation(info: LocInfo?) {
        location = info
    }

    /**
     * True only when web locating is on and a location is stored.
     */
    val hasLocation: Boolean
        get() = isLocationEnabled && (location != null)

    fun getLocation(): LocInfo? {
        return location
    }

    val isLocationEnabled: Boolean get() = GoogleLocManager.config.isOpenWebLocate

    val currentLatitude : Double get() = location?.latitude ?: 0.0
    val currentLongitude : Double get() = location?.longitude ?: 0.0
}
