/*
 * Pairs the on and off flash choices with the camera library's flash modes.
 */
package com.ai.marki.camera.config

import com.zalsaza.api.videorecord.CameraDataUtils

enum class Flash(val flash: CameraDataUtils.FlashMode) {
    ON(CameraDataUtils.FlashMode.FlashOn),
    OFF(CameraDataUtils.FlashMode.FlashOff)
}
