/*
 * Maps FlashMode values to and from the lowercase flash-mode strings of Camera.Parameters.
 * parseFlashMode returns null for any other string, and readCurrentOptions turns that null into
 * Off.
 */
package com.galvolia.camera.capture.image.impl.camera1

import com.galvolia.camera.FlashMode

internal fun FlashMode.Companion.parseFlashMode(mode: String): FlashMode? {
    return when (mode) {
        "off" -> FlashMode.Off
        "on" -> FlashMode.On
        "auto" -> FlashMode.Auto
        "torch" -> FlashMode.Torch
        else -> null
    }
}

internal fun FlashMode.toCameraValue(): String {
    return when (this) {
        FlashMode.Off -> "off"
        FlashMode.On -> "on"
        FlashMode.Auto -> "auto"
        FlashMode.Torch -> "torch"
    }
}
