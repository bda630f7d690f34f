/*
 * Turns raw location results from LocServiceAdapter into scene locations for its own listeners,
 * snapping each fix to a nearby often-used place when one exists. Results arrive in onLocResult,
 * which picks the fine or coarse strategy by locAccurate and forwards a copy of the result, with
 * the chosen LocInfo, to every registered listener. currentLocation, set through setLocInfo, is a
 * manual override that both strategies prefer while it is valid. Any registration call made while
 * listeners exist subscribes this object to locService, removing the last listener unsubscribes
 * it, and a newly added listener first receives a synthetic result from notifyLocChange.
 */
package com.cyvirel.wm

import app.location.LocServiceAdapter
import locresult.LocCallbackResult
import com.cyvirel.loc.ILocResultListener
import com.cyvirel.loc.bean.LocAccurate
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.loc.bean.LocType
import com.cyvirel.sdk.MarkLogger
import geo.transform.LocUtil
import java.util.concurrent.CopyOnWriteArrayList

internal class WmLocSceneDataSource(
    private val locAccurate: LocAccurate,
    private val locService: LocServiceAdapter,
    private val oftenUsedLocationProvider: (() -> Map<String, LocInfo>)?,
) : ILocSceneDataSource, ILocResultListener {
    /**
     * Manual override; setLocInfo stores only a valid value and null otherwise.
     */
    private var currentLocation: LocInfo? = null
    /**
     * Iteration works on a snapshot, so registering or unregistering during a callback does not
     * disturb the notification in progress.
     */
    private val listeners = CopyOnWriteArrayList<ILocResultListener>()


    /**
     * Coarse mode: a valid override wins whatever the new fix says; otherwise the new fix is
     * snapped to an often-used place.
     */
    private fun coarseLocation(result: LocCallbackResult): LocInfo? {
        if (currentLocation?.isVail() == true) {
            return currentLocation
        }
        return nearestOftenUsedLocation(result.locInfo)
    }


    /**
     * Fine mode keeps the override only while a valid new fix is judged unchanged from it by
     * LocUtil.isLocationChanged. A fix that has moved is snapped instead, and a missing or invalid
     * fix leaves the override in place.
     */
    private fun fineLocation(result: LocCallbackResult): LocInfo? {
        return if (currentLocation?.isVail() == true) {
            val llo = result.locInfo
            if (llo != null && llo.isVail()) {
                val changed = LocUtil.isLocationChanged(llo, currentLocation)
                if (!changed) {
                    currentLocation
                } else {
                    nearestOftenUsedLocation(result.locInfo)
                }
            } else {
                currentLocation
            }
        } else {
            nearestOftenUsedLocation(result.locInfo)
        }
    }

    // Replaces the real location with the closest valid often-used location within 200 m, if any
    private fun nearestOftenUsedLocation(realLocation: LocInfo?): LocInfo? {
        // Null input or input with bad coordinates is returned as is, and the provider is not
        // consulted.
        if (realLocation == null || !realLocation.isVailCoordinate()) {

            return realLocation
        }
        val maps = oftenUsedLocationProvider?.invoke()
        // With no provider or an empty map, the fix passes through unchanged.
        if (maps.isNullOrEmpty()) {
            return realLocation
        }
        var searchLocation: LocInfo? = null
        for (oftenUsedLocation in maps) {
            val locationInfo = oftenUsedLocation.value
            if (locationInfo.isVail()) {
                val distance = LocUtil.distanceBetween(
                    realLocation.latitude,
                    realLocation.longitude,
                    locationInfo.latitude,
                    locationInfo.longitude
                )
                // Example: places at 150 m and 80 m both qualify, and the 80 m one replaces the
                // first because the comparison keeps the smaller distance. The strict comparison
                // means a tie keeps the earlier entry.
                if (distance <= 200.0f) {
                    if (searchLocation == null) {
                        // The copy records the measured distance, which later comparisons read.
                        searchLocation = locationInfo.copy(distance = distance)
                    } else {
                        if (searchLocation.distance > distance) {
                            searchLocation = locationInfo.copy(distance = distance)
                        }
                    }
                }
            } else {
                // Invalid entries are logged and skipped, not treated as candidates.
                MarkLogger.error(
                    TAG,
                    "无效常用位置 location=${oftenUsedLocation.value}"
                )
            }
        }
        // When no place lies within range, the original fix is returned unchanged.
        return searchLocation ?: realLocation
    }

    private fun notifyListeners(result: LocCallbackResult) {
        listeners.forEach {
            it.onLocResult(result)
        }
    }

    override fun recent(): LocInfo? = currentLocation

    override fun setLocInfo(locInfo: LocInfo?) {
        // Invalid input clears the override instead of keeping the old one, then listeners get a
        // fresh result.
        currentLocation = if (locInfo == null || !locInfo.isVail()) {
            null
        } else {
            locInfo
        }
        notifyLocChange()
    }

    override fun updateTimezone() {
        // Uses ILocResultListener's implementation of updateTimezone.
        super<ILocResultListener>.updateTimezone()
    }

    override fun onLocResult(result: LocCallbackResult) {
        val info = when (locAccurate) {
            LocAccurate.Fine -> fineLocation(result)
            LocAccurate.Coarse -> coarseLocation(result)
        }
        // Only locInfo is replaced; every other field of the service result passes through.
        this.notifyListeners(result.copy(locInfo = info))
    }


    override fun notifyLocChange() {
        // A valid override comes first, otherwise the service's last known location after
        // snapping; the result may be null.
        val info = (currentLocation?.takeIf { it.isVail() }
            ?: nearestOftenUsedLocation(locService.recent()))
        // Synthetic result with fixed code, type, time and extra, used when no service callback is
        // involved.
        val result = LocCallbackResult(
            code = 0,
            message = "",
            locInfo = info,
            locType = LocType.OTHER,
            time = 0,
            extra = ""
        )
        notifyListeners(result)
    }

    override fun registerLocListener(listener: ILocResultListener) {
        // A duplicate listener is neither added again nor sent an immediate update.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            notifyLocChange()
        }
        if (listeners.isNotEmpty()) {
            // This runs whenever listeners is non-empty, including for a duplicate registration,
            // so locService may be handed this object repeatedly.
            locService.registerLocListener(this)
        }
    }

    override fun unregisterLocListener(listener: ILocResultListener) {
        listeners.remove(listener)
        // Unsubscribes from locService only once the last listener is gone.
        if (listeners.isEmpty()) {
            locService.unregisterLocListener(this)
        }
    }

    companion object {
        private const val TAG = "WmLocSceneDataSource"
    }
}
