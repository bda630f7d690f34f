/*
 * Holds optional overrides where null means unset. hasAny reports whether any of the four values
 * is set, and clear resets all four.
 */
package com.galvolia.camera

import android.util.Size

internal class CameraOptions {
    var facing: LensFacing? = null
    var client: WhichClient? = null
    var aspectRatio: AspectRatio2? = null
    var size: Size? = null

    fun hasAny(): Boolean = facing != null || client != null || aspectRatio != null || size != null

    fun clear() {
        facing = null
        client = null
        aspectRatio = null
        size = null
    }
}
