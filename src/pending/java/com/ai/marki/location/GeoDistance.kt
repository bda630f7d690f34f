package com.ai.marki.location

object GeoDistance {

    /**
     * Takes degrees but returns the angle in radians.
     */
    fun centralAngleDegrees(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Double {
        return centralAngleRadians(
            latitude1.toRadian(),
            longitude1.toRadian(),
            latitude2.toRadian(),
            longitude2.toRadian()
        )
    }

    fun distanceMeters(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Double {
        // Scales the radian angle by 6371009 m, e.g. 0.001 rad gives about 6371 m.
        return centralAngleDegrees(latitude1, longitude1, latitude2, longitude2) * 6371009.0
    }

    private fun Double.toRadian() = Math.toRadians(this)

    /**
     * Computes the radial angle between two points on the Earth given their latitude and longitude.
     *
     * @param lat1 the latitude of the first point.
     * @param lng1 the longitude of the first point.
     * @param lat2 the latitude of the second point.
     * @param lng2 the longitude of the second point.
     * @return the radial angle between the two points.
     */
    fun centralAngleRadians(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        // Longitude enters only as a difference, so swapping the two points gives the same angle.
        return HaversineUtil.centralAngle(HaversineUtil.haversine(lat1, lat2, lng1 - lng2))
    }

}
