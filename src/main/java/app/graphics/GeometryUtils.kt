package app.graphics

import kotlin.math.atan
import kotlin.math.sqrt

class GeometryUtils {

    companion object GeometryCalculator {

        /** @return [0,360) */
        fun angleBetweenPoints(
            centerX: Float, centerY: Float,
            point1x: Float, point1y: Float,
            point2x: Float, point2y: Float
        ): Float {
            // Slopes of both rays; when x equals centerX the division gives infinity or NaN.
            val k1 = (point1y - centerY) / (point1x - centerX)
            val k2 = (point2y - centerY) / (point2x - centerX)
            // atan returns values in (-90, 90) degrees, so results fall in [0, 90) or (270, 360).
            val tan = (k2 - k1) / (1 + k1 * k2)
            val radian = atan(tan)
            val degrees = Math.toDegrees(radian.toDouble()).toFloat()
            return if (degrees < 0) degrees + 360f else degrees
        }

        fun distanceBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = x1 - x2
            val dy = y1 - y2
            return sqrt(dx * dx + dy * dy)
        }
    }
}
