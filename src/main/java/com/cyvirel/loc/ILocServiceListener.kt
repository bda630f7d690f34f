/*
 * Callback asked to begin a web locate for a coordinate string.
 */
package com.cyvirel.loc

interface ILocServiceListener {
    fun startWebLocate(latLng: String)
}
