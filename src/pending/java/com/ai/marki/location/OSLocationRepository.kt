/*
 * Gets a one-off device position from the platform LocationManager for coroutine callers.
 * getLocation checks location permissions, tries a fresh GPS fix, then a fresh network fix, and
 * finally falls back to the last-known positions read by getLocationByProvider.
 * requestSingleUpdate turns the platform callback API into a cancellable coroutine through
 * SingleUpdateListener. Because the listener is removed on cancellation, the 5 s timeout can end a
 * pending request. The LocationManager is looked up lazily once and shared by every call.
 */
package com.ai.marki.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.LogHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

object OSLocationRepository {
    /**
     * This is looked up on first access and then kept. The safe cast gives null if the service is
     * not a LocationManager, and callers treat that as a missing manager.
     */
    private val locationManager: Lazy<LocationManager?> = lazy {
        RuntimeInfo.b().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    /**
     * This returns null only when permissions are missing. Otherwise it returns a Pair, which can
     * be (null, null) when every source fails. It runs on Dispatchers.IO and can wait about 10 s
     * (two 5 s attempts) before the last-known fallback.
     */
    suspend fun getLocation(): Pair<Location?, com.ai.marki.location.api.bean.LocationType?>? =
        withContext(
            Dispatchers.IO
        ) {
            // hasPermissions needs both coarse and fine location granted. If either is missing,
            // the call ends with null.
            if (!EasyPermissions.hasPermissions(
                    RuntimeInfo.b(), Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                return@withContext null
            }

            //先gps，再network，再getLastKnownLocation
            val resultGps = try {
                // A timeout surfaces as TimeoutCancellationException, which is an Exception. It
                // lands in the catch below and becomes null like any other failure.
                requestSingleUpdateWithTimeout(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                LogHelper.d("OSLocationRepository", "requestSingleUpdateByProvider gps " + e.message)
                null
            }
            return@withContext if (resultGps != null) {
                Pair(
                    resultGps,
                    com.ai.marki.location.api.bean.LocationType.GPS
                )
            } else {
                val resultNet = try {
                    requestSingleUpdateWithTimeout(LocationManager.NETWORK_PROVIDER)
                } catch (e: Exception) {
                    LogHelper.d("OSLocationRepository", "requestSingleUpdateByProvider network " + e.message)
                    null
                }

                // The fallback requests no new fix. It only reads cached positions and always
                // returns a Pair.
                if (resultNet == null) {
                    //没拿到，尝试拿最后一次，近期内
                    getLocationByProvider()
                } else {
                    Pair(
                        resultNet,
                        com.ai.marki.location.api.bean.LocationType.NETWORK
                    )
                }
            }
        }

    /**
     * This reads last-known positions, GPS first and network second, and reports statistics for
     * each outcome. The type is GPS or NETWORK, matching whichever provider gave a result, and
     * null when neither did. An IllegalArgumentException or SecurityException is only logged, and
     * the Pair keeps whatever was assigned before the exception.
     */
    fun getLocationByProvider(): Pair<Location?, com.ai.marki.location.api.bean.LocationType?> {
        var result: Location? = null
        var providerType: com.ai.marki.location.api.bean.LocationType? = null

        try {
            result =
                getLocationManager()?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            LogHelper.d("OSLocationRepository", "getLocationByProvider by gps  $result")
            //定位失败，网络辅助
            if (result == null) {
                // This is reached only when GPS has no cached position, and the network provider
                // is tried next.
                StatisticManager.report(
                    "10653",
                    "0003",
                    mapOf(
                        "key1" to "2",
                        "key2" to "2"
                    )
                )
                result =
                    getLocationManager()?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                LogHelper.d(
                    "OSLocationRepository",
                    "getLocationByProvider by network  $result"
                )
                if (result != null) {
                    StatisticManager.report(
                        "10654",
                        "0003",
                        mapOf(
                            "key1" to "1"
                        )
                    )

                    LocationReporter.report(
                        "locateByOs",
                        340100
                    )

                    providerType = com.ai.marki.location.api.bean.LocationType.NETWORK
                } else {
                    // Both providers came back empty, so the returned Pair is (null, null).
                    providerType = null
                    StatisticManager.report(
                        "10654",
                        "0003",
                        mapOf(
                            "key1" to "2",
                            "key2" to if (NetworkUtils.j(RuntimeInfo.b())) "2" else "1"
                        )
                    )
                }
            } else {
                LocationReporter.report(
                    "locateByOs",
                    340100
                )
                providerType = com.ai.marki.location.api.bean.LocationType.GPS
                StatisticManager.report(
                    "10653",
                    "0003",
                    mapOf(
                        "key1" to "1"
                    )
                )
            }
        } catch (e: IllegalArgumentException) {
            LogHelper.d("OSLocationRepository", "getLocationByProvider IllegalArgumentException " + e.message)
        } catch (e: SecurityException) {
            LogHelper.d("OSLocationRepository", "getLocationByProvider IllegalArgumentException " + e.message)
        }

        return Pair(result, providerType)
    }

    fun getLocationManager(): LocationManager? {
        return locationManager.value
    }

    fun warmUp() {
    }

    suspend fun requestSingleUpdate(provider: String): Location? {
        // Cancellation, including the timeout from requestSingleUpdateWithTimeout, removes the
        // listener so nothing is delivered to a finished continuation. An exception thrown by
        // requestSingleUpdate itself propagates to the caller's catch.
        return suspendCancellableCoroutine { cont ->
            val locationManager = getLocationManager()
            if (locationManager == null) {
                cont.resumeWithException(Throwable("locationManager is null"))
            } else {
                val listener = SingleUpdateListener(provider, cont)
                // This handler runs only on cancellation, not after a normal resume.
                cont.invokeOnCancellation { locationManager.removeUpdates(listener) }
                // Callbacks arrive on the main looper, not on the IO thread where getLocation
                // runs. resume then passes the value back to the suspended coroutine.
                locationManager.requestSingleUpdate(
                    provider,
                    listener,
                    Looper.getMainLooper()
                )
            }
        }
    }

    suspend fun requestSingleUpdateWithTimeout(provider: String): Location? {
        // Each provider attempt is capped at 5000 ms. When the time runs out, withTimeout throws
        // instead of returning null and cancels the inner request.
        return withTimeout(5000L) {
            requestSingleUpdate(provider)
        }
    }

    /**
     * The other LocationListener callbacks get empty bodies, so subclasses implement only
     * onLocationChanged. As a result, a disabled provider never resumes the continuation, and only
     * the timeout ends that wait.
     */
    abstract class LocationListenerAdapter : LocationListener {
        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

        }
    }

    class SingleUpdateListener(
        private val provider: String,
        private val continuation: CancellableContinuation<Location?>
    ) : LocationListenerAdapter() {

        /**
         * This reports the OS fix and then resumes with it. A single-update request is expected to
         * call it once.
         */
        override fun onLocationChanged(location: Location) {
            LogHelper.d("OSLocationRepository", "request by $provider, result is $location")
            LocationReporter.report(
                "locateByOs",
                340101
            )
            continuation.resume(location)
        }

    }
}
