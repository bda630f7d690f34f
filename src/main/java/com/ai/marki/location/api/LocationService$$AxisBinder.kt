/*
 * Lets Axis build a LocationService, returning a new LocationServiceImpl on every call.
 */
package com.ai.marki.location.api

import com.ai.marki.location.LocationServiceImpl
import tv.athena.core.axis.AxisProvider

class `LocationService$$AxisBinder` : AxisProvider<LocationService> {
    override fun buildAxisPoint(c: Class<LocationService>): LocationService {
        return LocationServiceImpl()
    }
}
