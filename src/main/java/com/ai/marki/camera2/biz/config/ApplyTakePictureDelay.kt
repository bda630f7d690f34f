package com.ai.marki.camera2.biz.config

/**
 * Copies the current isTakePictureDelayOf value into CameraSettings.isDelay.
 */
fun ConfigViewControl.applyTakePictureDelay() {
    CameraSettings.isDelay = isTakePictureDelayOf
}
