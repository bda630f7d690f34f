/*
 * Runs continuous updates through the Tencent location manager and keeps the latest reported
 * location for polling. startLocationUpdates registers the listener with the lazily built request,
 * each callback overwrites lastLocation, and getLastLocation returns it. stopLocationUpdates only
 * unregisters, so the last value stays readable afterwards.
 */
package com.cyvirel.loc.google

import android.content.Context
import com.cyvirel.sdk.MarkLogger
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class TencentServiceHelper(private val context: Context) {

    companion object {
        private const val TAG = "TencentLocationClient"
    }

    private val tencentLocationManager: TencentLocationManager by lazy {
        TencentLocationManager.getInstance(context)
    }
    /**
     * Interval of 10 * 1000, GPS allowed and indoor mode on; requestLevel is passed to the manager
     * as set.
     */
    private val tencentLocationRequest by lazy {
        TencentLocationRequest.create().apply {
            interval = 10 * 1000
            requestLevel = 1
            isAllowGPS = true
            isIndoorLocationMode = true
        }
    }
    /**
     * Null until the first callback arrives.
     */
    private var lastLocation: TencentLocation? = null
    fun getLastLocation(): TencentLocation? {
        return lastLocation
    }

    private val locationListener = object : TencentLocationListener {
        override fun onLocationChanged(
            location: TencentLocation?,
            error: Int,
            reason: String?
        ) {
            val latitude = location?.latitude
            val longitude = location?.longitude
            val address = location?.address
            val time = location?.time
            val accuracy = location?.accuracy
            MarkLogger.d(TAG, "onLocationChanged latitude: $latitude, longitude $longitude, address $address, time $time,accuracy $accuracy")
            // Stored without checking error or reason, so a null location or an error report
            // replaces the previous value.
            lastLocation = location
        }

        // Status changes are ignored.
        override fun onStatusUpdate(
            name: String?,
            status: Int,
            desc: String?
        ) {
        }
    }

    fun startLocationUpdates() {
        tencentLocationManager.requestLocationUpdates(tencentLocationRequest, locationListener)
    }

    fun stopLocationUpdates() {
        tencentLocationManager.removeUpdates(locationListener)
    }
}
