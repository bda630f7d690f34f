/*
 * Computes the haversine of the central angle between two points, and inverts it back to an angle,
 * with all angles in radians.
 */
package geo.transform

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// Haversine formula helpers, all angles in radians
internal object GeoHaversine {
    @JvmStatic
    fun haversine(phi1: Double, phi2: Double, deltaLambda: Double): Double {
        val a = haversin(phi1 - phi2)
        val b = (haversin(deltaLambda) * cos(phi1)) * cos(phi2)
        return a + b
    }

    /**
     * Returns sin²(theta/2), so haversin(0) = 0 and haversin(π) = 1.
     */
    fun haversin(theta: Double): Double {
        val sin = sin(theta * 0.5)
        return sin * sin
    }

    @JvmStatic
    fun centralAngle(haversine: Double): Double {
        // Inverts the haversine: h = 0.5 gives 2·asin(√0.5) = π/2, a quarter circle.
        return 2 * asin(sqrt(haversine))
    }
}
