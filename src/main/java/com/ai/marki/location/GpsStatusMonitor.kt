/*
 * Tracks whether the GPS provider is on and posts a GpsStatusChangeEvent through Sly each time
 * that state flips. registerProvidersReceiver must run first. It registers
 * ProvidersChangedReceiver on the app context for provider-change broadcasts. Each broadcast
 * re-reads GPS_PROVIDER and passes the result to setGpsEnabled, which holds the last known state.
 */
package com.ai.marki.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.ai.marki.location.event.GpsStatusChangeEvent
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

object GpsStatusMonitor {

    private var gpsEnabled = false
    private var providersReceiver: BroadcastReceiver? = null

    fun registerProvidersReceiver() {
        providersReceiver = ProvidersChangedReceiver()

        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        RuntimeInfo.getAppContext().registerReceiver(providersReceiver, intentFilter)
    }

    fun setGpsEnabled(gpsEnabled: Boolean) {
        // Only a real change posts an event. Because the state starts false, a first broadcast
        // reporting GPS off posts nothing.
        if (this.gpsEnabled != gpsEnabled) {
            this.gpsEnabled = gpsEnabled
            Sly.postMessage(GpsStatusChangeEvent(this.gpsEnabled))
        }
    }

    class ProvidersChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The receiver ignores the intent's contents and asks LocationManager for the current
            // GPS state instead.
            val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            setGpsEnabled(gpsEnabled)
        }
    }
}
