/*
 * Converts LensFacing to and from CameraSelector lens-facing constants.
 */
package com.galvolia.camera.capture.image.impl.camerax

import androidx.camera.core.CameraSelector
import com.galvolia.camera.LensFacing

/**
 * Any value other than the front constant maps to Back.
 */
fun LensFacing.Companion.fromInt(lensFacing: Int): LensFacing {
    return if ( lensFacing == CameraSelector.LENS_FACING_FRONT ) LensFacing.Front else LensFacing.Back
}

fun LensFacing.toInt(): Int {
    return if ( this == LensFacing.Front ) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK;
}
