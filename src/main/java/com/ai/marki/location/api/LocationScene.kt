/*
 * Declares a per-scene location store: one location per accuracy, read directly or observed as
 * LiveData, plus a region level and change notification.
 */
package com.ai.marki.location.api

import androidx.lifecycle.LiveData
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel

interface LocationScene {

    fun setLocation(type: LocationAccurate, location: Location?)

    fun getLocation(type: LocationAccurate) : Location?

    fun observable(type: LocationAccurate): LiveData<Location>

    var regionLevel: RegionLevel

    fun notifyChange()
}
