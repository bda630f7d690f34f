/*
 * Partial LocationClient that starts and stops locating as its LiveData gains and loses observers,
 * and keeps the most recent location set by subclasses.
 */
package com.ai.marki.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult

abstract class BaseLocationClient : LocationClient {

    private var location: Location? = null

    /**
     * Locating starts when the LiveData gets its first active observer and stops when the last one
     * goes inactive, so subclasses need not track observers.
     */
    val liveData: MutableLiveData<LocationResult> = object : MutableLiveData<LocationResult>() {
        override fun onActive() {
            startLocating()
        }

        override fun onInactive() {
            stopLocating()
        }
    }

    var active: Boolean = false

    abstract fun startLocating()

    abstract fun stopLocating()

    override fun observable(): LiveData<LocationResult> = liveData

    override fun locate(timeout: Long, callback: ((LocationResult) -> Unit)?) {
    }

    override fun recent(): Location? = location

    fun setLocation(newLocation: Location?) {
        location = newLocation
    }
}
