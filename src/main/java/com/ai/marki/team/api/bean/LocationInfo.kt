/*
 * Carries a latitude and longitude pair with its address text; state defaults to 0.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class LocationInfo(val latitude: Double, val longitude: Double,
                        val address: String,
                        val state: Int = 0)
