/*
 * Converts between the app's FlashMode and ImageCapture flash constants, and turns SurfaceRequest
 * results into readable names for logging.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.SurfaceRequest.Result.RESULT_INVALID_SURFACE
import androidx.camera.core.SurfaceRequest.Result.RESULT_REQUEST_CANCELLED
import androidx.camera.core.SurfaceRequest.Result.RESULT_SURFACE_ALREADY_PROVIDED
import androidx.camera.core.SurfaceRequest.Result.RESULT_SURFACE_USED_SUCCESSFULLY
import androidx.camera.core.SurfaceRequest.Result.RESULT_WILL_NOT_PROVIDE_SURFACE

import com.galvolia.camera.FlashMode

/**
 * Unknown ints fall back to Off, so decoding never throws, and no int decodes to Torch.
 */
fun FlashMode.Companion.flashModeFromInt(mode: Int): FlashMode {
    return when ( mode ) {
        ImageCapture.FLASH_MODE_ON -> FlashMode.On
        ImageCapture.FLASH_MODE_OFF -> FlashMode.Off
        ImageCapture.FLASH_MODE_AUTO -> FlashMode.Auto
        else -> FlashMode.Off
    }
}

fun FlashMode.flashModeToInt(): Int {
    return when ( this ) {
        FlashMode.On -> ImageCapture.FLASH_MODE_ON
        FlashMode.Off -> ImageCapture.FLASH_MODE_OFF
        FlashMode.Auto -> ImageCapture.FLASH_MODE_AUTO
        // Torch has no ImageCapture constant and is encoded as -1, which flashModeFromInt reads
        // back as Off.
        FlashMode.Torch -> -1
    }
}

/**
 * This public entry point keeps the restricted getResultCode call inside the private helper that
 * carries the lint suppression.
 */
fun describeSurfaceResult( result: SurfaceRequest.Result ): String {
    return resultCodeName(result)
}

@SuppressLint("RestrictedApi")
private fun resultCodeName(result: SurfaceRequest.Result): String {
    // Codes other than the five known constants are rendered as their plain number.
    return when (val code: Int = result.getResultCode()) {
        RESULT_REQUEST_CANCELLED -> "REQUEST_CANCELLED"
        RESULT_WILL_NOT_PROVIDE_SURFACE -> "WILL_NOT_PROVIDE_SURFACE"
        RESULT_INVALID_SURFACE -> "INVALID_SURFACE"
        RESULT_SURFACE_ALREADY_PROVIDED -> "SURFACE_ALREADY_PROVIDED"
        RESULT_SURFACE_USED_SUCCESSFULLY -> "SURFACE_USED_SUCCESSFULLY"
        else -> code.toString()
    }
}
