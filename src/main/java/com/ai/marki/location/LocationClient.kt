/*
 * Contract for a location source. locate starts a fix with an optional timeout and callback,
 * observable exposes results as LiveData, and recent returns the last known location. Instances
 * are obtained through createClient, which delegates to LocationState.
 */
package com.ai.marki.location

import androidx.lifecycle.LiveData
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.google.gson.Gson

/**
 * 定位客户端
 */
interface LocationClient {

    fun locate(timeout: Long = 0, callback: ((LocationResult) -> Unit)? = null)

    fun observable(): LiveData<LocationResult>

    fun recent(): Location?

    fun webLocate(latitude: Double, longitude: Double, address: String)

    companion object {

        private val mGson: Gson by lazy {
            Gson()
        }

        fun createClient(name: LocationFrom): LocationClient {
            return LocationState.createClient(name)
        }
    }
}
