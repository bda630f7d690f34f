package com.cyvirel.loc.os

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.cyvirel.loc.api.LocComponent
import com.cyvirel.loc.bean.LocType
import com.cyvirel.sdk.MarkLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The OS location provider (android.location.LocationManager) and the OS geocoder, used when
 * Google Play services do not answer.
 */
class OSHelper(private val context: Context) {

    companion object {
        private const val TAG = "OSHelper"
        /** A last known fix older than this is not used; a fresh one is asked for. */
        private const val MAX_AGE_MS = 2 * 60 * 1000L
        private const val REQUEST_TIMEOUT_MS = 10_000L
    }

    private val locationManager: LocationManager? by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    private var lastAddress: String = ""
    private var lastComponent: LocComponent? = null

    /** The address found by the last getAddressFromLocation ("" when none). */
    fun getLastAddress(): String = lastAddress

    /**
     * The parts of that address the geocoder gave (country, province, city, district, street,
     * number; the OS geocoder has no town), null when it found none.
     */
    fun getLastComponent(): LocComponent? = lastComponent

    /**
     * One fix from the OS with the provider it came from (GPS or NETWORK): the newest recent last
     * known fix of the enabled providers, else the first update within the timeout; null when the
     * OS has none.
     */
    @SuppressLint("MissingPermission")
    suspend fun requestLocation(): Pair<Location?, LocType?>? {
        val manager = locationManager ?: return null
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
        if (providers.isEmpty()) {
            MarkLogger.debug(TAG, "requestLocation: no provider enabled")
            return null
        }
        val now = System.currentTimeMillis()
        val last = providers.mapNotNull { p -> runCatching { manager.getLastKnownLocation(p) }.getOrNull() }
            .filter { now - it.time < MAX_AGE_MS }
            .maxByOrNull { it.time }
        if (last != null) {
            return last to typeOf(last.provider)
        }
        val fresh = withTimeoutOrNull(REQUEST_TIMEOUT_MS) {
            suspendCancellableCoroutine<Location?> { cont ->
                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        manager.removeUpdates(this)
                        if (cont.isActive) cont.resume(location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                    override fun onProviderEnabled(provider: String) {}
                    override fun onProviderDisabled(provider: String) {}
                }
                try {
                    providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
                } catch (e: Exception) {
                    MarkLogger.warning(TAG, "requestLocationUpdates: ${e.message}")
                    if (cont.isActive) cont.resume(null)
                }
                cont.invokeOnCancellation { manager.removeUpdates(listener) }
            }
        } ?: return null
        return fresh to typeOf(fresh.provider)
    }

    private fun typeOf(provider: String?): LocType = when (provider) {
        LocationManager.GPS_PROVIDER -> LocType.GPS
        LocationManager.NETWORK_PROVIDER -> LocType.NETWORK
        else -> LocType.OTHER
    }

    /**
     * The OS geocoder's address line for the point ("" when it has none); kept for getLastAddress,
     * its parts for getLastComponent.
     */
    @Suppress("DEPRECATION")
    suspend fun getAddressFromLocation(latitude: Double, longitude: Double): String = withContext(Dispatchers.IO) {
        val found = try {
            if (!Geocoder.isPresent()) null else
                Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            MarkLogger.warning(TAG, "getFromLocation: ${e.message}")
            null
        }
        lastComponent = found?.let {
            LocComponent(
                nation = it.countryName.orEmpty(),
                adLevel1 = it.adminArea.orEmpty(),
                adLevel2 = it.locality.orEmpty(),
                adLevel3 = it.subLocality.orEmpty(),
                street = it.thoroughfare.orEmpty(),
                streetNumber = it.subThoroughfare.orEmpty()
            )
        }
        val address = found?.getAddressLine(0).orEmpty()
        lastAddress = address
        address
    }
}
