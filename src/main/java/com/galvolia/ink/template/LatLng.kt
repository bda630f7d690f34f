/*
 * Holds a latitude and longitude pair as Doubles, plus optional tips text.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class LatLng(
    val lat: Double,
    val lng: Double,
    val tips: String? = null,
)
