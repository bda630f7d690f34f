/*
 * Latitude and longitude pair kept intact through code shrinking.
 */
package com.cyvirel.loc.api

import androidx.annotation.Keep

@Keep
data class DecodeLocBean(var lat: Double, var lng: Double)
