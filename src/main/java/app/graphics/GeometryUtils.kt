/*
 * Stateless plane helpers: the signed angle from one ray to another around a centre, mapped into
 * [0,360), and the Euclidean distance between two points.
 */
package app.graphics

import kotlin.math.atan2
import kotlin.math.sqrt

class GeometryUtils {

    companion object GeometryCalculator {

        /** @return [0,360) */
        fun angleBetweenPoints(
            centerX: Float, centerY: Float,
            point1x: Float, point1y: Float,
            point2x: Float, point2y: Float
        ): Float {
            // Direction vectors of both rays.
            val v1x = point1x - centerX
            val v1y = point1y - centerY
            val v2x = point2x - centerX
            val v2y = point2y - centerY
            // atan2 returns values in (-180, 180] degrees, keeping the quadrant of the angle.
            val radian = atan2(v1x * v2y - v1y * v2x, v1x * v2x + v1y * v2y)
            val degrees = Math.toDegrees(radian.toDouble()).toFloat()
            // Negative results wrap round. Centre (0,0), p1 (1,0) and p2 (0,1) give cross 1 and
            // dot 0, so 90; swapping the two points gives -90, which is returned as 270.
            return if (degrees < 0) degrees + 360f else degrees
        }

        fun distanceBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = x1 - x2
            val dy = y1 - y2
            return sqrt(dx * dx + dy * dy)
        }
    }
}
