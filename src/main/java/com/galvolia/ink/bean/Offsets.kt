/*
 * Holds one x/y offset for each of the four orientations and picks, combines or overwrites them as
 * a group. getOffset selects the entry for an Orientation, and plus builds a new instance from
 * component-wise sums. reset and update change the existing Offset objects in place, so anyone
 * holding an Offset returned by getOffset sees those changes.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
data class Offsets(
    val offsetO: Offset = Offset(0f,0f),
    val offset9O: Offset = Offset(0f,0f),
    val offset18O: Offset = Offset(0f,0f),
    val offset27O: Offset = Offset(0f,0f),
) {

    fun getOffset(orientation:Orientation): Offset {
        return when(orientation) {
            Orientation.Orientation_0 -> offsetO
            Orientation.Orientation_90 -> offset9O
            Orientation.Orientation_180 -> offset18O
            Orientation.Orientation_270 -> offset27O
        }
    }

    /**
     * Neither operand changes; for example, offsetO (1,2) plus (3,-1) gives (4,1) in the result.
     */
    operator fun plus(other: Offsets): Offsets {
        return Offsets(
            Offset(offsetO.x + other.offsetO.x, offsetO.y + other.offsetO.y),
            Offset(offset9O.x + other.offset9O.x, offset9O.y + other.offset9O.y),
            Offset(offset18O.x + other.offset18O.x, offset18O.y + other.offset18O.y),
            Offset(offset27O.x + other.offset27O.x, offset27O.y + other.offset27O.y),
        )
    }

    fun reset() {
        offsetO.reset()
        offset9O.reset()
        offset18O.reset()
        offset27O.reset()
    }

    fun update(offsets: Offsets){
        offsetO.x = offsets.offsetO.x
        offsetO.y = offsets.offsetO.y

        offset9O.x = offsets.offset9O.x
        offset9O.y = offsets.offset9O.y

        offset18O.x = offsets.offset18O.x
        offset18O.y = offsets.offset18O.y

        offset27O.x = offsets.offset27O.x
        offset27O.y = offsets.offset27O.y
    }
}
