/*
 * A lat/lng pair; @Keep keeps these field names intact for JSON mapping.
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep

@Keep
data class DecodeLocationBean(var lat: Double, var lng: Double)
