/*
 * Turns location updates from a LocationService scene into one address string for display. While
 * it has observers, it follows the scene's location observable. It uses Fine accuracy for the FULL
 * show type and Coarse otherwise. It posts the current value at once and then each update. Each
 * location becomes a single string, chosen by show type and by which address texts are present. A
 * null location yields an empty string. On becoming inactive it removes its observer from that
 * same observable.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.Observer
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.watermark.core.bean.LocationShowType
import tv.athena.core.axis.Axis

internal class AddressLiveData(dataSource: KeyedLiveDataSource<LocationRequest, String>, req: LocationRequest) : MultiLiveData<LocationRequest, String>(dataSource, req) {
    private val accuracy = if (req.showType == LocationShowType.FULL) LocationAccurate.Fine else LocationAccurate.Coarse
    private val scene = req.scene
    private val showFull = req.showType == LocationShowType.FULL
    private val locationObserver = Observer<Location> { updateAddress(it) }

    private fun updateAddress(location: Location?) = if (location != null) {
        // The region level comes from the scene's configuration and defaults to City when the
        // service or the scene is unavailable.
        val regionLevel = Axis.getService(LocationService::class.java)?.getScene(scene)?.regionLevel
                ?: RegionLevel.City
        val regionAddressDesc = location.getRegionAddress(regionLevel).toString()
        val addressDesc = location.address.toString()
        // Prefers the full address for the FULL show type, then the region address, then the full address, else "".
        when {
            showFull && addressDesc.isNotEmpty() -> postValue(addressDesc)
            regionAddressDesc.isNotEmpty() -> postValue(regionAddressDesc)
            addressDesc.isNotEmpty() -> postValue(addressDesc)
            else -> postValue("")
        }
    } else {
        postValue("")
    }

    /**
     * Seeds the value from the observable's current location before subscribing, so a new observer
     * gets an address without waiting for the next update.
     */
    override fun onActive() {
        Axis.getService(LocationService::class.java)
                ?.getScene(scene)
                ?.observable(accuracy)
                ?.apply {
                    updateAddress(value)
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
