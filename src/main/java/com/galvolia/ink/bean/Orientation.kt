/*
 * Maps the four right-angle rotations to their degree values; fromValue needs an exact float
 * match, so 45f or 360f fall back to Orientation_0.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
enum class Orientation(val value: Float) {
    Orientation_0(0f),
    Orientation_90(90f),
    Orientation_180(180f),
    Orientation_270(270f);

    companion object {
        fun fromValue(value: Float) =
            Orientation.entries.find { it.value == value } ?: Orientation_0
    }
}
