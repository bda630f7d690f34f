/*
 * Wraps the fused location provider for one-shot position requests and turns coordinates into an
 * address result. requestLocation stores the listener, registers the shared locationCallback and
 * arms a five-second job; a fix cancels that job, otherwise the job reports null.
 * fetchLocationAddress works apart from that flow: it tries each address source in turn and also
 * calls the listener's webLocate on the server-cache and server paths. getLastLocationTask and
 * getLastLocation are used as a pair: take the task, then await it.
 */
package com.cyvirel.loc.google

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.cyvirel.loc.api.LocCacheManager
import com.cyvirel.loc.api.LocRepository
import com.cyvirel.loc.api.LocResultHelper
import com.cyvirel.loc.bean.LocType
import com.cyvirel.loc.os.OSHelper
import com.cyvirel.sdk.MarkLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.location.GoogleLocManager
import app.location2.LocationState
import kotlin.coroutines.resume
import locresult.LocCallbackResult

class GoogleServiceHelper(private val context: Context) {

    companion object {
        private const val TAG = "GoogleServiceHelper"
    }

    /**
     * Built lazily and used only by the geocoder step of fetchLocationAddress.
     */
    private val osHelper by lazy { OSHelper(context) }
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    /**
     * Balanced power accuracy with a 5000 ms interval; the callback removes updates after the
     * first fix, so the interval rarely repeats.
     */
    private val locationRequest by lazy {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = 5000
        }
    }
    /**
     * The pending timeout from requestLocation; null when no timeout is armed.
     */
    private var job: Job? = null
    /**
     * Does nothing when no job is pending; clearing the field lets a later requestLocation start
     * fresh.
     */
    fun cancelJob() {
        job?.cancel()
        job = null
    }

    /**
     * Resolves the address for the given coordinates, trying the web cache, the server cache,
     * the geocoder and finally the server.
     */
    suspend fun fetchLocationAddress(
        latitude: Double,
        longitude: Double,
        altitude: Double,
        locType: LocType,
        locationFrom: String
    ): LocCallbackResult? {
        // The position is held in LocationState and lies within its threshold; a held position
        // without an address yields an empty address.
        if (LocationState.hasLocation && LocationState.isWithinThreshold(latitude, longitude)) {
            val currentLocation = LocationState.getLocation()
            val address = currentLocation?.address ?: ""
            val source = "from web cache location"
            // Every branch saves the coordinate before returning, so the next cache check compares
            // against this call.
            LocCacheManager.saveLastCoordinate(latitude, longitude)
            return LocResultHelper.buildResult(0, "Success", latitude, longitude, altitude, address, locType, source)
        }

        if (LocCacheManager.isNearCachedLocation(latitude, longitude)) {
            val address = LocCacheManager.getLastDecodeEntity()?.address ?: ""
            // The listener is told about a web lookup even though the address comes from the
            // cache.
            listener?.webLocate(latitude, longitude, altitude)
            val source = "from server cache location"
            LocCacheManager.saveLastCoordinate(latitude, longitude)
            return LocResultHelper.buildResult(0, "Success", latitude, longitude, altitude, address, locType, source, LocCacheManager.getLastDecodeEntity()?.locationComponent)
        }

        // The returned string only decides the branch; address and component are then read back
        // from osHelper, which must keep the state of this call.
        if (osHelper.getAddressFromLocation(latitude, longitude).isNotBlank()) {
            val address = osHelper.getLastAddress()
            val source = "from geocoder"
            LocCacheManager.saveLastCoordinate(latitude, longitude)
            return LocResultHelper.buildResult(0, "Success", latitude, longitude, altitude, address, locType, source, osHelper.getLastComponent())
        } else {
            // The listener is notified before the network call, not after it.
            listener?.webLocate(latitude, longitude, altitude)
            val response = LocRepository.getServerLoc(latitude, longitude)

            var source = ""

            // The picked entity may be null; it is still saved and the result still carries code 0
            // and "Success".
            val validEntity = LocResultHelper.pickValidEntity(response?.data?.locations)
            LocCacheManager.saveDecodeResult(validEntity)

            val address = LocResultHelper.resolveAddress(validEntity, latitude, longitude)
            LocCacheManager.saveLastCoordinate(latitude, longitude)

            return LocResultHelper.buildResult(0, "Success", latitude, longitude, altitude, address, locType, source, validEntity?.locationComponent)
        }
    }

    /**
     * Returns without waiting; pass the task to getLastLocation to get the value.
     */
    fun getLastLocationTask(): Task<Location> {
        return fusedLocationProviderClient.lastLocation
    }

    suspend fun getLastLocation(task: Task<Location>): Location? {
        // Null comes back on a six-second timeout, on task failure, or when the provider has no
        // last location.
        return withTimeoutOrNull(6_000L) {
            suspendCancellableCoroutine<Location?> { cont ->
                task
                    .addOnSuccessListener { loc -> cont.resume(loc) }
                    .addOnFailureListener { cont.resume(null) }
            }
        }
    }

    /**
     * A fix, or a report that location is unavailable, removes the updates, so each
     * requestLocation call yields at most one fix.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
            super.onLocationAvailability(availability)
            MarkLogger.i(TAG, "onLocationAvailability $availability")
            // Updates stop here when location is unavailable. The pending timeout job then reports null.
            if (!availability.isLocationAvailable) {
                // Kept to the helper so mocking mode leaves updates registered.
                stopLocationUpdatesInner()
            }
        }

        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            MarkLogger.i(TAG, "onLocationResult $result")
            // Removing updates before notifying keeps this request to one fix.
            stopLocationUpdatesInner()
            // Cancelling the timeout stops a null report from following the real fix.
            cancelJob()
            listener?.onLocation(result?.lastLocation)
        }
    }

    private fun stopLocationUpdatesInner() {
        // In mocking mode updates stay registered, so later fixes reach the listener again.
        val isMocking = GoogleLocManager.config.isMocking()
        if (!isMocking) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    private var listener: IGoogleLocListener? = null
    /**
     * Replaces any earlier listener; both the callback and the timeout read this field when they
     * fire.
     */
    fun requestLocation(listener: IGoogleLocListener) {
        this.listener = listener
        try {
            // A thrown exception is only logged; the timeout below is still armed, so the listener
            // then receives null.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: Exception) {
            MarkLogger.w(TAG, "requestLocationUpdates exception: ${e.message}")
        }
        // Cancelling the previous timeout means only the latest request can report null.
        job?.cancel()
        // Report no location if no update arrives within 5 seconds
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            this@GoogleServiceHelper.listener?.onLocation(null)
        }
    }

    /**
     * Unlike the inner helper, this removes updates even in mocking mode, and it also cancels the
     * timeout so no null report follows.
     */
    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        cancelJob()
    }
}
