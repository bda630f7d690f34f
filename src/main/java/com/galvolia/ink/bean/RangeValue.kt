/*
 * Immutable min, max and current value held as doubles; the constructor checks no relation among
 * them.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
data class RangeValue(
    val min: Double,
    val max: Double,
    val value: Double,
) {
    companion object {
        private val none = RangeValue(0.0,0.0,0.0)
    }
}
