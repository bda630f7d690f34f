package com.ai.marki.watermark.core.datasource

import com.ai.marki.watermark.core.bean.LocationShowType

/**
 * Location subscription parameters. toKey gives every FULL request the same key regardless of
 * scene, and keys other requests by scene and type.
 */
class LocationRequest(val scene: Int, val showType: LocationShowType) {
    fun toKey() = if (showType == LocationShowType.FULL) {
        showType.name
    } else {
        "${scene}_${showType.name}"
    }
}
