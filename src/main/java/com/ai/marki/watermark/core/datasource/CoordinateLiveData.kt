/*
 * Publishes the latitude and longitude for a location scene while it is observed. It follows the
 * scene's location observable, using Fine accuracy for the FULL show type and Coarse otherwise. On
 * activation it posts the current value, then posts each update, and it unsubscribes when
 * inactive.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.Observer
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.LocationShowType
import tv.athena.core.axis.Axis

internal class CoordinateLiveData(dataSource: KeyedLiveDataSource<LocationRequest, Coordinate>, req: LocationRequest) : MultiLiveData<LocationRequest, Coordinate>(dataSource, req) {
    private val accuracy = if (req.showType == LocationShowType.FULL) LocationAccurate.Fine else LocationAccurate.Coarse
    private val scene = req.scene
    private val locationObserver = Observer<Location> { updateCoordinate(it) }

    /**
     * A null location, or one rejected by isVailCoordinate, posts nothing, so observers keep the
     * last valid coordinate.
     */
    private fun updateCoordinate(location: Location?) = location?.takeIf { it.isVailCoordinate() }?.let {
        postValue(Coordinate(it.latitude, it.longitude))
    }

    override fun onActive() {
        Axis.getService(LocationService::class.java)
                ?.getScene(scene)
                ?.observable(accuracy)
                ?.apply {
                    updateCoordinate(value)
                    observeForever(locationObserver)
                }
    }

    override fun onInactive() {
        Axis.getService(LocationService::class.java)
                ?.getScene(scene)
                ?.observable(accuracy)
                ?.apply {
                    removeObserver(locationObserver)
                }
    }
}
