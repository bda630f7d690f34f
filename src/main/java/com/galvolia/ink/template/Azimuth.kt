/*
 * An immutable holder for a single azimuth value stored as a Double.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class Azimuth(
    val value: Double,
)
