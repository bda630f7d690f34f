/*
 * Adapts a location callback to a LocationResult function: it passes on the result's location, or
 * null when that location is missing or fails isVail().
 */
package com.ai.marki.location.search

import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult

private class RegionLocationCallback(private val callback: (location: Location?) -> Unit) :
    (LocationResult) -> Unit {
    override fun invoke(regionLocationResult: LocationResult) {
        var location = regionLocationResult.location
        if (location == null || !location.isVail()) {
            location = null
        }
        callback.invoke(location)
    }
}
