package com.galvolia.ink.bean

import androidx.annotation.Keep

/**
 * A point offset in layout units; Offsets.update writes into it in place.
 */
@Keep
data class Offset(var x: Float, var y: Float) {
    fun reset() {
        x = 0f
        y = 0f
    }
}
