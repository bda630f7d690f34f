/*
 * Pairs a region level with the region name that Location.regionList builds for it.
 */
package com.ai.marki.location.api.bean

import androidx.annotation.Keep

@Keep
data class LocationRegion(
    val level: RegionLevel,
    val region: String
)
