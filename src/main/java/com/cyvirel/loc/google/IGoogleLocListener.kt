/*
 * Receives one-shot fix results or null, and web-lookup notices.
 */
package com.cyvirel.loc.google

import android.location.Location

interface IGoogleLocListener {
    fun onLocation(location: Location?)
    fun webLocate(latitude: Double, longitude: Double, altitude: Double)
}
