/*
 * Text spec with a coordinate format; formatFor maps each CoordinateShowType to a pattern, and the
 * default format equals the LatLong one.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.CoordinateShowType

class CoordinateSpec : TextSpec() {
    var format: String = "D2°N,d2°E"

    companion object {
        fun formatFor(showType: CoordinateShowType): String = when (showType) {
            CoordinateShowType.LatLong -> "D2°N,d2°E"
            CoordinateShowType.Lat -> "D2°N"
            CoordinateShowType.Long -> "d2°E"
        }
    }
}
