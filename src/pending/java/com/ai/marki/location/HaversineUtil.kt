/*
 * Haversine helpers for spherical distance. haversine combines the latitude difference and the
 * longitude difference into the haversine of the central angle, and centralAngle turns that back
 * into an angle in radians.
 */
package com.ai.marki.location

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object HaversineUtil {
    @JvmStatic
    fun centralAngle(theta: Double): Double {
        // This is the inverse haversine; theta must lie in [0,1]. For example, 0 gives 0 and 1
        // gives π.
        return 2 * asin(sqrt(theta))
    }

    fun hav(x: Double): Double {
        val sinHalf = sin(x * 0.5)
        return sinHalf * sinHalf
    }

    /**
     * Returns {@code hav(angle1 - angle2) + hav(angleDiff) * cos(angle1) * cos(angle2)}.
     */
    @JvmStatic
    fun haversine(angle1: Double, angle2: Double, angleDiff: Double): Double {
        return hav(angle1 - angle2) + hav(angleDiff) * cos(angle1) * cos(angle2)
    }
}
