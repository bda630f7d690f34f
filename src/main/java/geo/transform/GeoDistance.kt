/*
 * Converts degree coordinates to radians, gets their spherical central angle from GeoHaversine,
 * and distanceMeters scales that angle by a fixed radius to give meters along a sphere's surface.
 */
package geo.transform

object GeoDistance {
    /**
     * Haversine formula, inputs in degrees
     */
    fun centralAngleDegrees(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val phi1 = Math.toRadians(lat1)
        val lambda1 = Math.toRadians(lng1)
        val phi2 = Math.toRadians(lat2)
        val lambda2 = Math.toRadians(lng2)
        return centralAngleRadians(phi1, lambda1, phi2, lambda2)
    }

    /**
     * Haversine formula, inputs in radians
     */
    fun centralAngleRadians(
        phi1: Double,
        lambda1: Double,
        phi2: Double,
        lambda2: Double
    ): Double {
        // The sign of the difference does not matter, because haversin(-x) equals haversin(x).
        val deltaLambda = lambda1 - lambda2
        val h = GeoHaversine.haversine(phi1, phi2, deltaLambda)
        return GeoHaversine.centralAngle(h)
    }

    /**
     * meters
     */
    fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val centralAngle = centralAngleDegrees(lat1, lng1, lat2, lng2)
        // The angle in radians times 6.371009E6 m; for example, 0.001 rad gives about 6371 m.
        return centralAngle.times(6.371009E6)
    }


}
